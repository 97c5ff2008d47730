/*
 * Shows the comment list for one book chapter inside a dialog, with pull-to-refresh, paged loading
 * and a floating input for posting. The chapter and book ids come from the fragment arguments and
 * are copied into a BookCommentViewModel created here. Its LiveData fields then steer the UI.
 * loadingState starts and ends the refresh animation, publishing closes the input, and replyCount
 * removes rows. replyDetail patches one row's counters, and markPopup may open a rating guide.
 * afterInit only sets loadingState to true, and the loadingState observer registered in initData
 * turns that into the first load.
 */
package com.melmelor.lereader.ui.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.MarkPopupBean;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.databinding.DialogCommentBinding;
import com.melmelor.lereader.databinding.ItemCommentListBinding;
import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.util.RatingPopupUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.input.DialogFloatInputView;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class CommentsDialog extends BaseDialog<DialogCommentBinding> {

    public int bookId = -1; //书籍
    public int chapterId = -1; //章节
    public ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_comment;
    }

    public BookCommentViewModel viewModel;

    @Override
    public final void initData() {
        // Bundle.getInt returns 0 for a missing key, so an absent "book_id" or "chapter_id"
        // overwrites the -1 defaults with 0.
        bookId = getArguments().getInt("book_id");
        chapterId = getArguments().getInt("chapter_id");

        binding.setVariable(BR.click, new CommentsClickHandler()); //添加触发器
        viewModel = new BookCommentViewModel();
        binding.setVariable(BR.viewModel, viewModel);
        binding.setVariable(BR.adapter, new CommentAdapter2());
        // The chapter id goes into replyToId, and parentId starts at -1. The bottom-bar click sets
        // parentId back to -1 each time the input is opened.
        viewModel.replyToId = chapterId;
        viewModel.bookId = bookId;
        viewModel.parentId = -1;
        // Must be registered before the fragment is started, which is why it happens here. The
        // result callback is empty.
        activityLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        result -> {

                        });
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Resets to page 1 before reloading, so a pull always starts the list again from the
            // top.
            viewModel.pageNum = 1;
            viewModel.loadComments();
        });
        viewModel.loadingState.observe(getViewLifecycleOwner(), aBoolean -> {
            // autoRefresh plays the refresh animation and fires the listener above, so true loads
            // page 1. false only stops the animation.
            if (aBoolean) {
                refreshLayout.autoRefresh();
            } else {
                refreshLayout.finishRefresh();
            }
        });

        //评论输入
        binding.inputView.setInputActionListener(new DialogFloatInputView.InputActionListener() {
            @Override
            public void onSenComment(@Nullable String comment) {
                // The text is kept on the view model so the click handler below can put the draft
                // back when the input is reopened.
                viewModel.content = comment;

                HashMap<String, Object> map = new HashMap<>();
                map.put("book_id", viewModel.bookId);
                map.put("chapter_id", viewModel.replyToId);
                TrackerServices.getInstance().clickSubmit(CommentsDialog.class, map);

                viewModel.publishComment();
            }

            @Override
            public void onHideInput(@Nullable String comment) {
                binding.emptyLayout.setVisibility(View.GONE);
            }
        });
        // The binding's first pass sets its own listener on the bottom bar; it runs before the
        // show-input click below is set, so that click is the one kept.
        binding.executePendingBindings();
        //点击输入
        io.reactivex.rxjava3.core.Observable<kotlin.Unit> objectObservable1 = com.jakewharton.rxbinding4.view.RxView.clicks(binding.bottomLayout).throttleFirst(400L, TimeUnit.MILLISECONDS);
        // throttleFirst lets the first click through and drops any others within 400 ms. Clicks at
        // 0, 150 and 500 ms open the input twice, at 0 and at 500.
        io.reactivex.rxjava3.functions.Consumer<Object> clickObserverConsumer = new io.reactivex.rxjava3.functions.Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.emptyLayout.setVisibility(View.VISIBLE);
                // Refills the edit text with the unsent draft only when one exists, otherwise the
                // field keeps what it had.
                if (!StringUtils.isEmpty(viewModel.content)) {
                    EditText editText = binding.emptyLayout.findViewById(R.id.input_edit_text);
                    editText.setText(viewModel.content);
                }
                binding.inputView.showInput();
                viewModel.parentId = -1;
            }
        };
        // Built with ON_ERROR_MISSING, so an exception thrown in accept goes to RxJava's global
        // error handler instead of being silently dropped.
        io.reactivex.rxjava3.internal.observers.LambdaObserver<Object> consumerObserver = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(clickObserverConsumer, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        objectObservable1.subscribe(consumerObserver);
        viewModel.publishing.observe(this, aBoolean -> {
            // Only true hides the input. A false emission leaves it as it is.
            if (aBoolean) {
                binding.inputView.hideInput();
            }
        });
        // drop every reply written by the given user
        viewModel.replyCount.observe(this, integer -> {
            CommentAdapter2 commentsAdapter = (CommentAdapter2) binding.mAdapter;
            // Matches are collected from a copy first and removed afterwards, because remove
            // changes the adapter's own list while it is being walked.
            List<ReplyBean> data = new ArrayList<>(commentsAdapter.getData());
            List<ReplyBean> notifyData = new ArrayList<>();
            for (ReplyBean datum : data) {
                if (datum.user_id == integer) {
                    notifyData.add(datum);
                }
            }
            for (int i = 0; i < notifyData.size(); i++) {
                commentsAdapter.remove(notifyData.get(i));
            }
        });
        //获取最新的评论
        viewModel.replyDetail.observe(this, replayDetailBean -> {
            try {
                BaseQuickAdapter adapter = (CommentAdapter2) binding.mAdapter;
                List<ReplyBean> items = adapter.getData();
                // commentId is used as a position in the adapter's list. An index out of range or
                // a null detail is swallowed, and no row changes.
                items.get(viewModel.commentId).star_count.set((replayDetailBean.starCount.get()));
                items.get(viewModel.commentId).is_star.set(replayDetailBean.isStar.get());
                items.get(viewModel.commentId).reply_num.set(replayDetailBean.replyNum);
            } catch (Exception ignored) {
            }
        });

        viewModel.markPopup.observe(this, new Observer<MarkPopupBean>() {
            @Override
            public void onChanged(MarkPopupBean bean) {
                // checkCanShow is evaluated first, and the guide opens only when it passes and
                // isPopup equals 1.
                if (RatingPopupUtils.checkCanShow() && bean.isPopup == 1) {
                    MarkGuideDialog markGuideDialog = MarkGuideDialog.newInstance(bean.type);
                    markGuideDialog.listener = new FeedbackGuideListener(new CommentsDialogHost(CommentsDialog.this));
                    markGuideDialog.show(getParentFragmentManager(), "show_mart_guide");
                    TrackerServices.getInstance().showPopup(CommentsDialog.class, MarkGuideDialog.class);
                }
            }
        });
    }

    @Override
    public final void afterInit() {
        // Setting true triggers the loadingState observer from initData, which calls autoRefresh
        // and so loads the first page. That observer must already be registered.
        viewModel.loadingState.setValue(true);
    }

    /**
     * Exposed to the layout as the click variable. dismiss uses the state-loss variant so it does
     * not throw after the host's state is saved.
     */
    public final class CommentsClickHandler {
        public void hideInput() {
            binding.inputView.hideInput();
        }

        public void dismiss() {
            dismissAllowingStateLoss();
        }
    }

    //Item
    public final class CommentAdapter2 extends BaseQuickAdapter<ReplyBean, BaseDataBindingHolder> implements LoadMoreModule {
        public final CommentsDialog dialog = CommentsDialog.this;

        public CommentAdapter2() {
            // The four child views listed here are the only ones whose clicks reach
            // CommentChildClickListener. Taps elsewhere on a row go to CommentReplyClickListener.
            super(R.layout.item_comment_list);
            addChildClickViewIds(R.id.item_reply_loudspeaker_view, R.id.item_reply_thumbs_layout, R.id.item_reply_report_view, R.id.item_reply_title_view);
            setOnItemClickListener(new CommentReplyClickListener(this));
            setOnItemChildClickListener(new CommentChildClickListener(this));
            getLoadMoreModule().setOnLoadMoreListener(new CommentLoadMoreListener(new CommentsDialogOwner(CommentsDialog.this)));
            getLoadMoreModule().setAutoLoadMore(true);
            // With false, no load-more is triggered while the first page does not fill the list.
            // Auto load-more fires only once rows overflow the screen.
            getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }
        @Override
        public final void convert(@NotNull BaseDataBindingHolder helper, ReplyBean item) {
            final ItemCommentListBinding dataBinding = (ItemCommentListBinding) ((BaseDataBindingHolder<?>) helper).getDataBinding();
            dataBinding.setItem(item);
            // Runs the binding at once, so a recycled row shows the new item immediately rather
            // than on the next frame.
            dataBinding.executePendingBindings();
        }

        @Override
        public final @NotNull BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule(baseQuickAdapter);
        }
    }

    /** Hands the dialog to FeedbackGuideListener (mark guide confirmed). */
    public static final class CommentsDialogHost {
        public final CommentsDialog dialog;

        public CommentsDialogHost(CommentsDialog dialog) {
            this.dialog = dialog;
        }
    }

    /** Hands the dialog to CommentLoadMoreListener (next page of replies). */
    public static final class CommentsDialogOwner {
        public final CommentsDialog dialog;

        public CommentsDialogOwner(CommentsDialog dialog) {
            this.dialog = dialog;
        }
    }
}
