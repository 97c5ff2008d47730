/*
 * Holds the state for a screen of replies under one comment. loadComments fetches pages of ten
 * replies for the current commentId, bookId and chapterId. Each page goes to replies with a
 * load-more status, and page moves on after each success. Callers set the ids before the first
 * load; while commentId is -1 no request is made. blockReply sends a request for one id and, on
 * success, either sets deleted or posts that id to removedReply, and also updates the linked
 * BookCommentViewModel when one is set.
 */
package com.melmelor.lereader.model;

import rewardPriceText.BindingCommand;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.CommentBean;
import com.melmelor.lereader.bean.MarkPopupBean;
import com.melmelor.lereader.bean.ReplayDetailBean;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

public class CommentCommentViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Number of the next page to request, starting at 1. loadComments raises it after each
     * successful page and nothing in this class lowers it, so a caller starting the list over must
     * set it back to 1.
     */
    public int page = 1;
    public final MutableLiveData<AdapterDataEntity<ReplyBean>> replies = new MutableLiveData<>();
    /**
     * Each run of this command fetches the page numbered by page.
     */
    public final BindingCommand loadMoreCommand = new BindingCommand(() -> {
        loadComments();
    });
    public ReplyBean reply;
    public BookCommentViewModel bookCommentModel;
    /**
     * -1 means no comment is chosen; loadComments then only clears loading and returns.
     */
    public int commentId = -1;
    public int bookId = -1;
    public int chapterId = -1;
    public String content = "";
    public final MutableLiveData<ReplayDetailBean> replyDetail = new MutableLiveData<>();
    public final MutableLiveData<Integer> total = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> deleted = new MutableLiveData<>();
    public final MutableLiveData<Boolean> completed = new MutableLiveData<>();
    public final MutableLiveData<Integer> removedReply = new MutableLiveData<>();
    public final SingleLiveEvent<MarkPopupBean> markPopup = new SingleLiveEvent<>();

    public final void loadComments() {
        if (commentId == -1) {
            loading.postValue(false);
            return;
        }
        // doAfterTerminate clears loading and dismisses the dialog after success and error alike,
        // so the spinner never stays up.
        RetrofitService.getInstance().getBookComments(page,
                10, commentId, bookId, chapterId)
                .doAfterTerminate(() -> {
                    loading.postValue(false);
                    getUiChangeLiveData().getDismissEvent().call();
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onRequestSuccess(Object response) {
                        CommentBean commentBean = (CommentBean) response;
                        AdapterDataEntity<ReplyBean> ad = new AdapterDataEntity<>();
                        // total and the detail's replyNum both take the server's count, so the
                        // header count matches the list.
                        total.setValue(commentBean.total);
                        if (replyDetail.getValue() != null) {
                            replyDetail.getValue().replyNum = commentBean.total;
                        }
                        ad.data = commentBean.data;
                        ad.pageIndex = page;
                        // A short page means the end. For example, 7 replies on page 3 set End.
                        // Exactly 10 set Complete, so one more page may be asked for, and it can
                        // come back empty.
                        if (commentBean.data.size() < 10) {
                            ad.status = LoadMoreStatus.End;
                        } else {
                            ad.status = LoadMoreStatus.Complete;
                        }
                        replies.setValue(ad);
                        // Raised only after the page is published, so the next load-more asks for
                        // the following page.
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // page is left unchanged on failure, so a retry asks for the same page
                        // again.
                        replies.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                        super.onError(e);
                    }
                });
    }

    /**
     * Shows a dialog, sends the request for replyId, and dismisses the dialog once the request
     * ends, whether it succeeded or not.
     */
    public final void blockReply(int replyId) {
        getUiChangeLiveData().getShowDialogEvent().call();
        RetrofitService.getInstance().rlock(replyId)
                .doAfterTerminate(() -> getUiChangeLiveData().getDismissEvent().call())
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {

                    }

                    @Override
                    public void onRequestSuccess(Object response) {
                        String s = (String) response;
                        getUiChangeLiveData().getShowDialogEvent().setValue(getString2(2131952361));
                        if (bookCommentModel != null) {
                            // replyDetail must already hold a value here, because its userId is
                            // read without a null check. A match also resets
                            // bookCommentModel.commentId to -1.
                            if (replyId == replyDetail.getValue().userId) {
                                bookCommentModel.commentId = -1;
                            }
                            bookCommentModel.replyCount.setValue(replyId);
                        }
                        // The same comparison picks the outcome: a match sets deleted, and any
                        // other id is posted through removedReply.
                        if (replyId == replyDetail.getValue().userId) {
                            deleted.setValue(true);
                        } else {
                            removedReply.setValue(replyId);
                        }
                    }
                });
    }

}
