/*
 * Declares an avatar item binding: a container LinearLayout, an avatar ImageView and a bindable
 * URL string, with setAvatarUrl left to a subclass.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDiscussionAvatarBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ItemDiscussionAvatarBinding(Object _bindingComponent, View _root
           , LinearLayout layoutContainer
           , ImageView avatarView
          ) {
        // Passes 0 as the number of observable fields this binding watches.
        super(_bindingComponent, _root, 0);
        this.layoutContainer = layoutContainer;
        this.avatarView = avatarView;
    }
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final ImageView avatarView;
    /**
     * Holds the URL last passed to setAvatarUrl.
     */
    @Bindable
    public String mAvatarUrl;

    public abstract void setAvatarUrl(@Nullable String AvatarUrl);
}
