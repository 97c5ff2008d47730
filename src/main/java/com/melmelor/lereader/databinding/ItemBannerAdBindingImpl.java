/*
 * Hosts an AppLovin MAX banner in the row's root FrameLayout. setVariable with id 17 stores the
 * WelfareAd, sets flag 0x1 and schedules a rebind, and invalidateAll sets flag 0x2. Each
 * executeBindings run with either flag removes and destroys any MaxAdView already in the
 * container. It then adds a new banner sized to the padded screen width and 50 dp high, starts
 * loading it and reports a load-start event to TrackerServices. The banner is therefore built on
 * the first bind, even before a WelfareAd is set, and rebuilt on each later setVariable call.
 */
package com.melmelor.lereader.databinding;

import app.binding.BannerAdListener;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.applovin.mediation.ads.MaxAdView;
import com.melmelor.lereader.ui.activity.WelfareActivity;
import com.melmelor.lereader.util.ConvertUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public class ItemBannerAdBindingImpl extends ItemBannerAdBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemBannerAdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemBannerAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (17 == variableId) {
            this.mWelfareAd = (com.melmelor.lereader.bean.welfare.WelfareAd) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmelor.lereader.bean.welfare.WelfareAd welfareAd = mWelfareAd;

        if ((dirtyFlags & 0x3L) != 0) {



                if (welfareAd != null) {
                    // read welfareAd.unitId; the banner below is loaded with a fixed unit id
                    welfareAd.getUnitId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            FrameLayout container = this.mboundView0;
            // Children are walked from last to first so that removing one does not shift the
            // indices still to be visited.
            for (int i = container.getChildCount() - 1; i >= 0; i--) {
                View child = container.getChildAt(i);
                if (child instanceof MaxAdView) {
                    container.removeViewAt(i);
                    ((MaxAdView) child).destroy();
                }
            }
            MaxAdView adView = new MaxAdView("YOUR_AD_UNIT_ID", container.getContext());
            // -2 is WRAP_CONTENT for both sides, but both are overwritten below with the computed
            // width and height; gravity 17 is Gravity.CENTER.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = 17;
            // The container's context is cast to Activity, so the layout must be inflated with an
            // Activity context or this line throws ClassCastException.
            Display defaultDisplay = ((Activity) container.getContext()).getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            // This is the padded width in pixels. For example, 1080 px wide with 24 px
            // padding on each side gives 1080 - 48 = 1032.
            int width = metrics.widthPixels - container.getPaddingLeft() - container.getPaddingRight();
            int height = ConvertUtils.dp2px(50.0F);
            adView.setListener(new BannerAdListener());
            params.width = width;
            params.height = height;
            container.addView(adView, params);
            adView.loadAd();
            // The load-start event is sent right after loadAd is called, not when an ad arrives;
            // load results go to the BannerAdListener set above.
            TrackerServices.getInstance()
                    .uploadAdMsg(WelfareActivity.class, "applovin", "banner_profile", "banner", "ad_load_start", "");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): welfareAd
        flag 1 (0x2L): null
    flag mapping end*/
}
