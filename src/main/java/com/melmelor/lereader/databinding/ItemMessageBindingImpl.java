/*
 * Binds a message list row from a MessageBean: subtitle, info content, creation time and title
 * texts, plus an unread dot. setVariable with id 17 stores the model and sets bit 0x2. The model's
 * isRead observable is registered as local field 0, and its changes set bit 0x1. invalidateAll
 * sets bit 0x4. executeBindings rereads isRead on any dirty bit but writes the four texts only
 * when the model or a full rebind is dirty, so a read-state change alone just updates the dot.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.InfoBean;
import com.melmelor.lereader.bean.MessageBean;

public class ItemMessageBindingImpl extends ItemMessageBinding {

    /**
     * Bits: 0x1 isRead changed, 0x2 model set, 0x4 full rebind. Starting at -1 makes the first
     * pass bind everything.
     */
    public long mDirtyFlags = -1L;

    public ItemMessageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 holds the root, and slots 1 to 5 hold the five child views that the private
        // constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvMessage.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.unreadDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            mModel = (MessageBean) variable;
            synchronized(this) {
                // Bit 0x2 makes the next pass reread every text and re-register isRead on the new
                // model.
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that updateRegistration uses for isRead below. Other ids are
                // ignored.
                return onChangeModelIsRead((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsRead(ObservableInt modelIsRead, int fieldId) {
        // fieldId 0 is the whole-value change reported when isRead is set. Returning true lets the
        // base class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageBean model = mModel;
        int unreadVisibility = 0;
        String modelUiSubTitle = null;
        String modelCreatedAt;
        String modelInfoContent;
        String modelUiTitle;

        long readFlags = dirtyFlags & 0x7L;
        if (readFlags != 0) {
            ObservableInt modelIsRead = model != null ? model.isRead : null;
            // Re-registering moves the listener to the current model's isRead. Passing null
            // removes it.
            updateRegistration(0, modelIsRead);
            // Only the value 1 counts as read. Example: 1 hides the dot (GONE), while 0, 2 or a
            // null model leave unreadVisibility at 0, which is VISIBLE.
            boolean isRead = modelIsRead != null && modelIsRead.get() == 1;
            if (readFlags != 0) {
                dirtyFlags |= isRead ? 0x10L : 0x8L;
            }
            if (isRead) {
                unreadVisibility = View.GONE;
            }
            // Texts are read only when the model or a full rebind is dirty. A null model gives
            // null texts.
            if ((dirtyFlags & 0x6L) != 0) {
                InfoBean modelInfo;
                if (model != null) {
                    modelUiTitle = model.getUiTitle();
                    modelUiSubTitle = model.getUiSubTitle();
                    modelInfo = model.getInfo();
                    modelCreatedAt = model.getCreatedAt();
                } else {
                    modelCreatedAt = null;
                    modelUiTitle = null;
                    modelInfo = null;
                }
                // A null info object gives null content instead of throwing.
                modelInfoContent = modelInfo != null ? modelInfo.getContent() : null;
            } else {
                modelInfoContent = null;
                modelCreatedAt = null;
                modelUiTitle = null;
            }
        } else {
            modelInfoContent = null;
            modelCreatedAt = null;
            modelUiTitle = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, modelUiSubTitle);
            TextViewBindingAdapter.setText(this.tvContent, modelInfoContent);
            TextViewBindingAdapter.setText(this.tvTime, modelCreatedAt);
            TextViewBindingAdapter.setText(this.tvTitle, modelUiTitle);
        }
        // The dot is written on any of the three bits, so a change in read state updates it
        // without rewriting the texts.
        if ((dirtyFlags & 0x7L) != 0) {
            this.unreadDot.setVisibility(unreadVisibility);
        }
    }
}
