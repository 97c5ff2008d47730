/*
 * Loads a book's detail page: its info, tags, hot comments, chapter list, unlock state for a few
 * chapters, and a recommendation slice. loadBookInfo fills the info LiveData and, when the book
 * has been read or its read chapter must be reset to 0, calls loadChapters, which refills chapters
 * and then calls loadUnlockStatus to request unlock state for a window of up to three chapters.
 * isFree, set from the info response, is copied onto each fetched chapter, so chapters rely on
 * info having loaded first. shuffleRecommend steps through discoverPool six at a time, or samples
 * it at random once the pool is large.
 */
package com.melmelor.lereader.model;

import app.observer.UnlockRewardObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.BookSort;
import com.melmelor.lereader.bean.BulkunlockBean;
import com.melmelor.lereader.bean.CommentBean;
import com.melmelor.lereader.bean.DiscoverBean;
import com.melmelor.lereader.bean.FanRankBean;
import com.melmelor.lereader.bean.FanRankListBean;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.database.entity.ChapterListEntity;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.ui.fragment.DetailFragment;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BookDetailViewModel extends BaseViewModel {

    /**
     * Book Id
     */
    public int bookId;
    /**
     * Book Info
     */
    public final MutableLiveData<BookInfoBean> bookInfo = new MutableLiveData<>();
    /**
     * Book Sort
     */
    public final MutableLiveData<BookSort> bookSort = new MutableLiveData<>();
    /**
     * Book Tags
     */
    public final MutableLiveData<List<BookSort>> bookSorts = new MutableLiveData<>();
    public final MutableLiveData<List<FanRankBean>> fanRanks = new MutableLiveData<>();
    public final MutableLiveData<Integer> commentTotal = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRead = new MutableLiveData<>();
    /** A request to open the reader at the book's chapter. */
    public final SingleLiveEvent<Boolean> readEvent = new SingleLiveEvent<>();
    public final MutableLiveData<Integer> letterLuxState = new MutableLiveData<>();
    /**
     * book is free
     */
    public boolean isFree;

    /**
     * vip deadline flag
     */
    public final MutableLiveData<Boolean> deadlineFlag = new MutableLiveData<>();
    public final MutableLiveData<Integer> commentCount = new MutableLiveData<>();
    public final MutableLiveData<List<ReplyBean>> hotComments = new MutableLiveData<>();
    public final MutableLiveData<List<ChapterListEntity>> chapterList = new MutableLiveData<>();
    /**
     * Plain backing list of all chapters of the current book, cleared and refilled by loadChapters
     * and read by loadUnlockStatus; changes to it notify no observer.
     */
    public final ArrayList<ChapterListEntity> chapters = new ArrayList<>();
    public final MutableLiveData<Boolean> hasComments = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingChapters = new MutableLiveData<>();
    public final MutableLiveData<FanRankListBean> fanRankList = new MutableLiveData<>();
    public final SingleLiveEvent<Void> toastEvent = new SingleLiveEvent<>();
    /**
     * read chapter id
     */
    public final MutableLiveData<Integer> readChapterId = new MutableLiveData<>(-1);
    /**
     * Observable unlock offer data, separate from the plain bulkBean field below.
     */
    public final MutableLiveData<BulkunlockBean> unlockInfo = new MutableLiveData<>();
    /** Last batch-unlock offer fetched for this book (BulkUnlockPriceObserver). */
    public BulkunlockBean bulkBean;
    public String currentTitle = "";
    public boolean isSubscribed = false;
    public final MutableLiveData<Long> deadline = new MutableLiveData<>(0L);
    public String bookName = "";


    public int readPosition = -1;
    public boolean isPaid = false;
    public int pageOffset = 0;
    public final SingleLiveEvent<Boolean> finishFlag = new SingleLiveEvent<>();

    public final MutableLiveData<List<DiscoverBean>> recommendList = new MutableLiveData<>();
    public final MutableLiveData<List<DiscoverBean>> randomList = new MutableLiveData<>();

    /**
     * Candidate pool that shuffleRecommend slices or samples six entries from.
     */
    public final ArrayList<DiscoverBean> discoverPool = new ArrayList<>();
    /**
     * Chooses the block of six taken in slice mode: round 0 covers pool indices 0 to 5, round 1
     * covers 6 to 11.
     */
    public int shuffleRound = 0;

    /**
     * Fetches only the first three comments, with parent and reply ids of -1, for the hot list;
     * errors are swallowed and earlier values stay as they were.
     */
    public final void loadComments(int bookId) {
        RetrofitService.getInstance().getBookComments(1, 3, bookId, -1, -1).subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                BookDetailViewModel.this.addDisposable(d);
            }

            @Override
            public void onRequestSuccess(Object data) {
                CommentBean result = (CommentBean) data;
                hasComments.setValue(!result.data.isEmpty());
                commentCount.setValue(result.total);
                // postValue delivers this list on a later main-thread pass, unlike the two
                // setValue calls above.
                hotComments.postValue(result.data);
                if (hotComments.getValue() != null) {
                    Log.d("commentList.size", String.valueOf(hotComments.getValue().size()));
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    public final void shuffleRecommend() {
        // start and end bound the slice; end is clamped to the pool size so a short last block is
        // not over-read.
        int start = shuffleRound * 6;
        int end = Math.min(start + 6, discoverPool.size());
        // Slice mode applies to pools of 12 or fewer, or when no list has been shown yet: a pool
        // of 10 at round 1 gives indices 6 to 9, and at round 2 start equals end so an empty list
        // is posted.
        if (discoverPool.size() <= 12 || randomList.getValue() == null) {
            if (start < end) {
                // The posted list is a subList view backed by discoverPool, not a copy.
                randomList.postValue(discoverPool.subList(start, end));
            } else {
                randomList.postValue(Collections.emptyList());
            }
        } else {
            List<DiscoverBean> currentList = randomList.getValue();
            if (currentList == null) return;
            ArrayList<DiscoverBean> newList = new ArrayList<>();
            if (discoverPool != null && discoverPool.size() >= 6) {
                ArrayList<DiscoverBean> tempPool = new ArrayList<>(discoverPool);
                Collections.shuffle(tempPool);

                // Draws up to six random pool entries not already shown; with a pool of 15 and six
                // showing, nine are eligible and the first six of the shuffle are taken.
                for (DiscoverBean bean : tempPool) {
                    if (!currentList.contains(bean)) {
                        newList.add(bean);
                    }
                    if (newList.size() == 6) {
                        break;
                    }
                }
                // Only when fewer than six fresh entries were found does it top up from a shuffled
                // copy of the shown list, skipping ones already picked.
                if (newList.size() < 6) {
                    ArrayList<DiscoverBean> oldTemp = new ArrayList<>(currentList);
                    Collections.shuffle(oldTemp);
                    for (int i = 0; i < oldTemp.size(); i++) {
                        if (!newList.contains(oldTemp.get(i))) {
                            newList.add(oldTemp.get(i));
                        }
                        if (newList.size() == 6) {
                            break;
                        }
                    }
                }
                // This branch uses setValue, so it must run on the main thread, unlike the
                // postValue calls in slice mode.
                randomList.setValue(newList);
            }
        }
    }

    /** Loads the book's detail again. */
    public final void loadData() {
        loadBookInfo();
    }

    public final void loadBookInfo() {
        // An id of 0 counts as unset, and no request is made.
        if (bookId == 0) {
            return;
        }
        // deadlineFlag comes from the cached user before the request; with no cached user it keeps
        // its previous value.
        User user = User.getDiskCache();
        if (user != null) {
            deadlineFlag.setValue(user.getDeadlineTime() > 0);
        }
        RetrofitService.getInstance().getBookInfo(bookId)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(Object data) {
                        BookInfoBean bookInfoBean = (BookInfoBean) data;
                        // A null body is replaced by an empty BookInfoBean so observers still
                        // receive a value.
                        if (bookInfoBean == null) {
                            bookInfoBean = new BookInfoBean();
                        }
                        bookInfo.setValue(bookInfoBean);
                        isRead.setValue(bookInfoBean.getIsread() == 1);
                        isFree = bookInfoBean.isFree();
                        // letterLuxState is set only when it differs, so its observers are not
                        // re-notified with an equal value.
                        if (!java.util.Objects.equals(letterLuxState.getValue(), bookInfoBean.isLetterlux)) {
                            letterLuxState.setValue(bookInfoBean.isLetterlux);
                        }
                        List<BookSort> tags = new ArrayList<>();
                        // Tags of type 2 go into the tag list, while any other type overwrites
                        // bookSort, so the last such tag wins; each tag of either kind is reported
                        // as a display event with book id, tag id and type. bookSorts is only
                        // updated when tags exist.
                        if (!CollectionUtils.isEmpty(bookInfo.getValue().tags)) {
                            for (BookSort bookSort : bookInfoBean.tags) {
                                if (bookSort.getType() == 2) {
                                    tags.add(bookSort);
                                } else {
                                    BookDetailViewModel.this.bookSort.setValue(bookSort);
                                }
                                HashMap<String, Object> extras = new HashMap<>();
                                Integer bookId = bookInfo.getValue().getId();
                                extras.put("book_id", bookId);
                                extras.put("type_tag_id", bookSort.getId());
                                extras.put("type", bookSort.getType());
                                TrackerServices.getInstance().display(DetailFragment.class,extras);
                            }
                            bookSorts.setValue(tags);
                        }

                        // A read book points readChapterId at its last read chapter; an unread one
                        // resets it to 0 and loads chapters, but if it is already 0 the method
                        // stops here. Starting from -1, the first unread load sets 0 and fetches
                        // chapters, while a repeat unread load skips them.
                        if (bookInfoBean.getIsread() == 1) {
                            readChapterId.setValue(bookInfoBean.getReadChapte());
                        } else if (readChapterId.getValue() != 0) {
                            readChapterId.setValue(0);
                        } else {
                            return;
                        }
                        loadChapters();
                    }
                });
    }

    public final void loadChapters() {
        // Cleared before the request, so a failed or empty response leaves chapters empty.
        if (!chapters.isEmpty()) {
            chapters.clear();
        }
        RetrofitService.getInstance().getChapterList(bookId).subscribe(new HttpObserver() {
            @Override
            public void addDispose(Disposable d) {
                BookDetailViewModel.this.addDisposable(d);
            }

            @Override
            public void onRequestSuccess(Object data) {
                List<ChapterListEntity> chapterList = (List<ChapterListEntity>) data;
                // Null or empty responses skip unlock loading entirely.
                if (chapterList != null && chapterList.size() > 0) {
                    chapters.addAll(chapterList);
                    // These are the same objects just added to chapters, so the free flag applies
                    // there too; isFree must already hold the value from loadBookInfo.
                    chapterList.forEach(chapterListEntity -> chapterListEntity.setFree(isFree));
                    BookDetailViewModel.this.loadUnlockStatus();
                }
            }
        });
    }

    public final void loadUnlockStatus() {
        if (chapters == null || chapters.isEmpty()) {
            return;
        }
        int size = chapters.size();
        List<ChapterListEntity> cutList;
        int readPosition = 0;

        // Picks at most three chapters to query: all of them when there are three or fewer,
        // otherwise the first three unless the book has a read chapter.
        if (size > 3) {
            if (isRead.getValue() && readChapterId.getValue() != 0) {
                int newId = bookInfo.getValue() == null ? 0 : bookInfo.getValue().getNewChapteId();
                int readId = readChapterId.getValue();
                // One pass marks the newest chapter as new and finds the index of the read
                // chapter; if the read id is not found, readPosition stays 0.
                for (int i = 0; i < size; i++) {
                    if (chapters.get(i).getChapter_id() == newId) {
                        chapters.get(i).setNew(true);
                    }
                    if (readId == chapters.get(i).getChapter_id()) {
                        readPosition = i;
                    }
                }
                // With 10 chapters: read index 0 gives indices 0 to 2, index 5 gives 4 to 6, and
                // index 8 or 9 gives 7 to 9, so the window always holds three entries.
                if (readPosition == 0) {
                    cutList = new ArrayList<>(chapters.subList(0, 3));
                } else if (readPosition == size - 1 || readPosition == size - 2) {
                    cutList = new ArrayList<>(chapters.subList(size - 3, size));
                } else {
                    cutList = new ArrayList<>(chapters.subList(readPosition - 1, readPosition + 2));
                }
            } else {
                cutList = new ArrayList<>(chapters.subList(0, 3));
            }
        } else {
            cutList = new ArrayList<>(chapters);
        }

        // Ids are joined with a trailing comma, such as 12,13,14, and the window itself goes to
        // UnlockRewardObserver with type 0.
        StringBuilder sb = new StringBuilder("");
        for (ChapterListEntity chapter : cutList) {
            sb.append(chapter.getChapter_id()).append(",");
        }
        RetrofitService.getInstance().getUnlockChapterList(bookId, sb.toString())
                .subscribe(new UnlockRewardObserver(this, cutList, 0));
    }
}
