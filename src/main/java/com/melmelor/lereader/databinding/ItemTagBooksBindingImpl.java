/*
 * Shows one book from a tag list: its cover, name, status, content and read count. setVariable
 * with id 17 stores a TagBook, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears the flags and, when either bit is present, reads
 * the book's fields. It turns the numeric status into one of two string resources and pushes all
 * five values into the views. A null book leaves every text and the cover URL null, and its status
 * counts as 0.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.TagBook;

public class ItemTagBooksBindingImpl extends ItemTagBooksBinding  {

    public ItemTagBooksBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The six slots hold the ConstraintLayout root at 0 and the image and four text views at 1
        // to 5. No id table is passed, so all six are found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemTagBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.bookNameText.setTag(null);
        this.statusText.setTag(null);
        this.contentText.setTag(null);
        this.readNumText.setTag(null);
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
            // The field is stored before the dirty bit is set, so the next executeBindings reads
            // the new book.
            this.book = (TagBook) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells property-change listeners of this binding that variable 17 changed before the
            // rebind is requested.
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
        TagBook book = this.book;
        java.lang.String stringValueOfBookGetReadNum = null;
        java.lang.String bookGetBookUrl = null;
        java.lang.String bookStatusString = null;
        java.lang.String bookGetBookName = null;
        java.lang.String bookGetFormatContent = null;

        // Mask 0x3 joins the book bit 0x1 and the invalidate bit 0x2, so either change recomputes
        // every displayed value.
        if ((dirtyFlags & 0x3L) != 0) {
                int bookGetBookStatus = 0;
                if (book != null) {
                    // read book.getBookUrl()
                    bookGetBookUrl = book.getBookUrl();
                    // read book.getReadNum()
                    stringValueOfBookGetReadNum = book.getReadNum();
                    // read book.getBookStatus()
                    bookGetBookStatus = book.getBookStatus();
                    // read book.getFormatContent()
                    bookGetFormatContent = book.getFormatContent();
                    // read book.getBookName()
                    bookGetBookName = book.getBookName();
                }
                // Any nonzero status picks the first of the two fixed string ids, and zero picks
                // the second. For example, status 2 and status -1 both take the first, and a null
                // book takes the second.
                boolean bookStatusNonZero = bookGetBookStatus != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(bookStatusNonZero) {
                        // Bits 0x8 and 0x4 record the chosen branch on the local copy only. They
                        // leave mDirtyFlags unchanged.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                bookStatusString = statusText.getResources().getString(bookStatusNonZero ? 2131951916 : 2131951915);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The book URL, even when null, goes to bindCoverImg together with the value 6 and a
            // fixed drawable fetched through AppCompatResources.
            BindingAdapters.bindCoverImg(this.coverImage, bookGetBookUrl, 6, AppCompatResources.getDrawable(coverImage.getContext(), 2131231435));
            TextViewBindingAdapter.setText(this.bookNameText, bookGetBookName);
            TextViewBindingAdapter.setText(this.statusText, bookStatusString);
            TextViewBindingAdapter.setText(this.contentText, bookGetFormatContent);
            TextViewBindingAdapter.setText(this.readNumText, stringValueOfBookGetReadNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
