/*
 * Binds a FeedbackBean to a list item showing its content, its feedback time and up to three image
 * URLs. Calling setFeedback or invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits under the lock, reads every field from the bean and
 * pushes the values into the views. Both bits fall inside the same 0x3 mask, so any change
 * refreshes every view.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemMyfeedbackBindingImpl extends ItemMyfeedbackBinding {

    /**
     * Pairs two layout view ids with binding slots 6 and 7, so mapBindings can place those views
     * in the array along with the others.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362520, 6);
        sViewsWithIds.put(2131363345, 7);
    }

    public ItemMyfeedbackBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 8 entries, enough for indices 0 to 7, which the id map and the casts below
        // use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemMyfeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings relied on to find each view, once the views have been
        // located.
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.content.setTag(null);
        this.feedbackTime.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Queues the first full bind, so the views are filled even if setFeedback is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 on its own is enough, because executeBindings
                // handles it the same way as a feedback change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it came from setFeedback or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays false for every other variable id, which tells callers this layout has no such
        // variable.
        boolean variableSet = true;
        // 17 is the id of the bound feedback variable
        if (17 == variableId) {
            setFeedback((com.melmelor.lereader.bean.FeedbackBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFeedback(@Nullable com.melmelor.lereader.bean.FeedbackBean Feedback) {
        // Written before the flag is raised. executeBindings reads mFeedback only after it takes
        // the flags, so it sees the new bean.
        this.mFeedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields, so a field change never marks it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. If a setter runs while the views are being
        // written, it sets fresh bits and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedbackImgImg10 = null;
        java.lang.String feedbackTime = null;
        int imageVisibility = 0;
        java.lang.String feedbackImgImg20 = null;
        java.lang.String feedbackContent = null;
        java.lang.String feedbackImgImg = null;
        boolean hasImages = false;
        com.melmelor.lereader.bean.FeedbackBean feedback = mFeedback;
        java.util.List<java.lang.String> feedbackImg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null feedback, every string and the image list stay null, hasImages is
                // false, and the views receive null values. Example: a feedback whose img list
                // holds two entries gives hasImages true, so image1 is VISIBLE. An empty or null
                // list gives false, so image1 is GONE.
                if (feedback != null) {
                    // read feedback.imgUrl
                    feedbackImgImg10 = feedback.getImgUrl(0);
                    // read feedback.img
                    feedbackImg = feedback.getImg();
                    // read feedback.imgUrl
                    feedbackImgImg20 = feedback.getImgUrl(1);
                    // read feedback.feedbackTime
                    feedbackTime = feedback.getFeedbackTime();
                    // read feedback.content
                    feedbackContent = feedback.getContent();
                    // read feedback.imgUrl
                    feedbackImgImg = feedback.getImgUrl(2);
                }
                // read feedback.img.size() > 0
                hasImages = (feedbackImg) != (null) ? feedbackImg.size() > 0 : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasImages) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read feedback.img.size() > 0 ? View.VISIBLE : View.GONE
                imageVisibility = ((hasImages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Uses the same mask as the read block above, so views are written only in passes where
        // the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            this.image1.setVisibility(imageVisibility);
            // The three image views get the URLs for indices 0, 1 and 2, while visibility is set
            // on image1 according to hasImages.
            BindingAdapters.bindImgUrl(this.image1, feedbackImgImg10, 0, null);
            BindingAdapters.bindImgUrl(this.image2, feedbackImgImg20, 0, null);
            BindingAdapters.bindImgUrl(this.image3, feedbackImgImg, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, feedbackContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackTime, feedbackTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedback
        flag 1 (0x2L): null
        flag 2 (0x4L): feedback.img.size() > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): feedback.img.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
