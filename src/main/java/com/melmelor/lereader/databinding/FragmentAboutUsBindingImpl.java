/*
 * Binds the about-us layout. The view model's systemInfo LiveData fills the app name and a
 * formatted version string, its options LiveData feeds the recycler view's list, and the adapter
 * variable together with the view model's eventHandler sets up the recycler view. Dirty bits
 * record what changed: 1 toolbar, 2 systemInfo, 4 options, 8 viewModel, 16 adapter and 32 full
 * rebind. executeBindings re-registers LiveData observers, updates only the views whose bits are
 * set, then runs the included toolbar binding.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import rewardPriceText.BindingCommand;

import app.binding.RecyclerViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.SystemInfoBean;
import com.melmelor.lereader.model.AboutUsViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;

    static {
        // The root in slot 0 includes the include_toolbar layout as slot 4, and recyclerView is
        // found by id into slot 5 of a 6-slot array.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{4},
                new int[]{2131558575});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.recyclerView, 5);
    }

    /**
     * Only stores the given views; unlike the view-based constructor, it clears no tags, links no
     * toolbar binding and does not call invalidateAll.
     */
    public FragmentAboutUsBindingImpl(Object obj,
                                      View view,
                                      RecyclerView recyclerView,
                                      IncludeToolbarBinding includeToolbarBinding,
                                      TextView appNameText, TextView appVersionText) {
        super(obj, view, recyclerView, includeToolbarBinding, appNameText, appVersionText);
    }

    public FragmentAboutUsBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewIds));
    }

    private FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (RecyclerView) bindings[5], (IncludeToolbarBinding) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(((IncludeToolbarBinding) bindings[4]));
        this.appNameText.setTag(null);
        this.appVersionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        LiveData systemInfoData;
        String versionString;
        String appVersion;
        LiveData optionsData;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String appName = null;
        AboutUsViewModel viewModel = this.viewModel;
        BaseQuickAdapter adapter = this.adapter;

        String appVersionString = null;
        List list = null;
        BindingCommand consumer = null;
        // 62 is 2|4|8|16|32, so any bit except the toolbar-only bit 1 enters this block.
        if ((flags & 62L) != 0L) {
            // 42 is 2|8|32: a systemInfo change, a viewModel change or a full rebind recomputes
            // the texts.
            if ((flags & 42L) != 0L) {
                if (viewModel != null) {
                    systemInfoData = viewModel.systemInfo;
                } else {
                    systemInfoData = null;
                }
                // Re-registering slot 1 moves the observer to the current LiveData, or drops it
                // when that is null, so later changes reach onFieldChange with id 1.
                updateLiveDataRegistration(1, systemInfoData);
                SystemInfoBean systemInfoBean = (systemInfoData != null) ? (SystemInfoBean) systemInfoData.getValue() : null;
                if (systemInfoBean != null) {
                    appName = systemInfoBean.getAppName();
                    appVersion = systemInfoBean.getAppVersion();
                } else {
                    appVersion = null;
                }
                // The version string is formatted even when there is no SystemInfoBean, in which
                // case null is passed as the format argument.
                versionString = appVersionText.getResources().getString(2131952368, appVersion);
            } else {
                versionString = null;
            }
            // 44 is 4|8|32: an options change, a viewModel change or a full rebind re-registers
            // slot 2 and reads the list.
            if ((flags & 44L) != 0L) {
                if (viewModel != null) {
                    optionsData = viewModel.options;
                } else {
                    optionsData = null;
                }
                updateLiveDataRegistration(2, optionsData);
                if (optionsData != null) {
                    list = (List) optionsData.getValue();
                }
            }
            // 56 is 8|16|32; a null viewModel leaves consumer null.
            if ((flags & 56L) != 0L && viewModel != null) {
                consumer = viewModel.eventHandler;
            }
            appVersionString = versionString;
        }
        // For example, setting only the adapter sets bit 16: flags & 56 is nonzero, so the adapter
        // is rebound, while the 44 and 42 blocks are skipped.
        if ((flags & 56L) != 0) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0F, consumer, false, false);
        }
        if ((flags & 44L) != 0) {
            RecyclerViewBindingAdapters.bindSubmitList(this.recyclerView, list, 0);
        }
        if ((flags & 42L) != 0) {
            TextViewBindingAdapter.setText(this.appNameText, appName);
            TextViewBindingAdapter.setText(this.appVersionText, appVersionString);
        }
        // Runs the toolbar's pending bindings after this layout's on every pass, whichever bits
        // were set.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any bit set or the included toolbar reports pending
            // work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit 32, which matches every mask used (62, 42, 44, 56),
            // and then invalidates the toolbar as well.
            dirtyFlags = 32L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar binding so that its LiveData observation
        // follows that owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The field id is the registration slot: 0 toolbar, 1 systemInfo, 2 options; each handler
        // sets its bit only for property id 0 and returns whether it did.
        switch (i) {
            case 0:
                return onChangeToolbarBinding((IncludeToolbarBinding) obj, i2);
            case 1:
                return onChangeViewModelSystemInfo((MutableLiveData) obj, i2);
            case 2:
                return onChangeViewModelOptions((MutableLiveData) obj, i2);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(IncludeToolbarBinding includeToolbarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 makes the next pass re-read systemInfo and reset both texts.
     */
    private boolean onChangeViewModelSystemInfo(MutableLiveData mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 makes the next pass re-read options and resubmit the list.
     */
    private boolean onChangeViewModelOptions(MutableLiveData mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 37 sets the viewModel (bit 8) and id 1 sets the adapter (bit 16); any other id
        // returns false without touching state.
        if (37 == i) {
            this.viewModel = (AboutUsViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (1 != i) {
            return false;
        } else {
            this.adapter = (BaseQuickAdapter) obj;
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        return true;
    }
}
