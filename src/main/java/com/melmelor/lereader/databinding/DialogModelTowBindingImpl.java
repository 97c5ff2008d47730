/*
 * Binds the second popup layout: the popup bean gives the cover image URL and the button label.
 * Clicking the root layout or the dismiss image acts on the handler's outer dialog. Inputs arrive
 * through setVariable, which marks a dirty bit and requests a rebind; executeBindings then clears
 * the bits and refreshes only the parts they cover. The root-layout click tracks the popup, routes
 * to its target, stores a per-popup timestamp and dismisses, while the dismiss-image click only
 * dismisses.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.TargetBean;
import com.melmelor.lereader.model.HostViewModel;
import com.melmelor.lereader.ui.dialog.ActivityTowDialog;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;
import com.melmelor.lereader.util.RouteUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

public class DialogModelTowBindingImpl extends DialogModelTowBinding implements ClickListener.ClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending bits: 0x1 for the popup, 0x4 for the handler and 0x8 for a full refresh; the
     * constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final ClickListener mCallback17;
    @Nullable
    public final ClickListener mCallback18;

    static {
        sViewsWithIds.put(2131362425, 5);
    }

    public DialogModelTowBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: 0 to 4 hold tagged views and 5 holds the id-only view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private DialogModelTowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots: layoutRoot 3, imageClose 5, imageDismiss 1, imageCover 2, textButton 4.
        super(bindingComponent, view, (ConstraintLayout) bindings[3], (ImageView) bindings[5],
                (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[4]);
        // imageClose came from sViewsWithIds and has no binding tag to clear.
        layoutRoot.setTag(null);
        imageDismiss.setTag(null);
        imageCover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textButton.setTag(null);
        setRootTag(view);
        // listeners
        mCallback17 = new ClickListener(this, 1);
        mCallback18 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            // Does nothing while dialogHandler is null.
            case 1: {
                ActivityTowDialog.PopupBinding dialogHandler = this.dialogHandler;
                if (dialogHandler != null) {
                    dialogHandler.outer.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                ActivityTowDialog.PopupBinding dialogHandler = this.dialogHandler;
                if (dialogHandler != null) {
                    // Records the popup origin and the popup id in App's static fields before
                    // tracking and routing.
                    App.currentActivityIndex = OriginEnum.POPUP.ordinal();
                    ActivityTowDialog dialog = dialogHandler.outer;
                    App.resumedActivityCount = dialog.popup.getId();
                    // The tracking event and the routing call share this map, which carries the
                    // popup id under "popup_id".
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("popup_id", dialog.popup.getId());
                    TrackerServices.getInstance().clickHomePop(DiscoverFragment.class, map);
                    TargetBean bean = new TargetBean(dialog.popup.getTarget(),
                            Integer.valueOf(dialog.popup.getBookId()),
                            Integer.valueOf(dialog.popup.getChapterId()), dialog.popup.getUrl());
                    RouteUtils.getInstance().callRouteByTarget(dialog.activity, bean, false, DiscoverFragment.class, map);
                    // The key is the prefix plus the popup id; for example, id 7 gives
                    // "TIME_SHOW_POPUP_EVENT7", so each popup has its own stored time.
                    SPUtils.getInstance().put("TIME_SHOW_POPUP_EVENT" + dialog.popup.getId(),
                            System.currentTimeMillis());
                    // Dismissal comes last, after routing and the timestamp write.
                    dialog.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a concurrent setVariable queues its bit for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PopupBean popup = this.popup;
        // Mask 0x9 joins the popup bit 0x1 with the refresh bit 0x8. For example, setting both
        // variables gives flags 0x5, and 0x9 & 0x5 = 0x1, so the cover and label update but the
        // listeners are not reattached.
        long popupDirty = 0x9L & dirtyFlags;
        String popupImage;
        String popupBtnText;
        // Both values stay null when the popup is null, and they are still passed on below.
        if (popupDirty != 0L && popup != null) {
            popupImage = popup.getPopupCover();
            popupBtnText = popup.getPopupBtnText();
        } else {
            popupBtnText = null;
            popupImage = null;
        }
        // Listeners are attached only on a full refresh, since the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0L) {
            layoutRoot.setOnClickListener(mCallback18);
            imageDismiss.setOnClickListener(mCallback17);
        }
        if (popupDirty != 0L) {
            // The cover goes through the shared BindingAdapters helper with 16 as its third
            // argument.
            BindingAdapters.bindCoverImg(imageCover, popupImage, 16, null);
            textButton.setText(popupBtnText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces any pending bits with 0x8, which still covers the popup and listener blocks.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing outside setVariable dirties this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores ids 17 and 22, only casts id 37 to HostViewModel, and returns false for any other
        // id.
        if (17 == variableId) {
            popup = (PopupBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        } else if (37 == variableId) {
            // the view model is accepted but not bound by this layout
            HostViewModel vm = (HostViewModel) variable;
        } else {
            if (22 != variableId) {
                return false;
            }
            dialogHandler = (ActivityTowDialog.PopupBinding) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        return true;
    }
}
