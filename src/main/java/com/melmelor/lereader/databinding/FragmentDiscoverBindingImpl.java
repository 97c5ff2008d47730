/*
 * Binds the discover screen's two click targets and its bar setup. The image view leads to search
 * and the animation view switches the main tab, each after recording a tracking action and a
 * navigation event. Both listeners and the bar setup are applied in the pass that follows
 * invalidateAll, and the handler is read only when a click happens. No data is observed, so field
 * changes never trigger a rebind.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.melmelor.lereader.base.BaseFragment;
import com.melmelor.lereader.model.DiscoverNewViewModel;
import com.melmelor.lereader.model.MainViewModel;
import com.melmelor.lereader.ui.fragment.DiscoverFragment;
import com.melmelor.lereader.ui.fragment.SearchFragment;
import com.melmelor.lereader.ui.fragment.WelfareFragment;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding implements ClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts only id lookups are needed; the constructor takes slot 5 as the
        // tab layout and slot 6 as the view pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363362, 4);
        sViewsWithIds.put(2131363061, 5);
        sViewsWithIds.put(2131363490, 6);
    }
    /**
     * Source id 1, attached to the image view: the search path.
     */
    @Nullable
    public final ClickListener mCallback2;
    /**
     * Source id 2, attached to the animation view: the tab-switch path.
     */
    @Nullable
    public final ClickListener mCallback3;

    public FragmentDiscoverBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots and null in place of sIncludes, since this layout includes no other binding.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (LottieAnimationView) bindings[3]
            , (ImageView) bindings[2]
            , (TabLayout) bindings[5]
            , (CoordinatorLayout) bindings[1]
            , (ViewPager2) bindings[6]
            );
        this.animationView.setTag(null);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit any block tests, so this ensures the listeners and bar setup
                // are applied in the next pass.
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
        if (37 == variableId) {
            DiscoverNewViewModel viewModel = (DiscoverNewViewModel) variable;
        }
        else if (22 == variableId) {
            this.handler = (DiscoverFragment.ClickHandler) variable;
            synchronized(this) {
                // Bit 0x2 is tested by no block, so a new handler changes no view; clicks pick it
                // up when they read this.handler.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are registered, matching the 0 passed to the base constructor.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs in the first pass after construction and after each invalidateAll; the null given
        // to bindSetupBar is fixed here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.animationView.setOnClickListener(mCallback3);
            this.imageView.setOnClickListener(mCallback2);
            BindingAdapters.bindSetupBar(this.coordinatorLayout, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time so the latest handler is used; with no handler set, a click does
        // nothing.
        DiscoverFragment.ClickHandler handler = this.handler;

        // Ids come from the two ClickListener instances: 1 is the image view, 2 the animation
        // view; any other id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                if (handler != null) {
                    TrackerFactory factory = TrackerFactory.INSTANCE;
                    // handler.outer is the owning fragment, which supplies the page tracker and
                    // the activity-scoped MainViewModel.
                    DiscoverFragment fragment = handler.outer;
                    factory.trackAction(fragment.pageTracker, "cityWelfareCenter");
                    // The tab switch goes through MainViewModel.intEvent with postValue, so it
                    // is applied on a later main-thread pass, not during this click.
                    TrackerServices.getInstance().navigate(DiscoverFragment.class, WelfareFragment.class);
                    ((MainViewModel) fragment.getActivityViewModel(MainViewModel.class)).intEvent.postValue(2);
                }
                break;
            }
            case 1: {
                if (handler != null) {
                    TrackerFactory factory = TrackerFactory.INSTANCE;
                    BaseFragment fragment = handler.outer;
                    factory.trackAction(fragment.pageTracker, "citySearch");
                    TrackerServices.getInstance().navigate(DiscoverFragment.class, SearchFragment.class);
                    // The fixed destination id is navigated to only after the tracker has recorded
                    // both the action and the navigation.
                    fragment.navigateTo(2131361874);
                }
                break;
            }
        }
    }
    // dirty bits: 0x2 handler, 0x4 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
