/*
 * Abstract binding base for a chapter row: it holds the lock icon, status text and name text
 * views, plus the bindable ChapterListEntity that a subclass applies through setChapter and its
 * own executeBindings.
 */
package com.melmelor.lereader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.database.entity.ChapterListEntity;

public abstract class ItemIndexChapterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final TextView statusText;


    @NonNull
    public final TextView nameText;


    @Bindable
    public ChapterListEntity chapter;

    public ItemIndexChapterBinding(Object bindingComponent, View rootView, ImageView lockIcon, TextView statusText, TextView nameText) {
        // Zero local fields, so this layout registers no observable objects for change callbacks.
        super(bindingComponent, rootView, 0);
        this.lockIcon = lockIcon;
        this.statusText = statusText;
        this.nameText = nameText;
    }


    public abstract void setChapter(@Nullable ChapterListEntity chapter);

}
