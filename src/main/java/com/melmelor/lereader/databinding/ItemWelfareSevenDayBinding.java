/*
 * Holds the day text view and the bindable WelfareItem for a seven-day cell; the concrete subclass
 * fills them in and binds them.
 */
package com.melmelor.lereader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melmelor.lereader.bean.welfare.WelfareItem;

public abstract class ItemWelfareSevenDayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView day;
    // variables
    @Bindable
    public WelfareItem mItem;

    public ItemWelfareSevenDayBinding(Object _bindingComponent, View _root, AppCompatTextView day) {
        // 3 is the number of local observable slots, matching the three observables the subclass
        // registers under ids 0 to 2.
        super(_bindingComponent, _root, 3);
        this.day = day;
    }
}
