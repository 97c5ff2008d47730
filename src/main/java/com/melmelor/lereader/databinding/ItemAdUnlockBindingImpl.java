/*
 * Binds an AdUnlockBean to a row of six mapped views: the root LinearLayout, two plain Views and
 * three TextViews. setAdUnlockBean stores the bean, sets dirty flag 0x1 and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock and writes the book name, chapter
 * name and show time. Flag 0x2 is set by invalidateAll and also triggers the fixed background
 * calls, so backgrounds are applied on the first bind and after each invalidateAll but not when
 * only the bean changes.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemAdUnlockBindingImpl extends ItemAdUnlockBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.view.View mboundView4;

    public ItemAdUnlockBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns a six-slot array indexed by binding tag; the private constructor
        // casts slots 1, 3 and 5 to the text views and slots 0, 2 and 4 to the layout and plain
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemAdUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag only served mapBindings to locate its view, so it is cleared once the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.bookNameView.setTag(null);
        this.chapterNameView.setTag(null);
        this.showTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bean flag is replaced by the constant
                // flag; the bean is still rebound because executeBindings tests 0x3, which
                // includes 0x2.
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
        // Id 17 is the only variable this layout accepts; any other id returns false.
        if (17 == variableId) {
            setAdUnlockBean((com.melmelor.lereader.bean.AdUnlockBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAdUnlockBean(@Nullable com.melmelor.lereader.bean.AdUnlockBean AdUnlockBean) {
        this.mAdUnlockBean = AdUnlockBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setter call that arrives
            // during the bind sets a fresh flag and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adUnlockBeanChapterName = null;
        com.melmelor.lereader.bean.AdUnlockBean adUnlockBean = mAdUnlockBean;
        java.lang.String adUnlockBeanShowTime = null;
        java.lang.String adUnlockBeanBookName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null and are still written to the views
                // below.
                if (adUnlockBean != null) {
                    // read adUnlockBean.chapterName
                    adUnlockBeanChapterName = adUnlockBean.getChapterName();
                    // read adUnlockBean.showTime
                    adUnlockBeanShowTime = adUnlockBean.getShowTime();
                    // read adUnlockBean.bookName
                    adUnlockBeanBookName = adUnlockBean.getBookName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindBackground(this.mboundView0, -460551, 0, 0f, 8, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.mboundView1, -1118482, 0, 0f, 0, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.mboundView4, -1118482, 0, 0f, 0, 0, 0, 0, 0, 0, 0, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookNameView, adUnlockBeanBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterNameView, adUnlockBeanChapterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTimeView, adUnlockBeanShowTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adUnlockBean
        flag 1 (0x2L): null
    flag mapping end*/
}
