/*
 * Binds a MessageBean to a notification item with a cover image, title, content, creation time and
 * an unread dot. Bits 0x1 for an isRead change, 0x2 for a new message and 0x4 for invalidateAll
 * are set under the lock, then taken and cleared by executeBindings. The dot is refreshed on any
 * bit, while the cover and texts are refreshed only for 0x2 or 0x4. The cover goes to bindImgUrl
 * with null as the fourth argument.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemNotification3BindingImpl extends ItemNotification3Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs two layout view ids with binding slots 6 and 7 for mapBindings.
        sViewsWithIds.put(2131362125, 6);
        sViewsWithIds.put(2131362413, 7);
    }

    public ItemNotification3BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight entries hold indices 0 to 7, enough for the id-mapped slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemNotification3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Drops the tags that mapBindings relied on to locate each view.
        this.cover.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.content.setTag(null);
        this.createdAt.setTag(null);
        this.title.setTag(null);
        this.unreadDot.setTag(null);
        setRootTag(root);
        // Queues the initial bind. With no message, isRead counts as 0, so the dot starts VISIBLE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits inside both the 0x7 and 0x6 masks, forcing a complete rebind.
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
        // 17 is the id of the bound message variable
        if (17 == variableId) {
            // Set before bit 0x2 so that executeBindings, which reads mMessage after taking the
            // flags, picks it up.
            this.mMessage = (com.melmelor.lereader.bean.MessageBean) variable;
            synchronized(this) {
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
        // Local field 0 is the only one registered, via updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageIsRead((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true lets the base class request a rebind; with bit 0x1 alone, only the dot is
     * updated.
     */
    private boolean onChangeMessageIsRead(androidx.databinding.ObservableInt MessageIsRead, int fieldId) {
        // 0 stands for a change of any property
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
        com.melmelor.lereader.bean.MessageBean message = mMessage;
        java.lang.String messageCoverCover = null;
        java.lang.String messageTitle = null;
        java.lang.String messageContent = null;
        java.lang.String messageCreatedAt = null;
        boolean messageIsRead1 = false;
        int messageIsReadInt8 = 0;
        androidx.databinding.ObservableInt messageIsRead = null;
        int messageIsReadInt = 0;

        // Any bit leads here, because the registration and the dot depend on both the current
        // message and its isRead value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (message != null) {
                    // read message.isRead
                    messageIsRead = message.isRead;
                }
                // Runs on every pass so the listener follows the isRead of the current message, or
                // is removed when there is no message.
                updateRegistration(0, messageIsRead);


                // The dot hides only when isRead is exactly 1. For example, a value of 1 gives
                // GONE, while 0, 2 or a null message gives VISIBLE.
                if (messageIsRead != null) {
                    // read message.isRead.get()
                    messageIsReadInt = messageIsRead.get();
                }
                // read message.isRead.get() == 1
                messageIsRead1 = (messageIsReadInt) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(messageIsRead1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read message.isRead.get() == 1 ? View.GONE : View.VISIBLE
                messageIsReadInt8 = ((messageIsRead1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // Cover and texts are reread only for a new message or a full invalidation.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (message != null) {
                        // read message.cover
                        messageCoverCover = message.getCover();
                        // read message.title
                        messageTitle = message.getTitle();
                        // read message.createdAt
                        messageCreatedAt = message.getCreatedAt();
                        // read message.content
                        messageContent = message.getContent();
                    }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Index 0 goes to the cover as the third argument, and the fourth argument is null.
            BindingAdapters.bindImgUrl(this.cover, messageCoverCover, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, messageCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, messageTitle);
        }
        // The 0x7 mask lets a change to isRead reach the dot even when the 0x6 block above was
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            this.unreadDot.setVisibility(messageIsReadInt8);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): message.isRead
        flag 1 (0x2L): message
        flag 2 (0x4L): null
        flag 3 (0x8L): message.isRead.get() == 1 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): message.isRead.get() == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
