/*
 * Binds one ActivityBean to an item view: name, description and button text go to three text
 * views, and the image URL is loaded into the icon with Glide. Bit 0x1 marks a new bean from
 * setActivity and bit 0x2 a full pass from invalidateAll. executeBindings snapshots and clears
 * them, refreshes the bean-driven views when either bit is set, and draws the fixed backgrounds
 * only on a full pass.
 */
package com.melmelor.lereader.databinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.melmelor.lereader.bean.ActivityBean;
import com.melmelor.lereader.util.SizeUtils;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.MultiTransformation;
public class ItemActivityBindingImpl extends ItemActivityBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362122, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemActivityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemActivityBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone is enough because the bean mask 0x3 includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled. Other ids return false, and a value that is not an ActivityBean
        // makes the cast throw ClassCastException.
        if (17 == variableId) {
            setActivity((ActivityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(@Nullable ActivityBean Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActivityBean activity = mActivity;
        long activityDirty = 0x3L & dirtyFlags;
        String activityGetName;
        String activityGetDesc;
        String activityGetImg;
        String activityGetBtnName;

        // A null bean leaves every string null, so the three texts are cleared and Glide receives
        // a null model.
        if (activityDirty != 0L && activity != null) {
            activityGetName = activity.getName();
            activityGetDesc = activity.getDesc();
            activityGetImg = activity.getImg();
            activityGetBtnName = activity.getBtnName();
        } else {
            activityGetName = null;
            activityGetBtnName = null;
            activityGetDesc = null;
            activityGetImg = null;
        }
        if (activityDirty != 0L) {
            ImageView iconView = this.icon;
            // CenterCrop runs first, then the top-left and top-right corners are rounded to 16dp.
            // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left, so
            // the bottom corners stay square.
            int cornerRadius = SizeUtils.dp2px(16.0F);
            BaseRequestOptions<RequestOptions> baseOptions = new RequestOptions();
            float radius = cornerRadius;
            Transformation[] transforms = {new CenterCrop(), new GranularRoundedCorners(radius, radius, 0f, 0f)};
            RequestOptions options = baseOptions.transform(new MultiTransformation<>(transforms))
                    .placeholder(iconView.getContext().getDrawable(2131231102));
            // A new request starts each time the bean changes, and into replaces any earlier
            // request on the same view.
            Glide.with(iconView.getContext()).load(activityGetImg).apply(options).into(iconView);
            TextViewBindingAdapter.setText(this.nameText, activityGetName);
            TextViewBindingAdapter.setText(this.descText, activityGetDesc);
            TextViewBindingAdapter.setText(this.actionText, activityGetBtnName);
        }
        // The root and button backgrounds do not depend on the bean, so they are drawn only on a
        // full pass.
        if ((dirtyFlags & 0x2L) != 0L) {
            BindingAdapters.bindBackground(this.mboundView0, -1, 0, 0.0F, 16, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.actionText, -1, -300744, 1.0F, 25, 0, 0, 0, 0, 0, 0, null);
        }
    }
}
