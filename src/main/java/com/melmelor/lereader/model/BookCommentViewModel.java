/*
 * Pages through a book's comments ten per request and publishes new comments or replies.
 * loadComments reads bookId, parentId, replyToId and pageNum, posts each page to commentList with
 * a load-more status, and advances pageNum so the next call fetches the following page.
 * publishComment sends content under the same parent and reply ids, hands the response to a shared
 * observer, then clears parentId.
 */
package com.melmelor.lereader.model;

import app.observer.MultiTypeViewModelObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.bean.CommentBean;
import com.melmelor.lereader.bean.MarkPopupBean;
import com.melmelor.lereader.bean.ReplayDetailBean;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.databinding.BaseViewModel;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.http.observer.HttpObserver;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import java.io.Serializable;
import java.util.List;

public class BookCommentViewModel extends BaseViewModel implements Serializable {

    /**
     * loading state, set to false once a request terminates
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /**
     * Next page to request, starting at 1; only a successful load increments it, so after a
     * failure the same page is requested again.
     */
    public int pageNum = 1;

    public final MutableLiveData<AdapterDataEntity<ReplyBean>> commentList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> publishing = new MutableLiveData<>();
    public final MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public final MutableLiveData<Integer> replyCount = new MutableLiveData<>();

    public final SingleLiveEvent<ReplayDetailBean> replyDetail = new SingleLiveEvent<>();

    public String content = "";
    /**
     * book id
     */
    public int bookId = -1;
    /**
     * reset to -1 after a comment is published
     */
    public int parentId = -1;
    public int replyToId = -1;
    public int commentId = -1;

    public final SingleLiveEvent<MarkPopupBean> markPopup = new SingleLiveEvent<>();

    public final void loadComments() {
        // With no book id nothing is fetched, but the loading flag is still cleared so observers
        // see loading end.
        if (bookId == -1) {
            loadingState.postValue(false);
            return;
        }

        // Page size is fixed at 10, and doAfterTerminate clears loadingState after success and
        // error alike.
        RetrofitService.getInstance().getBookComments(pageNum, 10, bookId, parentId, replyToId)
                .doAfterTerminate(() -> loadingState.postValue(false))
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onRequestSuccess(Object data) {
                        CommentBean commentBean = (CommentBean) data;
                        totalCount.setValue(commentBean.total);
                        AdapterDataEntity<ReplyBean> adapterDataEntity = new AdapterDataEntity<>();
                        adapterDataEntity.data = commentBean.data;
                        adapterDataEntity.pageIndex = pageNum;
                        // A short page marks the end: 7 items gives End, exactly 10 gives Complete
                        // so another page may be asked for, which is how a final page of exactly
                        // 10 needs one more request to reach End.
                        if (adapterDataEntity.data.size() < 10) {
                            adapterDataEntity.status = LoadMoreStatus.End;
                        } else {
                            adapterDataEntity.status = LoadMoreStatus.Complete;
                        }
                        commentList.setValue(adapterDataEntity);
                        pageNum++;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the list receives an entry marked Fail with no data, and
                        // pageNum is left unchanged.
                        commentList.postValue(new AdapterDataEntity<>(LoadMoreStatus.Fail));
                        super.onError(throwable);
                    }
                });
    }

    public final void publishComment() {
        // Only non-empty content is sent; the response goes to MultiTypeViewModelObserver with
        // type 0.
        if (!StringUtils.isEmpty(content)) {
            RetrofitService.getInstance().publishBookComment(bookId, content, parentId, replyToId)
                    .subscribe(new MultiTypeViewModelObserver(this, 0));
        }
        // parentId is cleared even when nothing was sent, so the next publish or load uses -1
        // unless it is set again; replyToId keeps its value.
        parentId = -1;
    }
}
