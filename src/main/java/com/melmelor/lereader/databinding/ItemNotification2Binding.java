/*
 * Abstract binding for a text-only notification item. It holds the content, creation time, title
 * and unread-dot views, plus the bound MessageBean, and ItemNotification2BindingImpl fills them
 * in.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.MessageBean;

public abstract class ItemNotification2Binding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView createdAt;
    @NonNull
    public final TextView title;
    @NonNull
    public final View unreadDot;
    // variables
    @Bindable
    public MessageBean mMessage;

    public ItemNotification2Binding(Object _bindingComponent, View _root
        , TextView content
        , TextView createdAt
        , TextView title
        , View unreadDot
    ) {
        // One observable slot, used by ItemNotification2BindingImpl to watch message.isRead.
        super(_bindingComponent, _root, 1);
        this.content = content;
        this.createdAt = createdAt;
        this.title = title;
        this.unreadDot = unreadDot;
    }

}
