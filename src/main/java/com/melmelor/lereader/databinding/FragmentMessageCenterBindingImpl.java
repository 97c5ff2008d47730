/*
 * Wires the message center layout, where the toolbar and the two tab items are included layouts,
 * each with its own binding owned by this one. Its own binding work is setting the toolbar title,
 * and every pass then runs the three child bindings in turn. Invalidation, pending checks and the
 * lifecycle owner are passed down to all three children. Child changes reported through
 * onFieldChange set bits 1, 2 or 4, which only trigger a pass, while the title waits for bit 16
 * from invalidateAll.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.melmelor.lereader.ui.fragment.MessageCenterFragment;

public class FragmentMessageCenterBindingImpl extends FragmentMessageCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Root slot 0 includes the toolbar layout into slot 2.
        sIncludes.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {2}
            , new int[] {2131558575});
        // Slot 1, the tab container, includes the same tab layout twice, into slots 3 and 4.
        sIncludes.setIncludes(1
            , new String[] {"item_message_tab", "item_message_tab"}
            , new int[] {3, 4}
            , new int[] {2131558626, 2131558626});
        sViewsWithIds = new SparseIntArray();
        // The ViewPager2 is found by id and lands in slot 5.
        sViewsWithIds.put(2131363490, 5);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: a change in a tab binding gives flags 1, and 1 & 0x10 is 0, so the title is
        // skipped and only the child bindings below run.
        if ((dirtyFlags & 0x10L) != 0L) {
            toolbar.setTitle(getRoot().getResources().getString(2131952518));
        }
        // The children run after the title is set, so the toolbar's own pass applies the new title
        // in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(tabSecond);
        ViewDataBinding.executeBindingsOn(tabFirst);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own bits are checked first; otherwise any child with pending work
            // makes the whole binding pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (tabSecond.hasPendingBindings()) {
            return true;
        }
        if (tabFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        tabSecond.invalidateAll();
        tabFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Judging by the casts below, slots 0 and 2 hold the tab bindings and slot 1 holds the
        // toolbar binding. fieldId 0 means a change of the child as a whole.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                ItemMessageTabBinding binding = (ItemMessageTabBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            IncludeToolbarBinding binding = (IncludeToolbarBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ItemMessageTabBinding binding = (ItemMessageTabBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
        tabSecond.setLifecycleOwner(owner);
        tabFirst.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        if (22 == variableId) {
            // The handler is only stored: no dirty bit is set and no rebind is requested, and
            // executeBindings never reads it.
            mHandler = (MessageCenterFragment.TabClickHandler) variable;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public FragmentMessageCenterBindingImpl(Object bindingComponent, View root, LinearLayout tabContainer,
            ItemMessageTabBinding tabFirst, ItemMessageTabBinding tabSecond, IncludeToolbarBinding toolbar,
            ViewPager2 viewPager) {
        // Only assigns the fields. Tag clearing, contained-binding setup and the first
        // invalidation happen in the private constructor that delegates here.
        super(bindingComponent, root, tabContainer, tabFirst, tabSecond, toolbar, viewPager);
    }

    public FragmentMessageCenterBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMessageCenterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The count of 6 gives slots 0 to 5. Slots 2, 3 and 4 come back as include
        // bindings because sIncludes is passed. Slots 1 and 5 are plain views.
        // tab4 and tab3 share a type, so only their position in the call below ties
        // each to its field. Swapping them compiles without error.
        this(bindingComponent, view, (LinearLayout) bindings[1], (ItemMessageTabBinding) bindings[4],
                (ItemMessageTabBinding) bindings[3], (IncludeToolbarBinding) bindings[2],
                (ViewPager2) bindings[5]);
        // Clears the tags mapBindings used to locate these views.
        this.tabContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks each include as contained by this binding.
        setContainedBinding(this.tabFirst);
        setContainedBinding(this.tabSecond);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        // Sets bit 16, so the first pass sets the toolbar title.
        invalidateAll();
    }
}
