/*
 * Comment list for one book, with a floating input for writing a new comment. The book id comes
 * from the fragment arguments. The loadingState LiveData drives the refresh layout through
 * RefreshObserver. A refresh resets the view model to page 1 and reloads, while the adapter's
 * load-more module fetches the pages that follow. A throttled tap on the bottom bar opens the
 * input, and sending it publishes through the view model. Three observers then update the list: on
 * publishing the input is hidden, on replyCount rows are removed, and on replyDetail the star and
 * reply counts of one row are updated.
 */
package com.melmelor.lereader.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.binding.HashedKey;
import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.functions.Consumer;

import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.bean.ReplayDetailBean;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.databinding.FragmentBookCommentBinding;
import com.melmelor.lereader.databinding.ItemCommentListBinding;
import com.melmelor.lereader.model.BookCommentViewModel;
import com.melmelor.lereader.util.BarUtils;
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

public class BookCommentFragment extends BaseFragment<FragmentBookCommentBinding, BookCommentViewModel> {
    public static final int NONE = 0;
    public ActivityResultLauncher<Intent> commentLauncher;
    /**
     * Book id used when the fragment has no arguments at all; it matches the default passed to
     * getInt.
     */
    public final int defaultBookId = -1;

    /**
     * ClickHandler goes under key 22 and ReplyAdapter under key 1, each only if that slot is still
     * empty. The observers below read binding.adapter as a ReplyAdapter.
     */
    @Override
    public final HashedKey getBindingConfig() {
        HashedKey hashedKey = new HashedKey(2131558522);
        ClickHandler placeholderHolder = new ClickHandler();
        SparseArray params = hashedKey.cache;
        if (params.get(22) == null) {
            params.put(22, placeholderHolder);
        }
        ReplyAdapter replyAdapter = new ReplyAdapter();
        if (params.get(1) == null) {
            params.put(1, replyAdapter);
        }
        return hashedKey;
    }

