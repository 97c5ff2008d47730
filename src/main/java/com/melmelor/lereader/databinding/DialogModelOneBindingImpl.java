/*
 * Binds a two-image popup dialog layout. A popup bean supplies the bottom image's URL, and a
 * popup-binding holder supplies the dialog that the click handlers act on. setVariable stores
 * either value, raises a dirty bit and requests a rebind. executeBindings later reads and clears
 * those bits and touches only the views whose inputs changed. Clicks reach
 * _internalCallbackOnClick through the two ClickListener fields, which read mPopupBinding at click
 * time, so a holder set after binding still takes effect.
 */
package com.melmelor.lereader.databinding;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import callback.ClickListener;
import com.bumptech.glide.request.RequestOptions;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.TargetBean;
import com.melmelor.lereader.model.HostViewModel;
import com.melmelor.lereader.ui.dialog.ActivityOneDialog;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;
import com.melmelor.lereader.util.RouteUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

public class DialogModelOneBindingImpl extends DialogModelOneBinding implements ClickListener.ClickCallback {
    /**
     * Bit set of pending work: 0x2 means the popup changed, 0x4 the popup binding changed, and 0x8
     * a full refresh from invalidateAll. The constructor's invalidateAll replaces the initial -1
     * with 0x8.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickListener mCallback6;
    @Nullable
    public final ClickListener mCallback5;

    public DialogModelOneBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects the three tagged views of the layout into an array, with no include
        // layouts or id-only views to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogModelOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1]);
        // Clears the binding tags that mapBindings used to locate these views.
        ivTop.setTag(null);
        ivBottom.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The second argument is matched against the cases of _internalCallbackOnClick: id 2
        // (mCallback6) is attached to ivTop and id 1 (mCallback5) to ivBottom.
        mCallback6 = new ClickListener(this, 2);
        mCallback5 = new ClickListener(this, 1);
        // Starts with a full refresh, so the first executeBindings attaches the listeners and
        // loads the image.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            // On an ivBottom click this logs the popup id and writes the popup origin and id into
            // App's static fields. It then routes to the popup's target, stores the current time
            // and dismisses. Nothing happens while no popup binding is set.
            case 1: {
                ActivityOneDialog.PopupBinding popupBinding = mPopupBinding;
                if (popupBinding != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    ActivityOneDialog dialog = popupBinding.outer;
                    map.put("popup_id", dialog.popup.getId());
                    // The same map, carrying the popup id under "popup_id", is passed to both the
                    // tracking call and the routing call.
                    TrackerServices.getInstance().clickHomePop(DiscoverFragment.class, map);
                    App.currentActivityIndex = OriginEnum.POPUP.ordinal();
                    App.resumedActivityCount = dialog.popup.getId();
                    TargetBean bean = new TargetBean(dialog.popup.getTarget(),
                            Integer.valueOf(dialog.popup.getBookId()),
                            Integer.valueOf(dialog.popup.getChapterId()), dialog.popup.getUrl());
                    RouteUtils.getInstance().callRouteByTarget(dialog.activity, bean, false, DiscoverFragment.class, map);
                    // The key joins a fixed prefix with the popup id; for example, popup 42 is
                    // stored under "TIME_SHOW_POPUP_EVENT42", so each popup keeps its own
                    // timestamp.
                    SPUtils.getInstance().put("TIME_SHOW_POPUP_EVENT" + dialog.popup.getId(),
                            System.currentTimeMillis());
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
            // An ivTop click only dismisses; dismissAllowingStateLoss still works after the host
            // has saved its state.
            case 2: {
                ActivityOneDialog.PopupBinding popupBinding = mPopupBinding;
                if (popupBinding != null) {
                    popupBinding.outer.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setVariable running during binding sets its bits
        // for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PopupBean popup = mPopup;
        // Mask 0xa covers the popup bit 0x2 and the refresh bit 0x8. For example, after
        // setVariable(17, …) the flags are 0x2, and 0xa & 0x2 = 0x2, so the image reloads while
        // the listener block (0x8) is skipped. The popup-binding bit 0x4 triggers no view work
        // here.
        long popupDirty = 0xaL & dirtyFlags;
        // With a null popup the URL is null, and the load below still runs.
        String popupBottomImage = popupDirty != 0L && popup != null ? popup.getPopupCover() : null;
        if ((dirtyFlags & 0x8L) != 0L) {
            ivTop.setOnClickListener(mCallback6);
            ivBottom.setOnClickListener(mCallback5);
        }
        if (popupDirty != 0L) {
            ImageView ivBottom = this.ivBottom;
            // CenterCrop is applied before RoundedCorners, so the corners are cut from the already
            // cropped image; the radius is 13 dp converted to pixels, and the ColorDrawable
            // placeholder shows while the request loads.
            CenterCrop statusDrawables = new CenterCrop();
            RequestOptions options = new RequestOptions()
                    .transform(statusDrawables, new RoundedCorners(SizeUtils.dp2px(13.0F)))
                    .priority(Priority.HIGH);
            ((RequestBuilder) Glide.with(ivBottom).load(popupBottomImage).apply(options)
                    .placeholder(new ColorDrawable(-526345))).into(ivBottom);
        }
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the bits rather than ORing them, so pending popup bits are dropped, but 0x8 alone
     * still rebinds everything because the popup mask includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so change notifications never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts three variable ids and returns false for any other. Id 37 is only cast, so a
        // value of the wrong type throws ClassCastException, but nothing is stored.
        if (37 == variableId) {
            // the view model is accepted but not bound by this layout
            HostViewModel vm = (HostViewModel) variable;
        } else if (17 == variableId) {
            mPopup = (PopupBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Notifies listeners of the bindable property before scheduling the rebind.
            notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            if (22 != variableId) {
                return false;
            }
            mPopupBinding = (ActivityOneDialog.PopupBinding) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        return true;
    }
}
