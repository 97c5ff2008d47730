/*
 * Binding for a subscription header that maps 33 views, hands 18 of them to
 * HeaderSubscriptionBinding and gives five of them backgrounds. No variable is stored and no
 * observable is watched, so the only rebind trigger in this class is invalidateAll, which sets bit
 * 0x2. executeBindings then calls BindingAdapters.bindBackground once for each styled view, with
 * fixed arguments.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmelor.lereader.bean.ProductBean;
import com.melmelor.lereader.wiget.banner.Banner;

public class HeaderSubscriptionBindingImpl extends HeaderSubscriptionBinding  {

    /**
     * Maps 27 view ids to slots 6 through 32. Slots 0 to 5 are not in this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x2 is ever set in this class, and only by invalidateAll.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362145, 6);
        sViewsWithIds.put(2131363416, 7);
        sViewsWithIds.put(2131363415, 8);
        sViewsWithIds.put(2131362159, 9);
        sViewsWithIds.put(2131363446, 10);
        sViewsWithIds.put(2131362550, 11);
        sViewsWithIds.put(2131363409, 12);
        sViewsWithIds.put(2131362363, 13);
        sViewsWithIds.put(2131363477, 14);
        sViewsWithIds.put(2131362151, 15);
        sViewsWithIds.put(2131361977, 16);
        sViewsWithIds.put(2131363384, 17);
        sViewsWithIds.put(2131362094, 18);
        sViewsWithIds.put(2131362402, 19);
        sViewsWithIds.put(2131363389, 20);
        sViewsWithIds.put(2131362095, 21);
        sViewsWithIds.put(2131362403, 22);
        sViewsWithIds.put(2131363390, 23);
        sViewsWithIds.put(2131362096, 24);
        sViewsWithIds.put(2131362404, 25);
        sViewsWithIds.put(2131363391, 26);
        sViewsWithIds.put(2131362097, 27);
        sViewsWithIds.put(2131362405, 28);
        sViewsWithIds.put(2131363392, 29);
        sViewsWithIds.put(2131362098, 30);
        sViewsWithIds.put(2131362406, 31);
        sViewsWithIds.put(2131363393, 32);
    }

    /**
     * Takes views that are already cast, in the order HeaderSubscriptionBinding declares them.
     */
    public HeaderSubscriptionBindingImpl(Object bindingComponent, View root, Banner banner, ConstraintLayout layout,
            ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3, ImageButton button,
            ImageView view1, ImageView view2, ImageView view3, ImageView view4, ImageView view5, ImageView view6,
            ConstraintLayout layout4, TextView view7, TextView view8, TextView view9, TextView view10, TextView view11) {
        super(bindingComponent, root, banner, layout, layout1, layout2, layout3, button, view1, view2, view3, view4, view5,
                view6, layout4, view7, view8, view9, view10, view11);
    }

    public HeaderSubscriptionBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 33, null, sViewsWithIds));
    }

    private HeaderSubscriptionBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 33 slots cover indices 0 to 32, and bindings[32] is the highest one read. Raising an
        // index past the count would throw ArrayIndexOutOfBoundsException.
        // Each cast checks the view type at that slot. A layout whose view type differs fails here
        // with ClassCastException.
        // Only a subset of the 33 slots reaches the binding, and in constructor order. Adding or
        // removing a parameter means editing this list to match.
        this(component, view, (Banner) bindings[16], (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[9], (ImageButton) bindings[13], (ImageView) bindings[19],
                (ImageView) bindings[22], (ImageView) bindings[25], (ImageView) bindings[28],
                (ImageView) bindings[31], (ImageView) bindings[1], (ConstraintLayout) bindings[11],
                (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the tags on six views: the root at slot 0 and the five views that executeBindings
        // styles.
        this.bannerContainer.setTag(null);
        this.coverImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutTertiary.setTag(null);
        this.layoutSecondary.setTag(null);
        this.layoutPrimary.setTag(null);
        setRootTag(view);
        // Sets 0x2 so the first executeBindings applies the backgrounds.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (17 == variableId) {
                // only type-checked, this layout does not bind it
                ProductBean bean = (ProductBean) variable;
            }
            else {
                // Any other id returns false. Id 17 returns true although nothing is stored.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, as in the other bindings.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The backgrounds are fixed, so they are applied only after invalidateAll, not on every
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // bannerContainer passes null as the gradient orientation, while the other four pass
            // LEFT_RIGHT.
            BindingAdapters.bindBackground(this.bannerContainer, 0, 0, 0f, 12, 0, 0, 0, 0, -2818, -1283, null);
            BindingAdapters.bindBackground(this.coverImage, 0, 0, 0f, 0, 0, 0, 0, 0, -42114, -18057, GradientDrawable.Orientation.LEFT_RIGHT);
            // The primary and secondary layouts get identical arguments. The tertiary one differs
            // in the fourth argument and in both color values.
            BindingAdapters.bindBackground(this.layoutPrimary, 0, 0, 0f, 6, 0, 0, 0, 0, -23705, -50863, GradientDrawable.Orientation.LEFT_RIGHT);
            BindingAdapters.bindBackground(this.layoutSecondary, 0, 0, 0f, 6, 0, 0, 0, 0, -23705, -50863, GradientDrawable.Orientation.LEFT_RIGHT);
            BindingAdapters.bindBackground(this.layoutTertiary, 0, 0, 0f, 62, 0, 0, 0, 0, -25517, -52400, GradientDrawable.Orientation.LEFT_RIGHT);
        }
    }
}
