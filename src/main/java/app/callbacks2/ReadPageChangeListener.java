/*
 * Connects the page loader's paging callbacks to the reading activity and its view model.
 * onPageCountChange records the chapter's page total, which onPageChange uses to decide when to
 * preload the next chapter. onChapterChange updates the chapter name, chapter id, server read log
 * and readProgress. requestChapters loads the requested chapter from cache.
 */
package app.callbacks2;

import app.observer.ViewModelResultObserver2;

import android.util.Log;

import com.melmelor.lereader.bean.ChapterContenBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.read.PageLoader;

import java.util.HashMap;

/**
 * Every callback refreshes openTime and uses adLoading once to stamp readStartTime.
 */
public final class ReadPageChangeListener extends PageLoader.OnPageChangeListener {
    public final ReadActivity activity;

    public ReadPageChangeListener(ReadActivity readActivity) {
        this.activity = readActivity;
    }

    @Override
    public final void onChapterChange(int n, int n2) {
        ReadActivity readActivity = this.activity;
        ((ReadViewModel) readActivity.viewModel).openTime = System.currentTimeMillis();
        if (readActivity.adLoading) {
            ((ReadViewModel) readActivity.viewModel).readStartTime = System.currentTimeMillis();
            readActivity.adLoading = false;
        }
        Log.d("\u7ffb\u9875\u4e86", "\u6253\u5f00\u5f53\u524d\u7ae0\u8282onChapterChange: " + n2);
        // Outside scroll mode the chapter shown is the loader's current content. A null content
        // ends the callback before readProgress and backPressCount are touched.
        if (!readActivity.isScrollMode()) {
            ChapterContenBean chapterContenBean = readActivity.pageLoader.mCurrentContent;
            if (chapterContenBean == null) {
                return;
            }
            ((ReadViewModel) readActivity.viewModel).errorText.postValue(chapterContenBean.getChapteName());
            ((ReadViewModel) readActivity.viewModel).chapterId = n2;
            // Preview chapters are not written to the read log. Others send n and the chapter id
            // n2 to changeReadLog.
            if (!readActivity.pageLoader.mCurrentContent.isPreview()) {
                ReadViewModel readViewModel = readActivity.viewModel;
                RetrofitService.getInstance().changeReadLog(n, n2).subscribe(new ViewModelResultObserver2(readViewModel, 2));
            }
        }
        if (((ReadViewModel) readActivity.viewModel).bookInfo.getValue() != null) {
            ChapterContenBean chapterContenBean = readActivity.pageLoader.mCurrentContent;
            if (chapterContenBean == null) {
                return;
            }
            // Progress is the current locate page over the book's chapter count, e.g. 30 / 120 =
            // 0.25.
            readActivity.readProgress = (float) chapterContenBean.getLocatePage()
                    / ((ReadViewModel) readActivity.viewModel).bookInfo.getValue().getChapteNum();
        }
        // Incremented on each chapter change that gets this far; a null current content skips it.
        readActivity.backPressCount++;
    }

    @Override
    public final void onPageChange(int n) {
        ReadActivity readActivity = this.activity;
        ((ReadViewModel) readActivity.viewModel).openTime = System.currentTimeMillis();
        if (readActivity.adLoading) {
            ((ReadViewModel) readActivity.viewModel).readStartTime = System.currentTimeMillis();
            readActivity.adLoading = false;
        }
        Log.d("\u7ffb\u9875\u4e86", new StringBuilder("\u5f53\u524d\u9875onPageChange: ").append(n)
                .append(">>\u5f53\u524d\u72b6\u6001\uff1a").append(readActivity.pageLoader.getPageStatus()).toString());
        // Stored before the mode check, so scroll mode also keeps the latest position.
        readActivity.scrollPagePos = n;
        if (!readActivity.isScrollMode()) {
            PageLoader pageLoader = readActivity.pageLoader;
            // Only content pages count here. A missing element or an element of type purchase
            // skips the preloading and tracking below.
            if (pageLoader.mCurrentContent != null && pageLoader.getElement(readActivity.scrollPagePos) != null
                    && readActivity.pageLoader.getElement(readActivity.scrollPagePos).getPageType() != "purchase") {
                // Preload the neighbouring chapters when the reader reaches a chapter edge.
                if (readActivity.scrollPagePos == 0 && readActivity.pageLoader.mCurrentContent.getLastChapte() != 0) {
                    readActivity.viewModel.loadChapterFromCache(readActivity.pageLoader.mCurrentContent.getLastChapte(), 1);
                }
                int n3 = readActivity.totalPageSize;
                // With more than 3 pages, the next chapter is fetched at the second-to-last page,
                // e.g. 10 pages trigger at position 8. Chapters of 3 or fewer pages never trigger
                // it here.
                if (n3 > 3) {
                    n3 -= 2;
                    if (readActivity.scrollPagePos == n3 && readActivity.pageLoader.mCurrentContent.getNextChapte() != 0) {
                        readActivity.viewModel.loadChapterFromCache(readActivity.pageLoader.mCurrentContent.getNextChapte(), 1);
                    }
                }
                // The VIP display event is sent on a chapter-end page that has a next chapter. It
                // fires only for users shown VIP top-up who also have a pending order.
                if (readActivity.pageLoader.getElement(readActivity.scrollPagePos).getPageType() == "page_end"
                        && readActivity.pageLoader.mCurrentContent.getNextChapte() != 0
                        && User.userShowVipTopup() && ((ReadViewModel) readActivity.viewModel).hasPendingOrder) {
                    TrackerServices.getInstance().displayVip(ReadActivity.class, new HashMap<>());
                }
            }
        }
    }

    @Override
    public final void onPageCountChange(int n) {
        ReadActivity readActivity = this.activity;
        ((ReadViewModel) readActivity.viewModel).openTime = System.currentTimeMillis();
        if (readActivity.adLoading) {
            ((ReadViewModel) readActivity.viewModel).readStartTime = System.currentTimeMillis();
            readActivity.adLoading = false;
        }
        Log.d("\u7ffb\u9875\u4e86", "\u603b\u9875\u6570onPageCountChange: " + n);
        // onPageChange reads this to find the position that triggers next-chapter preloading.
        readActivity.totalPageSize = n;
    }

    @Override
    public final void requestChapters(int n) {
        ReadActivity readActivity = this.activity;
        ((ReadViewModel) readActivity.viewModel).openTime = System.currentTimeMillis();
        if (readActivity.adLoading) {
            ((ReadViewModel) readActivity.viewModel).readStartTime = System.currentTimeMillis();
            readActivity.adLoading = false;
        }
        Log.d("\u7ffb\u9875\u4e86", "requestChapters: " + n);
        // Passes 0 as the second argument, where the preloads in onPageChange pass 1.
        readActivity.viewModel.loadChapterFromCache(n, 0);
    }
}
