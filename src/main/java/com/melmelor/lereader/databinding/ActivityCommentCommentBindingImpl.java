/*
 * Binds the comment-reply screen's layout to a CommentCommentViewModel, an EmptyViewType listener
 * and a BaseQuickAdapter, and pushes their values into the views on each rebind. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits under the lock, clears them, and refreshes only the views whose bits are set. The
 * included toolbar and comment-detail bindings are invalidated, given the lifecycle owner and
 * executed along with this one. A tap on the header layout reaches _internalCallbackOnClick, which
 * hides the input view when a listener is set.
 */
package com.melmelor.lereader.databinding;

import rewardPriceText.BindingCommand;

import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.bean.ReplayDetailBean;
import com.melmelor.lereader.model.CommentCommentViewModel;
import com.melmelor.lereader.ui.activity.CommentCommentActivity;
import com.melmelor.lereader.util.input.FloatInputView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityCommentCommentBindingImpl extends ActivityCommentCommentBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 14 slots match the binding array size. The root in slot 0 includes the toolbar
        // layout into slot 5, and the linear layout in slot 1 includes the comment-detail layout
        // into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {2131558575});
        sIncludes.setIncludes(1, 
            new String[] {"item_comment_detail"},
            new int[] {6},
            new int[] {2131558600});
        // These views have ids but no binding expressions. Listing them puts them in slots 7 to
        // 13, so the constructor can hand them to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.statistics, 7);
        sViewsWithIds.put(com.melmelor.lereader.R.id.cb_divider_view, 8);
        sViewsWithIds.put(com.melmelor.lereader.R.id.scroll_view, 9);
        sViewsWithIds.put(com.melmelor.lereader.R.id.empty_layout, 10);
        sViewsWithIds.put(com.melmelor.lereader.R.id.no_comment_icon, 11);
        sViewsWithIds.put(com.melmelor.lereader.R.id.no_comment, 12);
        sViewsWithIds.put(com.melmelor.lereader.R.id.input_view, 13);
    }
    // views
    @NonNull
    public final RecyclerView recyclerView;
    // listeners
    @Nullable
    public final ClickListener mHeaderClickCallback;

    public ActivityCommentCommentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree into a 14-slot array. Its slot indices must agree with
        // every cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCommentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order. Each
        // cast also checks the widget type found at that slot.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (FloatInputView) bindings[13]
            , (ItemCommentDetailBinding) bindings[6]
            , (LinearLayout) bindings[1]
            , (SmartRefreshLayout) bindings[9]
            , (IncludeToolbarBinding) bindings[5]
            , (TextView) bindings[2]
            );
        // Views found through binding tags have those tags cleared once they are mapped.
        this.headerLayout.setTag(null);
        // Linking the included binding lets this binding's invalidateAll, hasPendingBindings and
        // lifecycle owner reach it.
        setContainedBinding(this.commentDetail);
        this.itemEmpty.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        setContainedBinding(this.toolbar);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mHeaderClickCallback = new ClickListener(this, 1);
        // Runs last, after every field is assigned, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which no setter or observer ever sets. Every mask in
                // executeBindings includes it, so a full invalidate refreshes every block. It is
                // also the only bit for the toolbar title and header click listener, so those are
                // set only here.
                mDirtyFlags = 0x100L;
        }
        toolbar.invalidateAll();
        commentDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work counts here as well as in either included binding. One dirty child is
        // enough to report true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (commentDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        commentDetail.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each known id stores its variable, sets one dirty bit and requests a rebind: 37 sets bit
     * 0x20, 22 sets 0x40 and 1 sets 0x80. Any other id changes nothing and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            this.mViewModel = (CommentCommentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mListener = (CommentCommentActivity.EmptyViewType) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. Slots 1 to 3 come from
        // updateLiveDataRegistration, and slots 0 and 4 hold the included bindings. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRepliesData((MutableLiveData<AdapterDataEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelTotal((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelReplyDetail((MutableLiveData<ReplayDetailBean>) object, fieldId);
            case 4 :
                return onChangeCommentDetail((ItemCommentDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        // Only BR._all marks the toolbar dirty. Any other fieldId returns false, and no rebind
        // follows from that change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepliesData(MutableLiveData<AdapterDataEntity> ViewModelRepliesData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(MutableLiveData<Integer> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyDetail(MutableLiveData<ReplayDetailBean> ViewModelReplyDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentDetail(ItemCommentDetailBinding CommentDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. Changes that arrive while views are
        // being updated then set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<AdapterDataEntity> viewModelRepliesData = null;
        AdapterDataEntity viewModelRepliesDataGetValue = null;
        BindingCommand viewModelLoadMoreCommand = null;
        LiveData<Integer> viewModelTotal = null;
        Integer viewModelTotalGetValue = null;
        boolean viewModelTotalIsZero = false;
        LiveData<ReplayDetailBean> viewModelReplyDetail = null;
        ReplayDetailBean viewModelReplyDetailGetValue = null;
        String replyTitleWithTotal = null;
        CommentCommentViewModel viewModel = mViewModel;
        BaseQuickAdapter adapter = mAdapter;

        // 0x122 is repliesData (0x2), viewModel (0x20) and the always flag (0x100).
        if ((dirtyFlags & 0x122L) != 0) {

                if (viewModel != null) {
                    // read viewModel.replies
                    viewModelRepliesData = (LiveData) viewModel.replies;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }
                // This also runs when the LiveData is null, so replacing the view model drops the
                // observer on the old replies.
                updateLiveDataRegistration(1, viewModelRepliesData);

                if (viewModelRepliesData != null) {
                    // read viewModel.repliesData.getValue()
                    viewModelRepliesDataGetValue = viewModelRepliesData.getValue();
                }
        }
        // 0x124 is total (0x4), viewModel and the always flag.
        if ((dirtyFlags & 0x124L) != 0) {

                if (viewModel != null) {
                    // read viewModel.total
                    viewModelTotal = viewModel.total;
                }
                updateLiveDataRegistration(2, viewModelTotal);

                if (viewModelTotal != null) {
                    // read viewModel.total.getValue()
                    viewModelTotalGetValue = viewModelTotal.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.total.getValue()) == 0
                viewModelTotalIsZero = ViewDataBinding.safeUnbox(viewModelTotalGetValue) == 0;
            // These two derived bits pick the title text. safeUnbox turns a null total into 0, so
            // a missing total counts as zero and sets 0x400. A total of 5 sets 0x200 instead.
            if((dirtyFlags & 0x124L) != 0) {
                if(viewModelTotalIsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x128 is replyDetail (0x8), viewModel and the always flag.
        if ((dirtyFlags & 0x128L) != 0) {

                if (viewModel != null) {
                    // read viewModel.replyDetail
                    viewModelReplyDetail = viewModel.replyDetail;
                }
                updateLiveDataRegistration(3, viewModelReplyDetail);

                if (viewModelReplyDetail != null) {
                    // read viewModel.replyDetail.getValue()
                    viewModelReplyDetailGetValue = viewModelReplyDetail.getValue();
                }
        }

        // The string is built only for a nonzero total. A total of 5 gives the resource text
        // followed by "：5".
        if ((dirtyFlags & 0x200L) != 0) {

                // reply title followed by the total count
                replyTitleWithTotal = titleView.getResources().getString(2131951773) + "：" + viewModelTotalGetValue;
        }

        if ((dirtyFlags & 0x100L) != 0) {

                this.toolbar.setTitle(getRoot().getResources().getString(2131952514));
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // The callback object is fixed, so attaching it once per full invalidate is
                // enough.
                this.headerLayout.setOnClickListener(mHeaderClickCallback);
        }
        if ((dirtyFlags & 0x128L) != 0) {

                // This passes a value into the included binding. The binding only shows it when
                // executeBindingsOn runs at the end of this method.
                this.commentDetail.setReplayDetail(viewModelReplyDetailGetValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {

                this.commentDetail.setCount(viewModelTotalGetValue);
                // A zero or null total shows the bare resource text without a count. Otherwise the
                // text built above is shown.
                TextViewBindingAdapter.setText(this.titleView, viewModelTotalIsZero ? titleView.getResources().getString(2131951773) : replyTitleWithTotal);
        }
        if ((dirtyFlags & 0x122L) != 0) {

                // This runs whenever the replies, the view model or the always flag is dirty, and
                // passes the current replies value and load-more command on each pass. Both may be
                // null when no view model is set.
                RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, viewModelRepliesDataGetValue, 0, true, viewModelLoadMoreCommand, recyclerView.getResources().getString(2131951765), false);
        }
        // 0x180 is the adapter bit (0x80) plus the always flag. The adapter is rebound only when
        // setVariable replaces it or on a full invalidate.
        if ((dirtyFlags & 0x180L) != 0) {

                RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0f, null, false, false);
        }
        // The included bindings run after this one, so the reply detail and count set above reach
        // their views in the same pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(commentDetail);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // localize variables for thread safety
        // listener
        CommentCommentActivity.EmptyViewType listener = mListener;

        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The listener is read once into a local. When no listener is set, a header tap does
        // nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            ((ActivityCommentCommentBinding) listener.activity.binding).inputView.hideInput();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.repliesData
        flag 2 (0x4L): viewModel.total
        flag 3 (0x8L): viewModel.replyDetail
        flag 4 (0x10L): commentDetail
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): listener
        flag 7 (0x80L): adapter
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.total != 0
        flag 10 (0x400L): viewModel.total == 0
    flag mapping end*/
}
