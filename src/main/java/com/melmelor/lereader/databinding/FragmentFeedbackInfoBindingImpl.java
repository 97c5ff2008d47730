/*
 * Shows one FeedbackBean on a detail screen: the submitted text, its time and images, and the
 * reply text, time and images, under an included toolbar. setFeedback stores the bean, sets a
 * dirty bit and requests a rebind, and executeBindings copies every field from the bean onto its
 * view in one pass. A full invalidation additionally sets the background and the toolbar title.
 * The adapter variable is stored but never read during binding.
 */
package com.melmelor.lereader.databinding;

import app.binding.RecyclerViewBindingAdapters;
import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentFeedbackInfoBindingImpl extends FragmentFeedbackInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the toolbar binding sits in slot 8 under the root in slot 0, and ids 9 to
        // 11 are found by lookup only, being neither passed to the superclass nor kept here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {com.melmelor.lereader.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.guideline, 9);
        sViewsWithIds.put(com.melmelor.lereader.R.id.text_time, 10);
        sViewsWithIds.put(com.melmelor.lereader.R.id.text_answer, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 toolbar, 0x2 feedback, 0x8 full invalidation; the initial -1L is replaced by 0x8
     * in the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentFeedbackInfoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackInfoBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.melmelor.lereader.databinding.IncludeToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The inner ConstraintLayout in slot 1 receives the background painted on full
        // invalidation.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.replyImageList.setTag(null);
        this.submittedImageList.setTag(null);
        setContainedBinding(this.toolbar);
        this.textContent.setTag(null);
        this.textFeedbackTime.setTag(null);
        this.textReplyTime.setTag(null);
        this.textServerReply.setTag(null);
        setRootTag(root);
        // Called last, after every view is in place, so the first pass writes every view and the
        // background.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setFeedback((com.melmelor.lereader.bean.FeedbackBean) variable);
        }
        else if (1 == variableId) {
            this.mAdapter = (com.chad.library.adapter.base.BaseQuickAdapter) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFeedback(@Nullable com.melmelor.lereader.bean.FeedbackBean Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.melmelor.lereader.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.melmelor.lereader.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are taken and cleared under the lock, so a setFeedback call during the pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmelor.lereader.bean.FeedbackBean feedback = mFeedback;
        java.lang.String feedbackAnswer = null;
        java.util.List<java.lang.String> feedbackReplyImage = null;
        java.lang.String feedbackAnswerTime = null;
        java.lang.String feedbackFeedbackTime = null;
        java.lang.String feedbackContent = null;
        java.util.List<java.lang.String> feedbackImg = null;

        // Mask 0xa is 0x8 or 0x2: the bean is re-read on full invalidation or after a new bean; a
        // null bean leaves all six locals null.
        if ((dirtyFlags & 0xaL) != 0) {



                    if (feedback != null) {
                        // read feedback.answer
                        feedbackAnswer = feedback.getAnswer();
                        // read feedback.replyImage
                        feedbackReplyImage = feedback.getReplyImage();
                        // read feedback.img
                        feedbackImg = feedback.getImg();
                        // read feedback.answerTime
                        feedbackAnswerTime = feedback.getAnswerTime();
                        // read feedback.feedbackTime
                        feedbackFeedbackTime = feedback.getFeedbackTime();
                        // read feedback.content
                        feedbackContent = feedback.getContent();
                    }
        }
        // Set only on full invalidation, because these values are fixed and do not depend on the
        // bean.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.bindBackground(this.mboundView1, -394759, 0, 0f, 8, 0, 0, 0, 0, 0, 0, null);

            this.toolbar.setTitle(getRoot().getResources().getString(2131952523));
        }
        // Writes under the same mask as the reads, so the views change only when the bean was just
        // read.
        if ((dirtyFlags & 0xaL) != 0) {

            // The reply images and the submitted images each go to their own RecyclerView through
            // bindSubmitList.
            RecyclerViewBindingAdapters.bindSubmitList(this.replyImageList, feedbackReplyImage, 0);
            RecyclerViewBindingAdapters.bindSubmitList(this.submittedImageList, feedbackImg, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContent, feedbackContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackTime, feedbackFeedbackTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReplyTime, feedbackAnswerTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textServerReply, feedbackAnswer);
        }
        // The toolbar's pending bindings run at the end of every pass.
        executeBindingsOn(toolbar);
    }
}
