/*
 * Shows one comment's detail with its replies and lets the user post a reply, refresh, load more,
 * and react to block, delete and rating-prompt events. In initView, intent extras fill
 * CommentCommentViewModel fields, and initData then fetches the detail by bookId. Reply loading
 * runs through the loading LiveData: onResume sets it true, RefreshStateObserver turns that into
 * autoRefresh, and the refresh listener resets page to 1 and calls loadComments.
 * App.bookCommentViewModel is shared with the previous page: initView takes it, and onDestroy
 * gives it the latest reply detail and clears it.
 */
package com.melmelor.lereader.ui.activity;

import app.binding.DialogDismissClickListener;
import app.binding.HashedKey;

import app.observer.CommentObserver;
import app.observer.ModelTaskObserver;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melmelor.lereader.App;
import com.melmelor.lereader.R;
import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.bean.MarkPopupBean;
import com.melmelor.lereader.bean.ReplayDetailBean;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.databinding.ActivityCommentCommentBinding;
import com.melmelor.lereader.databinding.ItemCommentSecoundBinding;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.model.CommentCommentViewModel;
import com.melmelor.lereader.ui.dialog.MarkGuideDialog;
import com.melmelor.lereader.util.RatingPopupUtils;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.input.FloatInputView;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melmelor.lereader.wiget.brvah.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 评论评论页面
 */
public class CommentCommentActivity extends BaseActivity<ActivityCommentCommentBinding, CommentCommentViewModel> {

    /**
     * Builds the layout binding config, putting an EmptyViewType at slot 22 and a ReplyAdapter at
     * slot 1 unless those slots already hold values.
     */
    @Override
    public final HashedKey getBindingConfig() {
        HashedKey config = new HashedKey(R.layout.activity_comment_comment);
        EmptyViewType emptyViewType = new EmptyViewType();
        //未设置时才添加绑定参数
        SparseArray params = config.cache;
        if (params.get(22) == null) {
            params.put(22, emptyViewType);
        }
        // A new adapter is built on every call, even when slot 1 is already set and this one goes
        // unused.
        ReplyAdapter replyAdapter = new ReplyAdapter();
        params = config.cache;
        if (params.get(1) == null) {
            params.put(1, replyAdapter);
        }
        return config;
    }