    @Override
    public final void initView() {
        Bundle args = getArguments();
        // With arguments that lack "book_id", bookId keeps whatever value the view model already
        // holds. Only a null bundle forces -1.
        if (args != null) {
            if (args.containsKey("book_id")) {
                ((BookCommentViewModel) this.viewModel).bookId = args.getInt("book_id", -1);
            }
        } else {
            ((BookCommentViewModel) this.viewModel).bookId = defaultBookId;
        }
        // The comment launcher is registered with ActivityResultHandler as its result callback.
        this.commentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler());
        // One refresh layout is used both by the refresh listener below and by the RefreshObserver
        // attached to loadingState.
        SmartRefreshLayout refreshLayout = ((FragmentBookCommentBinding) this.binding).refreshLayout;
        // Each pull resets pageNum to 1 before loadComments, so a refresh always reloads from the
        // first page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
            public final void onRefresh(RefreshLayout refresh) {
                ((BookCommentViewModel) BookCommentFragment.this.viewModel).pageNum = 1;
                ((BookCommentViewModel) BookCommentFragment.this.viewModel).loadComments();
            }
        });
        ((BookCommentViewModel) this.viewModel).loadingState.observe(getViewLifecycleOwner(), new RefreshObserver(refreshLayout));
        ((FragmentBookCommentBinding) this.binding).inputView.setInputActionListener(new FloatInputView.InputActionListener() {

            // Closing the input hides the container that the bottom-bar click makes visible.
            @Override // com.melmelor.lereader.util.input.FloatInputView.InputActionListener
            public final void onHideInput(@Nullable String content) {
                ((FragmentBookCommentBinding) BookCommentFragment.this.binding).container.setVisibility(View.GONE);
            }

            // The text is stored in the view model before publishComment runs, and the bottom bar
            // later puts this same value back into the edit field.
            @Override // com.melmelor.lereader.util.input.FloatInputView.InputActionListener
            public final void onSenComment(@Nullable String content) {
                ((BookCommentViewModel) BookCommentFragment.this.viewModel).content = content;
                // The tracking payload sends replyToId under the key "chapter_id" next to the book
                // id.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("book_id", ((BookCommentViewModel) BookCommentFragment.this.viewModel).bookId);
                hashMap.put("chapter_id", ((BookCommentViewModel) BookCommentFragment.this.viewModel).replyToId);
                TrackerServices.getInstance().clickSubmit(BookCommentFragment.class, hashMap);
                ((BookCommentViewModel) BookCommentFragment.this.viewModel).publishComment();
            }
        });
        // throttleFirst lets through only the first click in each 400 ms window. Example: taps at
        // 0, 150 and 450 ms pass at 0 and 450.
        RxView.clicks(((FragmentBookCommentBinding) this.binding).bottomLayout).throttleFirst(400L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {

            @Override
            public final void accept(Object o) throws Exception {
                ((FragmentBookCommentBinding) BookCommentFragment.this.binding).container.setVisibility(View.VISIBLE);
                // Text that was sent before is restored into the edit field when the input opens
                // again; empty or null text leaves the field as it is.
                if (!StringUtils.isEmpty(((BookCommentViewModel) BookCommentFragment.this.viewModel).content)) {
                    EditText editText = (EditText) ((FragmentBookCommentBinding) BookCommentFragment.this.binding).container.findViewById(2131362248);
                    editText.setText(((BookCommentViewModel) BookCommentFragment.this.viewModel).content);
                }
                ((FragmentBookCommentBinding) BookCommentFragment.this.binding).inputView.showInput();
            }
        });
        ((BookCommentViewModel) this.viewModel).publishing.observe(this, new Observer() {

            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                // Only true hides the input; false changes nothing here.
                if ((Boolean) obj) {
                    ((FragmentBookCommentBinding) BookCommentFragment.this.binding).inputView.hideInput();
                }
            }
        });
        ((BookCommentViewModel) this.viewModel).replyCount.observe(this, new Observer() {

            // The emitted integer is compared with each reply's user_id, so every row written by
            // that user is removed.
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                Integer integer = (Integer) obj;
                ReplyAdapter adapter = (ReplyAdapter) ((FragmentBookCommentBinding) BookCommentFragment.this.binding).adapter;
                // Matches are gathered first and removed afterwards, because adapter.remove
                // changes the same data list, and removing while the for-each loop runs would
                // throw ConcurrentModificationException.
                List<ReplyBean> deleteList = new ArrayList<>();
                for (ReplyBean bean : adapter.getData()) {
                    if (bean.user_id == integer.intValue()) {
                        deleteList.add(bean);
                    }
                }
                for (int i = 0; i < deleteList.size(); i++) {
                    adapter.remove(deleteList.get(i));
                }
            }
        });
        ((BookCommentViewModel) this.viewModel).replyDetail.observe(this, new Observer() {

            // commentId is used as a position in the adapter's data. The star count, the star flag
            // and the reply count are copied from the detail into that row's fields.
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                ReplayDetailBean replayDetailBean = (ReplayDetailBean) obj;
                // Any exception, for example a position outside the list, is caught and skips the
                // remaining copies; fields already set keep their new values.
                try {
                    ReplyAdapter adapter = (ReplyAdapter) ((FragmentBookCommentBinding) BookCommentFragment.this.binding).adapter;
                    ((ReplyBean) adapter.getData().get(((BookCommentViewModel) BookCommentFragment.this.viewModel).commentId)).star_count.set(replayDetailBean.starCount.get());
                    ((ReplyBean) adapter.getData().get(((BookCommentViewModel) BookCommentFragment.this.viewModel).commentId)).is_star.set(replayDetailBean.isStar.get());
                    ((ReplyBean) adapter.getData().get(((BookCommentViewModel) BookCommentFragment.this.viewModel).commentId)).reply_num.set(replayDetailBean.replyNum);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Setting loadingState to true makes RefreshObserver call autoRefresh. That fires the refresh
     * listener, which sets page 1 and loads the first page.
     */
    @Override
    public final void initData() {
        ((BookCommentViewModel) this.viewModel).loadingState.setValue(true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Switches the status bar to light mode, which gives it dark icons, once the view exists.
        BarUtils.setStatusBarLightMode(this.activity, true);
    }

    /**
     * Holds a reference to the fragment and is handed to the layout under binding key 22.
     */
    public final class ClickHandler {
        public final BookCommentFragment outer = BookCommentFragment.this;
    }

    /**
     * Row adapter for the comment list. Its constructor wires the row clicks, the child-view
     * clicks and load-more paging, which goes through BookCommentLoadMoreListener.
     */
    public final class ReplyAdapter extends BaseQuickAdapter<ReplyBean, BaseDataBindingHolder<ItemCommentListBinding>> implements LoadMoreModule {
        public final BookCommentFragment fragment = BookCommentFragment.this;

        public ReplyAdapter() {
            super(2131558601);
            // Only these three child view ids report taps to BookCommentItemClickListener.
            addChildClickViewIds(2131362066, 2131362100, 2131362455);
            setOnItemClickListener(new ReplyItemClickListener(this));
            setOnItemChildClickListener(new BookCommentItemClickListener(this));
            getLoadMoreModule().setOnLoadMoreListener(new BookCommentLoadMoreListener(this));
            // Load-more fires by itself when the list scrolls to its end. It is not triggered
            // while the rows do not fill the screen, so a short first page does not ask for
            // another page.
            getLoadMoreModule().setAutoLoadMore(true);
            getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        }

        /**
         * The base adapter builds its load-more module through this hook because the class
         * implements LoadMoreModule, which is what lets getLoadMoreModule() in the constructor
         * return a module.
         */
        @Override // com.chad.library.adapter.base.module.LoadMoreModule
        @NotNull
        public final BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule(baseQuickAdapter);
        }

        /**
         * Binds the reply to the row's data binding. Pending bindings run at once, so a recycled
         * row shows the new reply right away instead of on the next frame.
         */
        @Override
        public final void convert(@NotNull BaseDataBindingHolder<ItemCommentListBinding> baseDataBindingHolder, ReplyBean replyBean) {
            ImageView imageView = (ImageView) baseDataBindingHolder.getView(2131362450);
            ((ItemCommentListBinding) baseDataBindingHolder.getDataBinding()).setItem(replyBean);
            ((ItemCommentListBinding) baseDataBindingHolder.getDataBinding()).executePendingBindings();
        }
    }
}
