/*
 * Binds the "more" popup: three views each get a ClickListener, and a click reaches the listener's
 * ReadSettingPopupWindow to report, share or just dismiss. The listener is read only when a click
 * happens, so setting it changes no views. executeBindings has one section, run on invalidation,
 * which gives the root layout its background and bar setup and attaches the click handlers.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melmelor.lereader.bean.ReadMoreListener;
import com.melmelor.lereader.ui.popupwindow.ReadSettingPopupWindow;

public class PopupReadMoreBindingImpl extends PopupReadMoreBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 holds a view with an id but no binding expressions; the constructor does not pass
        // it on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363485, 4);
    }
    /**
     * 0x1 is the listener and 0x2 is full invalidation; the value starts with every bit set until
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final ClickListener mCallback3;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback4;

    public PopupReadMoreBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PopupReadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportView.setTag(null);
        this.shareView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        // mCallback3 uses id 3 (report), mCallback2 uses id 2 (share) and mCallback4 uses id 1
        // (dismiss only).
        mCallback2 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 1);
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
        // Only id 22, the listener, is accepted; any other id returns false.
        if (22 == variableId) {
            setListener((ReadSettingPopupWindow.ReadSettingPopupMarker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setListener(@Nullable ReadSettingPopupWindow.ReadSettingPopupMarker Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 is not tested in executeBindings, because the click handlers read mListener when
            // they run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Runs only after invalidateAll. The outer layout in slot 0 gets the dismiss-only handler.
        if ((dirtyFlags & 0x2L) != 0L) {
            BindingAdapters.bindBackground(this.rootLayout, -1, 0, 0.0F, 8, 0, 0, 0, 0, 0, 0, null);
            this.mboundView0.setOnClickListener(mCallback4);
            BindingAdapters.bindSetupBar(this.mboundView0, Boolean.TRUE);
            this.reportView.setOnClickListener(mCallback3);
            this.shareView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ReadSettingPopupWindow.ReadSettingPopupMarker listener = mListener;

        switch(sourceId) {
            case 3: {
                if (listener != null) {
                    // report is called only when the window has a ReadMoreListener, and the window
                    // is dismissed either way.
                    ReadSettingPopupWindow window = listener.getWindow();
                    ReadMoreListener listenerWindowReadMoreListener = window.readMoreListener;
                    if (listenerWindowReadMoreListener != null) {
                        listenerWindowReadMoreListener.report();
                    }
                    window.dismissAllowingStateLoss();
                }

                break;
            }
            case 1: {
                if (listener != null) {
                    // Id 1 only dismisses the window.
                    listener.getWindow().dismissAllowingStateLoss();
                }

                break;
            }
            case 2: {
                if (listener != null) {
                    // Share follows the same steps as report: call the ReadMoreListener if one is
                    // present, then dismiss.
                    ReadSettingPopupWindow window = listener.getWindow();
                    ReadMoreListener listenerWindowReadMoreListener = window.readMoreListener;
                    if (listenerWindowReadMoreListener != null) {
                        listenerWindowReadMoreListener.share();
                    }
                    window.dismissAllowingStateLoss();
                }

                break;
            }
        }
    }
}
