/*
 * Builds one 100-chapter page of a book's chapter list from the in-memory chapters list and marks
 * the state of each chapter. loadChapters can first move currentPage to the page of the latest
 * read record, and then sends that page's chapter ids to the server. On the reply, it marks
 * returned ids as buy-to-unlock, applies freeMode, colours each chapter from the local read
 * records and highlights the record's chapter. It then posts the page, a "page / total" progress
 * string, and the row of the highlighted chapter when it is on this page. chapters must be filled
 * before the call, and an empty list returns without posting anything.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import app.observer.MultiListener;

import com.melmelor.lereader.bean.UnlockChapter;
import com.melmelor.lereader.database.entity.ChapterListEntity;
import com.melmelor.lereader.database.entity.DatabaseService;
import com.melmelor.lereader.database.entity.ReadRecordEntity;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IndexViewModel extends BaseViewModel {
    public IndexViewModel() {
        chaptersData = new SingleLiveEvent<>();
        scrollTo = new SingleLiveEvent<>();
        // Stays -1 until loadChapters finds the record's chapter on the page.
        currentChapterIndex = -1;
        // Pages are 1-based.
        currentPage = 1;
        progressText = new SingleLiveEvent<>();
        // loadChapters never computes this value; it only shows it after the slash in
        // progressText.
        totalChapters = 0;
        chapters = new java.util.ArrayList();
        lazyHolder = new BindingCommand(new MultiListener(this, 2));
    }

    public final SingleLiveEvent<AdapterDataEntity<ChapterListEntity>> chaptersData;

    public final SingleLiveEvent<Integer> scrollTo;

    public int bookId;

    public int currentChapterIndex;

    public int currentPage;

    public boolean freeMode;

    public final SingleLiveEvent<String> progressText;

    public int totalChapters;

    public final java.util.ArrayList<ChapterListEntity> chapters;

    public final BindingCommand lazyHolder;

    /**
     * 解锁说明：
     *
     * 1.复查当前页章节解锁情况，更新buyToUnlock属性
     * 2.useRecord为true且有阅读记录的：跳到记录所在页，当前章节设为阅读中，也就是红色状态，并滚动至指定位置
     *
     */
    public final void loadChapters(boolean useRecord) {
        final java.util.ArrayList<ChapterListEntity> arrayList = chapters;
        if (arrayList.isEmpty()) {
            return;
        }
        final ArrayList<ChapterListEntity> chapterSubList = new java.util.ArrayList<>();
        if (useRecord) {
            final ReadRecordEntity latestRecord = DatabaseService.getInstance().getLatestRecord(bookId);
            if (latestRecord != null) {
                final Iterator<ChapterListEntity> iterator = arrayList.iterator();
                // index starts at -1 and is incremented before the comparison, so the first
                // chapter is index 0.
                int index = -1;
                while (iterator.hasNext()) {
                    final ChapterListEntity entity = iterator.next();
                    index += 1;
                    if (entity.getChapter_id() == latestRecord.chapteId) {
                        // 100 chapters per page
                        currentPage = index / 100 + 1;
                        break;
                    }
                }
            }
        }
        // Example: page 3 of 250 chapters gives n2 = 200 and an end of min(300, 250) = 250, so
        // indexes 200–249 are taken. currentPage must name an existing page, because a start
        // beyond the list size makes subList throw.
        final int n2 = (-1 + currentPage) * 100;
        chapterSubList.addAll(arrayList.subList(n2, n2 + 100 > arrayList.size() ? arrayList.size() : n2 + 100));
        final StringBuilder sb = new StringBuilder("");
        for (ChapterListEntity entity : chapterSubList) {
            // Ids are joined with a trailing comma, for example "12,13,14,".
            sb.append(entity.getChapter_id() + ",");
        }
        RetrofitService.getInstance().getUnlockChapterList(bookId, sb.toString()).subscribe(new HttpObserver() {
            @Override
            public final void addDispose(io.reactivex.rxjava3.disposables.Disposable disposable) {
            }

            @Override
            public final void onRequestSuccess(Object response) {
                java.util.List<UnlockChapter> list = (List<UnlockChapter>) response;
                // Starting with a comma as well wraps every id in commas, as in ",12,14,", so id 1
                // can never match inside 12.
                final StringBuilder sb = new StringBuilder(",");
                for (UnlockChapter chapter : list) {
                    sb.append(chapter.getChapterId() + ",");
                }
                final String string = sb.toString();
                // Chapters whose id wrapped in commas is in the returned string are marked
                // buy-to-unlock.
                for (ChapterListEntity entity : chapterSubList) {
                    if (string.contains("," + entity.getChapter_id() + ",")) {
                        entity.setBuyToUnlock(true);
                    }
                }
                IndexViewModel indexViewModel = IndexViewModel.this;
                ReadRecordEntity latestRecord;
                if (useRecord) {
                    latestRecord = DatabaseService.getInstance().getLatestRecord(indexViewModel.bookId);
                } else {
                    latestRecord = null;
                }
                // found starts true when there is no record, which also keeps the null
                // latestRecord from being read in the check below.
                boolean found = latestRecord == null;
                int size = chapterSubList.size();
                List<ReadRecordEntity> bookRecords = DatabaseService.getInstance().getBookRecords(indexViewModel.bookId);
                ArrayList idList = new ArrayList();
                for (ReadRecordEntity readRecord : bookRecords) {
                    idList.add(Integer.valueOf(readRecord.getChapteId()));
                }
                int n3 = -1;
                for (int i3 = 0; i3 < size; i3++) {
                    ChapterListEntity chapterListEntity = chapterSubList.get(i3);
                    chapterListEntity.setFree(indexViewModel.freeMode);
                    if (idList.contains(chapterListEntity.getChapter_id())) {
                        // Chapters that have any read record get one colour and the rest another.
                        // The record's chapter is recoloured with a third colour below.
                        chapterListEntity.setTextColor(-13421773);
                    } else {
                        chapterListEntity.setTextColor(-6710887);
                    }
                    if (!found && chapterListEntity.getChapter_id() == latestRecord.chapteId) {
                        indexViewModel.currentChapterIndex = indexViewModel.currentPage;
                        chapterListEntity.setTextColor(-232865);
                        // Only the first matching chapter is highlighted, because found becomes
                        // true here.
                        n3 = i3;
                        found = true;
                    }
                }
                AdapterDataEntity chaptersEntity = new AdapterDataEntity(LoadMoreStatus.End);
                chaptersEntity.data = chapterSubList;
                // Each call publishes one self-contained page with status End, so the adapter
                // requests no further pages.
                chaptersEntity.pageIndex = 1;
                indexViewModel.chaptersData.postValue(chaptersEntity);
                // Shows the current page followed by totalChapters, for example "3 / 250".
                indexViewModel.progressText.postValue(indexViewModel.currentPage + " / " + String.valueOf(indexViewModel.totalChapters));
                // Scrolling is requested only when the record's chapter lies on this page.
                if (-1 != n3) {
                    indexViewModel.scrollTo.postValue(n3);
                }
            }
        });
    }

}
