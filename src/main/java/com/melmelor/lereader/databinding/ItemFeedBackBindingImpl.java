/*
 * Binds a MessageBean to a row: title, subtitle, creation time, the feedback content of its
 * InfoBean, and an unread dot hidden once the message's isRead observable equals 1. Storing the
 * message sets bit 0x2, a change of the watched isRead sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears the mask, refreshing the texts on 0x6 and the dot on any of
 * 0x7. isRead is re-registered in slot 0 on each pass, so a later change to it refreshes only the
 * dot.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.bean.InfoBean;
import com.melmelor.lereader.bean.MessageBean;

public class ItemFeedBackBindingImpl extends ItemFeedBackBinding {

    public long mDirtyFlags;

    /**
     * Only stores the views; tagging and the first invalidate happen in the mapping constructor.
     */
    public ItemFeedBackBindingImpl(Object bindingComponent, View root, TextView subTitleView, TextView contentView,
            TextView timeView, TextView titleView, View unreadDot) {
        super(bindingComponent, root, subTitleView, contentView, timeView, titleView, unreadDot);
    }

    public ItemFeedBackBindingImpl(View view, DataBindingComponent component) {
        // Six slots: 0 root ConstraintLayout, 1 time, 2 title, 3 unread dot, 4 subtitle, 5
        // content.
        this(component, view, mapBindings(component, view, 6, null, null));
    }

    private ItemFeedBackBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1],
                (TextView) bindings[2], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subTitleView.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.unreadDot.setTag(null);
        setRootTag(view);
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
        // Only id 17 is accepted; the message is stored inline, and a value that is not a
        // MessageBean throws ClassCastException.
        if (17 == variableId) {
            this.mMessage = (MessageBean) variable;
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isRead ObservableInt registered in executeBindings.
                return onChangeMessageIsRead((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageIsRead(ObservableInt MessageIsRead, int fieldId) {
        if (fieldId == BR._all) {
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
        MessageBean messageObj = mMessage;
        String messageUiTitle = null;
        InfoBean messageInfo = null;
        String messageCreatedAt = null;
        String messageInfoFeedbackContent = null;
        int unreadVisibility = 0;
        ObservableInt messageIsRead = null;
        String messageUiSubTitle = null;
        boolean messageIsReadTrue = false;

        // Any bit enters here, since the dot can change from isRead alone (0x1) without a new
        // message.
        if (((dirtyFlags & 0x7L) != 0)) {
                if (messageObj != null) {
                    messageIsRead = messageObj.isRead;
                }
                // With no message, null is registered, which drops the listener from a previous
                // message's isRead.
                updateRegistration(0, messageIsRead);

                // read message.isRead.get() == 1
                messageIsReadTrue = ((messageIsRead != null) ? messageIsRead.get() : 0) == 1;
            if ((dirtyFlags & 0x7L) != 0) {
                if (messageIsReadTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // The unread dot is hidden once the message is read
                if (messageIsReadTrue) {
                    // Any other value, including a null message or isRead read as 0, keeps
                    // unreadVisibility at 0, which is View.VISIBLE.
                    unreadVisibility = View.GONE;
                }
            // Texts need a new message (0x2) or a full refresh (0x4); an isRead-only change leaves
            // them null here, and they are not applied below.
            if ((dirtyFlags & 0x6L) != 0) {

                if (messageObj != null) {
                    messageUiTitle = messageObj.getUiTitle();
                    messageUiSubTitle = messageObj.getUiSubTitle();
                    messageInfo = messageObj.getInfo();
                    messageCreatedAt = messageObj.getCreatedAt();
                }

                // A message without an InfoBean leaves the content text null.
                if (messageInfo != null) {
                    messageInfoFeedbackContent = messageInfo.getFeedbackContent();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subTitleView, messageUiSubTitle);
            TextViewBindingAdapter.setText(this.contentView, messageInfoFeedbackContent);
            TextViewBindingAdapter.setText(this.timeView, messageCreatedAt);
            TextViewBindingAdapter.setText(this.titleView, messageUiTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.unreadDot.setVisibility(unreadVisibility);
        }
    }
}
