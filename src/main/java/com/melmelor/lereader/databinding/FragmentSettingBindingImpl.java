/*
 * Binds the settings screen by copying values from a SettingViewModel, a list adapter and a footer
 * click handler onto an included toolbar, a RecyclerView, an action text and a rate button, and by
 * sending clicks on the two texts back to that handler. setVariable and onFieldChange only record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and refreshes only the views whose masks they hit. The bits are 0x1
 * toolbar, 0x2 switchEvent, 0x4 options, 0x8 view model, 0x10 adapter, 0x20 click handler and 0x40
 * full refresh.
 */
package com.melmelor.lereader.databinding;

import rewardPriceText.BindingCommand;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import app.observer.SettingUserObserver;
import app.observer.SettingPostCallAction;

import app.support.PayloadHandler;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.SettingViewModel;
import com.melmelor.lereader.ui.activity.LoginActivity;
import com.melmelor.lereader.ui.fragment.SettingFragment;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.List;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements ClickListener.ClickCallback {

    /**
     * The layout at index 0 holds one include, the "include_toolbar" layout, whose binding lands
     * in slot 4 of the six-slot bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by ID rather than by binding tag; R.id.set_items ends up in slot
     * 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll call replaces this all-ones start value with 0x40 before the
     * first bind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView rateButton;
    /**
     * Click listener with source ID 1; it is attached to actionText, and its clicks reach case 1
     * of _internalCallbackOnClick.
     */
    @Nullable
    public final ClickListener mboundView1;
    /**
     * Click listener with source ID 2; it is attached to rateButton, and its clicks reach case 2.
     */
    @Nullable
    public final ClickListener mboundView3;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{4},
                new int[]{2131558575});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_items, 5);
    }

    public FragmentSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and fills six slots by tag, include and ID, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[1]
                , (IncludeToolbarBinding) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rateButton = (TextView) bindings[3];
        this.rateButton.setTag(null);
        this.settingList.setTag(null);
        // Makes this binding the parent of the included toolbar binding.
        setContainedBinding(this.toolbarBinding);
        this.actionText.setTag(null);
        setRootTag(root);
        // Both listeners are built only once, here, and are attached only in the 0x40 pass of
        // executeBindings.
        this.mboundView1 = new ClickListener(this, 1);
        this.mboundView3 = new ClickListener(this, 2);
        // Schedules the first full bind, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings, so the next pass redoes every
            // view, including the one-time click listeners and the toolbar title.
            mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated on its own.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar's own LiveData bindings follow the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // IDs 37, 1 and 22 carry the SettingViewModel, the adapter and the footer handler; any
        // other ID returns false to tell the caller the variable does not belong here.
        boolean variableSet = true;
        if (37 == variableId) {
            this.mViewModel = (SettingViewModel) variable;
            synchronized (this) {
                // Example: a new view model sets 0x8, which hits masks 0x4a, 0x4c and 0x58, so the
                // rate button's visibility, the options list and the adapter binding are all
                // redone.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (1 == variableId) {
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized (this) {
                // 0x10 hits only mask 0x58, so a new adapter re-runs bindRecyclerAdapter and
                // leaves the visibility and the submitted list alone.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (22 == variableId) {
            this.mClickHandler = (SettingFragment.SettingFooter) variable;
            synchronized (this) {
                // 0x20 is in no mask because the handler is read when a click arrives, so setting
                // it needs no view update.
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local IDs match the registration slots used in executeBindings: 0 for the toolbar, 1 for
        // switchEvent and 2 for options.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((IncludeToolbarBinding) object, fieldId);
            case 1:
                return onChangeViewModelSwitchEvent((SingleLiveEvent) object, fieldId);
            case 2:
                return onChangeViewModelOptions((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(IncludeToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No mask below tests 0x1; toolbar updates are applied by executeBindingsOn at the
                // end of executeBindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSwitchEvent(SingleLiveEvent ViewModelSwitchEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOptions(MutableLiveData ViewModelOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits in one locked step means a change recorded while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSwitchEventViewVISIBLEViewGONE = 0;
        Boolean viewModelSwitchEventValue = null;
        LiveData viewModelSwitchEvent = null;
        List viewModelOptionsGetValue = null;
        LiveData viewModelOptions = null;
        SettingViewModel viewModel = mViewModel;
        BaseQuickAdapter adapter = mAdapter;
        BindingCommand viewModelEventBinder = null;

        // 0x5e is the union of the read masks 0x4a, 0x4c and 0x58, so view model values are read
        // only when a binding that uses them is dirty.
        if ((dirtyFlags & 0x5eL) != 0) {


            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchEvent
                        viewModelSwitchEvent = viewModel.switchEvent;
                    }
                // Points slot 1 at the current switchEvent so that its later changes return
                // through onFieldChange case 1; with a null view model, null is passed.
                updateLiveDataRegistration(1, viewModelSwitchEvent);


                // safeUnbox below turns a null Boolean into false, so null gives false, which
                // gives View.GONE and hides the rate button.
                if (viewModelSwitchEvent != null) {
                    // read viewModel.switchEvent.getValue()
                    viewModelSwitchEventValue = (Boolean) viewModelSwitchEvent.getValue();
                }


                // read safeUnbox(viewModel.switchEvent.getValue())
                boolean viewModelSwitchEventValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelSwitchEventValue);

                if((dirtyFlags & 0x4aL) != 0) {
                    if(viewModelSwitchEventValueJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read safeUnbox(viewModel.switchEvent.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSwitchEventViewVISIBLEViewGONE = ((viewModelSwitchEventValueJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.options
                        viewModelOptions = viewModel.options;
                    }
                // Points slot 2 at the current options LiveData, which feeds onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelOptions);


                if (viewModelOptions != null) {
                    // read viewModel.options.getValue()
                    viewModelOptionsGetValue = (List) viewModelOptions.getValue();
                }
            }

        // The event binder is read again when the view model or the adapter changes, because both
        // feed the same bindRecyclerAdapter call.
        if ((dirtyFlags & 0x58L) != 0) {

            if (viewModel != null) {
                // read viewModel.eventBinder
                viewModelEventBinder = viewModel.eventBinder;
            }
        }
        }
        // The click listeners and the toolbar title depend on no variable, so they are set only on
        // a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rateButton.setOnClickListener(mboundView3);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(2131952525));
            this.actionText.setOnClickListener(mboundView1);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.rateButton.setVisibility(viewModelSwitchEventViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Passes the adapter together with the view model's eventBinder; with a null view
            // model the binder is null.
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.settingList, adapter, 0.0f, viewModelEventBinder, false, false);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Submits the current options value, which is null when the view model, its options
            // LiveData or that LiveData's value is null.
            RecyclerViewBindingAdapters.bindSubmitList(this.settingList, viewModelOptionsGetValue, 0);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SettingFragment.SettingFooter clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // A guest is sent to LoginActivity; any other user is logged out and signed in
                    // again as a guest.
                    boolean guest = User.isGuest();
                    SettingFragment fragment = clickHandler.outer;
                    if (guest) {
                        TrackerServices.getInstance().navigate(SettingFragment.class, LoginActivity.class);
                        TrackerFactory factory = TrackerFactory.INSTANCE;
                        int DEFAULT_POSITION = SettingFragment.DEFAULT_POSITION;
                        factory.trackAction(fragment.pageTracker, "settingSwitchAccount");
                        // Launching through the fragment's activityResultLauncher hands the login
                        // result back to the fragment.
                        fragment.activityResultLauncher.launch(new Intent(fragment.activity, LoginActivity.class));
                    } else {
                        // log out and sign in again as a guest
                        int DEFAULT_POSITION = SettingFragment.DEFAULT_POSITION;
                        SettingViewModel viewModel = fragment.viewModel;
                        // Local user data is cleared before the guest login request starts.
                        User.userClearData();
                        viewModel.getUiChangeLiveData().getShowDialogEvent().postValue(null);
                        HashMap map = new HashMap<>();
                        // Sends the stored "has_no_adid" int as a string under "no_idfa"; when
                        // nothing is stored, the default gives "0".
                        map.put("no_idfa", "" + SPUtils.getInstance().getInt("has_no_adid", 0));
                        // The request runs on the io scheduler, passes through PayloadHandler(5)
                        // via flatMap, and is delivered on the main thread to SettingUserObserver;
                        // SettingPostCallAction runs after it ends in success or error.
                        RetrofitService.getInstance().guestLogin(map).flatMap(new PayloadHandler(5)).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).doAfterTerminate(new SettingPostCallAction(viewModel))
                                .subscribe(new SettingUserObserver(viewModel));
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SettingFragment.SettingFooter clickHandler = mClickHandler;
                if (clickHandler != null) {
                    SettingFragment fragment = clickHandler.outer;
                    // open the Play Store app, falling back to the store web page
                    try {
                        // The catch keeps a failed start from escaping the click, even when
                        // resolveActivity found a match.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        int DEFAULT_POSITION = SettingFragment.DEFAULT_POSITION;
                        intent.setData(Uri.parse("market://details?id=" + fragment.activity.getPackageName()));
                        // Limits the intent to that one package, so the market URI opens only in
                        // that app.
                        intent.setPackage("com.android.vending");
                        // resolveActivity returns null when no activity matches; the web URL is
                        // tried next, and if that does not resolve either, nothing is opened.
                        if (intent.resolveActivity(fragment.activity.getPackageManager()) != null) {
                            fragment.activity.startActivity(intent);
                        } else {
                            Intent webIntent = new Intent("android.intent.action.VIEW");
                            webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                    + fragment.activity.getPackageName()));
                            if (webIntent.resolveActivity(fragment.activity.getPackageManager()) != null) {
                                fragment.activity.startActivity(webIntent);
                            }
                        }
                    } catch (ActivityNotFoundException ignored) {
                        // no app can open the store page
                    }
                }
                break;
            }
        }
    }
}