    /**
     * View model fields are filled from the extras before any listener can use them, and every
     * observer here is bound to this activity's lifecycle.
     */
    @Override
    public final void initView() {
        //从上个页面获取数据
        Intent intent = getIntent();
        // The book_id extra is stored as commentId and pid as bookId. A field stays untouched when
        // its extra is absent, and initData skips the detail request while bookId is -1.
        if (intent.hasExtra("book_id")) {
            viewModel.commentId = intent.getIntExtra("book_id",-1);
        }
        if (intent.hasExtra("pid")) {
            viewModel.bookId = intent.getIntExtra("pid",-1);
        }
        if (intent.hasExtra("chapter_id")) {
            viewModel.chapterId = intent.getIntExtra("chapter_id",-1);
        }
        if (intent.hasExtra("replay")) {
            // The replay extra must be a serialized ReplyBean, or the cast throws.
            viewModel.reply = (ReplyBean) intent.getSerializableExtra("replay");
        }
        // Takes the previous page's view model from the static App field; onDestroy writes back to
        // it and clears the field.
        viewModel.bookCommentModel = App.bookCommentViewModel;
        //刷新监听
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before loadComments makes a pull-to-refresh reload from the first
                // page instead of continuing to page.
                viewModel.page = 1;
                viewModel.loadComments();
            }
        });

        // A true value starts the refresh animation and, through the refresh listener above, a
        // reload; false stops it.
        viewModel.loading.observe(this, new RefreshStateObserver(refreshLayout));

        //评论输入框
        binding.inputView.setInputActionListener(new FloatInputView.InputActionListener() {
            @Override
            public void onSenComment(@Nullable String content) {
                //发送评论
                viewModel.content = content;
                // The tracked book_id is the view model's commentId, and the click is tracked even
                // when the content is empty.
                HashMap<String, Object> parmas = new HashMap<>();
                parmas.put("book_id", viewModel.commentId);
                parmas.put("chapter_id", viewModel.chapterId);
                TrackerServices.getInstance().clickSubmit(CommentCommentActivity.class,parmas);
                CommentCommentViewModel model = viewModel;
                // Only non-empty text is published, with the arguments in the order commentId,
                // content, bookId, chapterId, and CommentObserver receives the model for the
                // result.
                if (!StringUtils.isEmpty(model.content)) {
                    RetrofitService.getInstance().publishBookComment(model.commentId, model.content, model.bookId, model.chapterId).subscribe(new CommentObserver(model));
                }
            }

            @Override
            public void onHideInput(@Nullable String content) {
                // Hiding only hides the header; viewModel.content keeps the last sent text for the
                // next opening.
                binding.headerLayout.setVisibility(View.GONE);
            }

        });

        binding.commentDetail.backView.setOnClickListener(new DialogDismissClickListener(this, 6));
        // Both detail views share one listener class, and the boolean tells the ivNotMine click
        // apart from the layout2 click.
        binding.commentDetail.layout2.setOnClickListener(new app.callbacks2.CommentDetailClickListener(this, false));
        binding.commentDetail.ivNotMine.setOnClickListener(new app.callbacks2.CommentDetailClickListener(this, true));

        //关闭页面
        viewModel.deleted.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The value must be a non-null Boolean, and only true closes the page.
                boolean lessValue = (boolean) o;
                if (lessValue) {
                   finish();
                }
            }
        });

        //发布评论输入框
        io.reactivex.rxjava3.core.Observable<kotlin.Unit> rxClick = com.jakewharton.rxbinding4.view.RxView.clicks(binding.bottomLayout).throttleFirst(400L, TimeUnit.MILLISECONDS);
        // throttleFirst lets the first tap through and drops further taps for 400 ms, so a quick
        // double tap opens the input once.
        rxClick.subscribe(new io.reactivex.rxjava3.functions.Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.headerLayout.setVisibility(View.VISIBLE);
                // The draft is refilled from viewModel.content, which holds the text last passed
                // to onSenComment.
                if (!StringUtils.isEmpty(viewModel.content)) {
                    EditText editText = binding.headerLayout.findViewById(R.id.editInput);
                    editText.setText(viewModel.content);
                }
                binding.inputView.showInput();
            }
        });

        viewModel.completed.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only a successful result folds the input; false leaves it open with its text.
                boolean isSuccess = (boolean) o;
                if (isSuccess) {
                    //收起输入框
                    binding.inputView.hideInput();
                }
            }
        });
        //移除该用户的回复
        viewModel.removedReply.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                int userId = (int) o;
                ReplyAdapter adapter = (ReplyAdapter) binding.mAdapter;
                // Matches are gathered first and removed afterwards, since removing inside the
                // loop would change the list being iterated. For example, replies from users 5, 7,
                // 5 with userId 5 leave only the user 7 reply.
                List<ReplyBean> removeBeans = new ArrayList<>();
                for (ReplyBean replyBean : adapter.getData()) {
                    if (replyBean.user_id == userId) {
                        removeBeans.add(replyBean);
                    }
                }
                for (int i=0;i < removeBeans.size();i++) {
                    adapter.remove(removeBeans.get(i));
                }
            }
        });

        viewModel.markPopup.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                MarkPopupBean markPopupBean = (MarkPopupBean) o;
                //是否可以弹窗了
                boolean isCan = RatingPopupUtils.checkCanShow();
                if (isCan) {
                    if (markPopupBean.isPopup == 1) {
                        //是否显示
                        MarkGuideDialog dialog = MarkGuideDialog.newInstance(markPopupBean.type);
                        dialog.listener = new FeedbackGuideListener(CommentCommentActivity.this);
                        dialog.show(getSupportFragmentManager(),"show_mart_guide");
                        //记录弹窗展示
                        TrackerServices.getInstance().showPopup(CommentCommentActivity.class,MarkGuideDialog.class);
                    }
                }

            }
        });
    }

    /**
     * Requests the detail unless bookId is -1. When the open_soft extra is true, it opens the
     * input with the same steps as a bottom bar click.
     */
    @Override
    public final void initData() {
        //获取详情
        if (viewModel.bookId != -1) {
            RetrofitService.getInstance().getBookBommentDetail(viewModel.bookId).subscribe(new ModelTaskObserver(viewModel,3));
        }
        //弹出输入框
        if (getIntent().hasExtra("open_soft")) {
            // A missing or false open_soft extra leaves the input closed.
            boolean isExplyOpen = getIntent().getBooleanExtra("open_soft",false);
            if (isExplyOpen) {
                binding.headerLayout.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(viewModel.content)) {
                    EditText editText = binding.headerLayout.findViewById(R.id.editInput);
                    editText.setText(viewModel.content);
                }
                binding.inputView.showInput();
            }
        }
    }



    public final static int DEFAULT_VALUE = 0;

    /**
     * Passes the outer activity into the layout binding through slot 22 of getBindingConfig.
     */
    public final class EmptyViewType {
        public final CommentCommentActivity activity = CommentCommentActivity.this;
    }

    /**
     * 回复列表
     */
    public final class ReplyAdapter extends BaseQuickAdapter<ReplyBean,BaseDataBindingHolder> implements LoadMoreModule {
        public final CommentCommentActivity activity = CommentCommentActivity.this;

        /**
         * Rows use item_comment_secound, taps on cl_likes and iv_report go to
         * CommentChildClickListener, and reaching the end of the list calls
         * CommentLoadMoreListener.
         */
        public ReplyAdapter(){
            super(R.layout.item_comment_secound);
            addChildClickViewIds(R.id.cl_likes,R.id.iv_report);
            setOnItemChildClickListener(new CommentChildClickListener(this));
            getLoadMoreModule().setOnLoadMoreListener(new CommentLoadMoreListener(this));
            getLoadMoreModule().setAutoLoadMore(true);
            // With this set to false, load-more does not fire when the loaded rows do not fill the
            // screen.
            getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        @Override
        public final void convert(@NotNull BaseDataBindingHolder baseDataBindingHolder, ReplyBean replyBeans) {
            ItemCommentSecoundBinding itemBinding = (ItemCommentSecoundBinding) baseDataBindingHolder.getDataBinding();
            //绑定数据
            itemBinding.setReply(replyBeans);
            // executePendingBindings applies the reply at once, so a recycled row does not show
            // the previous reply until the next frame.
            itemBinding.executePendingBindings();
            //处理点击
            addChildClickViewIds(R.id.cl_likes,R.id.iv_report);
            //分割线 最后一条不显示
            View line = itemBinding.line;
            // With 3 replies, for example, the row at position 2 is last and its divider turns
            // INVISIBLE, which keeps its space, unlike GONE.
            boolean isLast = baseDataBindingHolder.getLayoutPosition() == getData().size() - 1;
            line.setVisibility(isLast ? View.INVISIBLE: View.VISIBLE);
        }

        @NotNull
        @Override
        public final BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule(baseQuickAdapter);
        }
    }

    /**
     * Hands the latest reply detail back to the previous page's view model and drops the static
     * reference.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModel.bookCommentModel != null) {
            //回显上一页数据
            BookCommentViewModel commentViewModel = viewModel.bookCommentModel;
            ReplayDetailBean newBytes = viewModel.replyDetail.getValue();
            // The detail is copied only when that model's commentId is not -1 and a detail has
            // loaded; the static field is cleared either way.
            if (commentViewModel.commentId != -1 && newBytes != null ) {
                commentViewModel.replyDetail.setValue(newBytes);
            }
            App.bookCommentViewModel = null;
        }
    }

    /**
     * Setting loading to true on each resume triggers autoRefresh, so returning to this page
     * reloads the replies from page 1.
     */
    @Override
    public final void onResume() {
        super.onResume();
        viewModel.loading.setValue(true);
    }
}
