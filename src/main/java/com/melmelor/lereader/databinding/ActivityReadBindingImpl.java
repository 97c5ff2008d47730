/*
 * Binds the reading screen's layout to a ReadViewModel, a ReadActivity.SettingListener and a
 * BaseQuickAdapter, turning their LiveData values into colors, drawables, texts and visibilities.
 * Changes arrive through setVariable or through LiveData observers, and each one sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object's lock, recomputes only the values whose bits are set, writes them to the views and
 * finally runs the two included layout bindings. Clicks on five views come back through
 * ClickListener objects into _internalCallbackOnClick, which acts on the listener's outer
 * ReadActivity.
 */
package com.melmelor.lereader.databinding;

import rewardPriceText.BindingCommand;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.BannerStatus;
import com.melmelor.lereader.bean.BookInfoBean;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.bean.PopupBean;
import com.melmelor.lereader.bean.TargetBean;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.FragmentActivity;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.RouteUtils;
import com.melmelor.lereader.util.SPUtils;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.wiget.MyRecycleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.melmelor.lereader.wiget.read.PageStyle;
import com.melmelor.lereader.wiget.read.PageView;
import com.melmelor.lereader.wiget.read.scroll.ScrollPageView;

import java.util.HashMap;

/**
 * Implements ClickCallback so that each ClickListener built with this object and a source id calls
 * back into _internalCallbackOnClick with that id.
 */
public class ActivityReadBindingImpl extends ActivityReadBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 23 to 28. These are views that have an id but no binding
     * expression, so mapBindings can still place them in the array the constructor reads.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, guarded by synchronized(this). Bits: 0x1 autoBuyEnabled, 0x2
     * bannerStatus, 0x4 menuPopup, 0x8 popupBean, 0x10 indexListEvent, 0x20 isNightMode, 0x40
     * pageStyle, 0x80 toolbarInclude, 0x100 bookInfo, 0x200 viewModel, 0x400 settingListener,
     * 0x800 adapter, and 0x1000 for a full rebind. It starts with every bit set until the
     * constructor's invalidateAll replaces it with 0x1000.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Each callback field's numeric suffix is the source id passed to its ClickListener.
     * executeBindings attaches the callbacks to views only when bit 0x1000 is set.
     */
    @Nullable
    public final ClickListener mCallback4;
    @Nullable
    public final ClickListener mCallback5;
    @Nullable
    public final ClickListener mCallback1;
    @Nullable
    public final ClickListener mCallback2;
    @Nullable
    public final ClickListener mCallback3;

    static {
        // Holds 29 view slots, indices 0 to 28. Every index used in the constructor and the
        // sIncludes/sViewsWithIds tables must stay within this range.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Layouts included inside the view at binding slot 1 get slots 21 and 22. The constructor
        // casts those slots to the bottom menu binding and the toolbar binding.
        sIncludes.setIncludes(1,
                new String[]{"popup_read_bottom_menu", "include_read_toolbar"},
                new int[]{21, 22},
                new int[]{2131558823, 2131558572});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362880, 23);
        sViewsWithIds.put(2131362979, 24);
        sViewsWithIds.put(2131362530, 25);
        sViewsWithIds.put(2131362227, 26);
        sViewsWithIds.put(com.melmelor.lereader.R.id.rateLabel, 27);
        sViewsWithIds.put(com.melmelor.lereader.R.id.batchButton, 28);
    }

    /**
     * mapBindings walks the view tree under root and fills a 29-slot array using the include and
     * id tables. The private constructor then takes its views from that array.
     */
    public ActivityReadBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Casts array slots to the views the base class stores. Each index here must match how
     * mapBindings filled the array, or the cast fails at run time.
     */
    private ActivityReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[6]
                , (PopupReadBottomMenuBinding) bindings[21]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[25]
                , (PageView) bindings[23]
                , (MyRecycleView) bindings[20]
                , (ScrollPageView) bindings[24]
                , (IncludeReadToolbarBinding) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (View) bindings[4]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
        );
        // Bound views carry tags that mapBindings used to find them; once they are mapped, those
        // tags are cleared.
        this.layoutChapter.setTag(null);
        this.mboundView1.setTag(null);
        this.statusBarView.setTag(null);
        this.frameMenu.setTag(null);
        // Attaches the included bottom menu binding to this binding as its container. The toolbar
        // include gets the same treatment further down.
        setContainedBinding(this.menuPopup);
        this.drawerLayout.setTag(null);
        this.layoutFooter.setTag(null);
        this.imageBack.setTag(null);
        this.textTitle.setTag(null);
        this.imageShare.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[12];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.tvAction.setTag(null);
        this.viewPageBar.setTag(null);
        this.tvPopupTitle.setTag(null);
        this.btnPopup.setTag(null);
        this.tvPopupDesc.setTag(null);
        this.viewBottomLeft.setTag(null);
        this.viewBottomWright.setTag(null);
        this.tvChapterInfo.setTag(null);
        this.layoutSettings.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Sets the dirty bits to 0x1000, which every apply mask in executeBindings includes, so
        // the first pass binds everything.
        invalidateAll();
    }

    /**
     * Reports pending work if any own dirty bit is set or if either included binding has pending
     * work of its own. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.menuPopup.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x1000 instead of OR-ing, because that single bit already selects
     * every branch in executeBindings. It then invalidates both included bindings and schedules a
     * rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096L;
        }
        this.menuPopup.invalidateAll();
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts three variable ids. Each one stores the value, marks its bit (0x200 view model,
     * 0x400 listener, 0x800 adapter), notifies observers of that property and schedules a rebind.
     * Any other id changes nothing and returns false, telling the caller the variable does not
     * belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (37 == variableId) {
            this.mViewModel = (ReadViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (22 == variableId) {
            this.mSettingListener = (ReadActivity.SettingListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        } else if (1 == variableId) {
            this.mAdapter = (BaseQuickAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes the owner down to both included bindings, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.menuPopup.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by the slot it was registered under. Slots 0, 1, 3, 4, 5, 6 and 8 match
     * the updateLiveDataRegistration calls in executeBindings; slots 2 and 7 carry changes from
     * the two included bindings. An unknown slot returns false, so no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAutoBuyEnabled((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelBannerStatus((MutableLiveData) object, fieldId);
            case 2:
                return onChangeMenuPopup((PopupReadBottomMenuBinding) object, fieldId);
            case 3:
                return onChangeViewModelPopupBean((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelIndexListEvent((SingleLiveEvent) object, fieldId);
            case 5:
                return onChangeViewModelIsNightMode((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelPageStyle((MutableLiveData) object, fieldId);
            case 7:
                return onChangeToolbarInclude((IncludeReadToolbarBinding) object, fieldId);
            case 8:
                return onChangeViewModelBookInfo((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange method marks its bit only for field id 0, a change of the whole object, and
     * returns true so a rebind follows; any other field id is ignored.
     */
    private boolean onChangeViewModelAutoBuyEnabled(MutableLiveData viewModelAutoBuyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBannerStatus(MutableLiveData viewModelBannerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x4 here and 0x80 for the toolbar are in no apply mask of executeBindings. A change
     * from an included binding therefore only triggers a pass, and that pass ends by running the
     * included bindings.
     */
    private boolean onChangeMenuPopup(PopupReadBottomMenuBinding menuPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPopupBean(MutableLiveData viewModelPopupBean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIndexListEvent(SingleLiveEvent viewModelIndexListEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNightMode(MutableLiveData viewModelIsNightMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPageStyle(MutableLiveData viewModelPageStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarInclude(IncludeReadToolbarBinding toolbarInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBookInfo(MutableLiveData viewModelBookInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                ReadActivity.SettingListener listener = mSettingListener;
                if (listener != null) {
                    Boolean fullScreen = Boolean.TRUE;
                    int contentHeight = ReadActivity.readAreaHeight;
                    ReadActivity activity = listener.outer;
                    // An isFullScreen value of false or null differs from TRUE, so addBookShelf
                    // runs; only TRUE skips it. For example, a null value makes equals return
                    // false and the negation true.
                    if (!fullScreen.equals(((ReadViewModel) activity.viewModel).isFullScreen.getValue())) {
                        ((ReadViewModel) activity.viewModel).addBookShelf();
                    }
                }
                break;
            }
            case 3: {
                ReadActivity.SettingListener listener = mSettingListener;
                if (listener != null) {
                    int contentHeight = ReadActivity.readAreaHeight;
                    ((ActivityReadBinding) listener.outer.binding).frameMenu.setVisibility(View.GONE);
                }
                break;
            }
            case 4: {
                ReadActivity.SettingListener listener = mSettingListener;
                if (listener != null) {
                    int contentHeight = ReadActivity.readAreaHeight;
                    ReadActivity activity = listener.outer;
                    PopupBean popupBeanValue = ((ReadViewModel) activity.viewModel).popupBean.getValue();
                    // Only a present popup bean leads to routing; if there is none, the click does
                    // nothing.
                    if (popupBeanValue != null) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("popup_id", popupBeanValue.getId());
                        // Sets App's static fields to the popup origin ordinal and the popup id
                        // before callRouteByTarget runs.
                        App.currentActivityIndex = OriginEnum.POPUP.ordinal();
                        App.resumedActivityCount = popupBeanValue.getId();
                        TargetBean bean = new TargetBean(popupBeanValue.getTarget(), popupBeanValue.getBookId(),
                                popupBeanValue.getChapterId(), popupBeanValue.getUrl());
                        RouteUtils.getInstance().callRouteByTarget(listener.outer, bean, true, ReadActivity.class, params);
                        ((ActivityReadBinding) activity.binding).frameMenu.setVisibility(View.GONE);
                        // Saves the click time under a key built from the popup id, so each popup
                        // keeps its own timestamp; for example, id 7 gives the key
                        // TIME_SHOW_POPUP_EVENT7.
                        SPUtils.getInstance().put("TIME_SHOW_POPUP_EVENT" + popupBeanValue.getId(), System.currentTimeMillis());
                    }
                }
                break;
            }
            case 5: {
                ReadActivity.SettingListener listener = mSettingListener;
                if (listener != null) {
                    int contentHeight = ReadActivity.readAreaHeight;
                    ReadActivity activity = listener.outer;
                    ((ActivityReadBinding) activity.binding).drawerLayout.closeDrawer(GravityCompat.START);
                    Intent intent = new Intent(activity, FragmentActivity.class);
                    intent.putExtra("book_id", ((ReadViewModel) activity.viewModel).bookId);
                    intent.putExtra("originId", ((ReadViewModel) activity.viewModel).pendingStep);
                    intent.putExtra("fragmenttag", "DetailFragment");
                    activity.startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the dirty bits under the lock. A change that arrives while views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReadViewModel viewModel = mViewModel;
        ReadActivity.SettingListener settingListener = mSettingListener;
        BaseQuickAdapter adapter = mAdapter;
        Drawable layoutChapterBackground;
        PageStyle pageStyle;
        AdapterDataEntity indexListData;
        String popupDescription;
        BindingCommand lazyState;
        String popupTitle;
        int barBackgroundColor;
        String chapterString;
        int bannerAdEnabled;
        int bookNameColor;
        int batchVisibility;
        int popupVisibility;
        int titleBackgroundColor;
        String bookName;
        int showBatch;
        int bgColor;
        Drawable settingsBackground;
        int chapterInfoColor;
        String popupIcon;
        int nightModeVisibility;
        // Mask 0x137b joins the bits whose values are derived below. Changes to the included
        // bindings, the listener or the adapter skip this block and leave these locals at their
        // defaults.
        if ((0x137bL & dirtyFlags) != 0L) {
            // Bit 0x1 is in this mask because the footer decision further down also depends on the
            // banner value.
            long bannerFlags = dirtyFlags & 0x1203L;
            if (bannerFlags != 0L) {
                LiveData bannerStatusData;
                if (viewModel != null) {
                    bannerStatusData = viewModel.bannerStatus;
                } else {
                    bannerStatusData = null;
                }
                // Registering slot 1 observes the current LiveData and replaces any earlier one
                // there. A null view model passes null, so nothing is observed in that slot.
                updateLiveDataRegistration(1, bannerStatusData);
                BannerStatus bannerStatus;
                if (bannerStatusData != null) {
                    bannerStatus = (BannerStatus) bannerStatusData.getValue();
                } else {
                    bannerStatus = null;
                }
                // The banner counts as enabled only when the status exists and getBannerAd()
                // returns exactly 1. Any other value, or a null status, gives 0.
                if (bannerStatus != null && bannerStatus.getBannerAd() == 1) {
                    bannerAdEnabled = 1;
                } else {
                    bannerAdEnabled = 0;
                }
                if (bannerFlags != 0L) {
                    if (bannerAdEnabled != 0) {
                        // Bit 0x40000 exists only in this pass's local copy and decides whether
                        // autoBuyEnabled is read further down.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                bannerAdEnabled = 0;
            }
            long popupFlags = dirtyFlags & 0x1208L;
            if (popupFlags != 0L) {
                LiveData popupBeanData;
                if (viewModel != null) {
                    popupBeanData = viewModel.popupBean;
                } else {
                    popupBeanData = null;
                }
                updateLiveDataRegistration(3, popupBeanData);
                PopupBean popupBean;
                if (popupBeanData != null) {
                    popupBean = (PopupBean) popupBeanData.getValue();
                } else {
                    popupBean = null;
                }
                if (popupBean != null) {
                    popupIcon = popupBean.getIcon();
                    popupDescription = popupBean.getDescription();
                    popupTitle = popupBean.getTitle();
                } else {
                    popupIcon = null;
                    popupDescription = null;
                    popupTitle = null;
                }
                int hasPopup;
                if (popupBean != null) {
                    hasPopup = 1;
                } else {
                    hasPopup = 0;
                }
                if (popupFlags != 0L) {
                    dirtyFlags |= hasPopup != 0 ? 16777216L : 8388608L;
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the popup frame shows only
                // when a popup bean is present.
                if (hasPopup != 0) {
                    popupVisibility = 0;
                } else {
                    popupVisibility = 8;
                }
            } else {
                popupVisibility = 0;
                popupIcon = null;
                popupDescription = null;
                popupTitle = null;
            }
            if ((dirtyFlags & 0x1210L) != 0L) {
                LiveData indexListEvent;
                if (viewModel != null) {
                    indexListEvent = viewModel.indexListEvent;
                    // lazyState is read together with the index list so the recycler binding
                    // receives both values in the same call.
                    lazyState = viewModel.lazyState;
                } else {
                    indexListEvent = null;
                    lazyState = null;
                }
                updateLiveDataRegistration(4, indexListEvent);
                if (indexListEvent != null) {
                    indexListData = (AdapterDataEntity) indexListEvent.getValue();
                } else {
                    indexListData = null;
                }
            } else {
                indexListData = null;
                lazyState = null;
            }
            if ((dirtyFlags & 0x1260L) != 0L) {
                LiveData isNightModeData;
                LiveData pageStyleData;
                if (viewModel != null) {
                    isNightModeData = viewModel.isNightMode;
                    pageStyleData = viewModel.pageStyle;
                } else {
                    isNightModeData = null;
                    pageStyleData = null;
                }
                updateLiveDataRegistration(5, isNightModeData);
                updateLiveDataRegistration(6, pageStyleData);
                Boolean isNightMode = isNightModeData != null ? (Boolean) isNightModeData.getValue() : null;
                if (pageStyleData != null) {
                    pageStyle = (PageStyle) pageStyleData.getValue();
                } else {
                    pageStyle = null;
                }
                long nightModeFlags = dirtyFlags & 0x1220L;
                if (nightModeFlags != 0L) {
                    // safeUnbox turns a null night-mode value into false, so an unset value keeps
                    // the back button, title and settings visible.
                    boolean nightMode = ViewDataBinding.safeUnbox(isNightMode);
                    if (nightModeFlags != 0L) {
                        dirtyFlags |= nightMode ? 4294967296L : 2147483648L;
                    }
                    if (nightMode) {
                        nightModeVisibility = 8;
                    } else {
                        nightModeVisibility = 0;
                    }
                } else {
                    nightModeVisibility = 0;
                }
                long pageStyleFlags = dirtyFlags & 0x1240L;
                if (pageStyleFlags != 0L) {
                    if (pageStyle != null) {
                        bgColor = pageStyle.getBgColor();
                    } else {
                        bgColor = 0;
                    }
                    int dayStyle;
                    // A null page style counts as day here, because only PageStyle.NIGHT selects
                    // the night branch; its background color then falls back to 0.
                    if (pageStyle != PageStyle.NIGHT) {
                        dayStyle = 1;
                    } else {
                        dayStyle = 0;
                    }
                    if (pageStyleFlags != 0L) {
                        dirtyFlags |= dayStyle != 0 ? 18258935808L : 9129467904L;
                    }
                    settingsBackground = AppCompatResources.getDrawable(layoutSettings.getContext(),
                            dayStyle != 0 ? 2131231225 : 2131231226);
                    // The title background starts at -1 and is overwritten by the day color when
                    // dayStyle is set, so night keeps -1.
                    titleBackgroundColor = -1;
                    chapterInfoColor = dayStyle != 0 ? -13421773 : -1;
                    if (dayStyle != 0) {
                        barBackgroundColor = -1;
                    } else {
                        barBackgroundColor = -12237499;
                    }
                    if (dayStyle != 0) {
                        bookNameColor = -16777216;
                    } else {
                        bookNameColor = -1;
                    }
                    if (dayStyle != 0) {
                        titleBackgroundColor = -13817816;
                    }
                    if (dayStyle != 0) {
                        layoutChapterBackground = AppCompatResources.getDrawable(layoutChapter.getContext(), 2131230997);
                    } else {
                        layoutChapterBackground = AppCompatResources.getDrawable(layoutChapter.getContext(), 2131230998);
                    }
                } else {
                    layoutChapterBackground = null;
                    bgColor = 0;
                    titleBackgroundColor = 0;
                    chapterInfoColor = 0;
                    barBackgroundColor = 0;
                    bookNameColor = 0;
                    settingsBackground = null;
                }
            } else {
                layoutChapterBackground = null;
                pageStyle = null;
                bgColor = 0;
                titleBackgroundColor = 0;
                chapterInfoColor = 0;
                nightModeVisibility = 0;
                barBackgroundColor = 0;
                bookNameColor = 0;
                settingsBackground = null;
            }
            long bookInfoFlags = dirtyFlags & 0x1300L;
            if (bookInfoFlags != 0L) {
                LiveData bookInfoData;
                if (viewModel != null) {
                    bookInfoData = viewModel.bookInfo;
                } else {
                    bookInfoData = null;
                }
                updateLiveDataRegistration(8, bookInfoData);
                BookInfoBean bookInfo;
                if (bookInfoData != null) {
                    bookInfo = (BookInfoBean) bookInfoData.getValue();
                } else {
                    bookInfo = null;
                }
                int isShowBatch;
                if (bookInfo != null) {
                    chapterString = bookInfo.getChapterString();
                    isShowBatch = bookInfo.getIsShowBatch();
                    bookName = bookInfo.getBookName();
                    showBatch = 1;
                } else {
                    showBatch = 1;
                    isShowBatch = 0;
                    chapterString = null;
                    bookName = null;
                }
                // The batch entry shows only when bookInfo exists and getIsShowBatch() returns
                // exactly 1. For example, 0, 2 or a null bookInfo all set showBatch to 0, which
                // hides layoutChapter and picks the other bar height.
                if (isShowBatch != 1) {
                    showBatch = 0;
                }
                if (bookInfoFlags != 0L) {
                    dirtyFlags |= showBatch != 0 ? 268435456L : 134217728L;
                }
                batchVisibility = showBatch != 0 ? 0 : 8;
            } else {
                bookName = null;
                chapterString = null;
                batchVisibility = 0;
                showBatch = 0;
            }
        } else {
            // None of these defaults reach a view. Each apply block further down tests a mask that
            // is covered by the compute mask for its values.
            layoutChapterBackground = null;
            bookName = null;
            bookNameColor = 0;
            showBatch = 0;
            chapterInfoColor = 0;
            batchVisibility = 0;
            chapterString = null;
            popupVisibility = 0;
            bannerAdEnabled = 0;
            popupIcon = null;
            settingsBackground = null;
            bgColor = 0;
            pageStyle = null;
            barBackgroundColor = 0;
            indexListData = null;
            titleBackgroundColor = 0;
            nightModeVisibility = 0;
            popupDescription = null;
            lazyState = null;
            popupTitle = null;
        }
        // the footer is only shown when the banner ad is enabled and the flag is set
        boolean showFooter;
        // autoBuyEnabled is observed only in passes where the banner was found enabled. Otherwise
        // slot 0 keeps whatever registration an earlier pass left.
        if ((dirtyFlags & 0x40000L) != 0L) {
            LiveData autoBuyEnabledData;
            if (viewModel != null) {
                autoBuyEnabledData = viewModel.autoBuyEnabled;
            } else {
                autoBuyEnabledData = null;
            }
            updateLiveDataRegistration(0, autoBuyEnabledData);
            showFooter = ViewDataBinding.safeUnbox(autoBuyEnabledData != null ? (Boolean) autoBuyEnabledData.getValue() : null);
        } else {
            showFooter = false;
        }
        long footerFlags = dirtyFlags & 0x1203L;
        int footerVisibility;
        if (footerFlags != 0L) {
            // Worked case: bannerAd 1 with autoBuyEnabled true gives visibility 0. bannerAd 1 with
            // autoBuyEnabled false or null, or any other bannerAd value, gives 8.
            if (bannerAdEnabled == 0) {
                showFooter = false;
            }
            if (footerFlags != 0L) {
                dirtyFlags |= showFooter ? 67108864L : 33554432L;
            }
            footerVisibility = showFooter ? 0 : 8;
        } else {
            footerVisibility = 0;
        }
        // Applies the page-style colors and drawables; mboundView0 and statusBarView share
        // barBackgroundColor.
        if ((0x1240L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.layoutChapter, layoutChapterBackground);
            ViewBindingAdapter.setBackground(this.statusBarView, Converters.convertColorToDrawable(barBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutFooter, Converters.convertColorToDrawable(bgColor));
            BindingAdapters.bindBackground(this.textTitle, titleBackgroundColor, 0, 0.0F, 16, 0, 0, 0, 0, 0, 0, null);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(barBackgroundColor));
            this.tvAction.setTextColor(bookNameColor);
            this.tvChapterInfo.setTextColor(chapterInfoColor);
            ViewBindingAdapter.setBackground(this.layoutSettings, settingsBackground);
        }
        if ((0x1300L & dirtyFlags) != 0L) {
            this.layoutChapter.setVisibility(batchVisibility);
            // the bar height depends on whether the batch entry is shown
            View statusBar = this.statusBarView;
            int dimensionPixelSize = statusBar.getContext().getResources()
                    .getDimensionPixelSize(showBatch != 0 ? 2131165362 : 2131165363);
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            // If the status bar view has no layout params yet, the height change is skipped for
            // this pass.
            if (layoutParams != null) {
                layoutParams.height = dimensionPixelSize;
                statusBar.setLayoutParams(layoutParams);
            }
            TextViewBindingAdapter.setText(this.tvAction, bookName);
            TextViewBindingAdapter.setText(this.tvChapterInfo, chapterString);
        }
        // The listeners and fixed backgrounds depend on no variable, so they are set only on a
        // full invalidation.
        if ((0x1000L & dirtyFlags) != 0L) {
            this.frameMenu.setOnClickListener(mCallback2);
            this.imageBack.setOnClickListener(mCallback1);
            this.imageShare.setOnClickListener(mCallback3);
            this.tvAction.setOnClickListener(mCallback5);
            BindingAdapters.bindBackground(this.viewPageBar, -592138, -2171170, 1.0F, 4, 0, 0, 0, 0, 0, 0, null);
            this.btnPopup.setOnClickListener(mCallback4);
            BindingAdapters.bindBackground(this.btnPopup, -56766, 0, 0.0F, 15, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.viewBottomLeft, -592138, -2171170, 1.0F, 4, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.viewBottomWright, -592138, -2171170, 1.0F, 4, 0, 0, 0, 0, 0, 0, null);
        }
        if ((dirtyFlags & 0x1208L) != 0L) {
            this.frameMenu.setVisibility(popupVisibility);
            BindingAdapters.bindImgUrl(this.imageCover, popupIcon, 0, null);
            TextViewBindingAdapter.setText(this.tvPopupTitle, popupTitle);
            TextViewBindingAdapter.setText(this.tvPopupDesc, popupDescription);
        }
        // menuPopup gets the listener, while both included bindings get the view model in the next
        // block; the toolbar never gets a listener here.
        if ((0x1400L & dirtyFlags) != 0L) {
            this.menuPopup.setListener(settingListener);
        }
        if ((0x1200L & dirtyFlags) != 0L) {
            this.menuPopup.setViewModel(viewModel);
            this.toolbarInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1203L) != 0L) {
            this.layoutFooter.setVisibility(footerVisibility);
        }
        if ((0x1220L & dirtyFlags) != 0L) {
            this.imageBack.setVisibility(nightModeVisibility);
            this.textTitle.setVisibility(nightModeVisibility);
            this.layoutSettings.setVisibility(nightModeVisibility);
        }
        // The title color tests only the page style, but the mask also includes the night-mode
        // bit. A night-mode change alone therefore repaints the title using the pageStyle read in
        // this pass.
        if ((0x1260L & dirtyFlags) != 0L) {
            TextView title = this.textTitle;
            if (pageStyle == PageStyle.NIGHT) {
                title.setTextColor(title.getResources().getColor(2131099711));
            } else {
                title.setTextColor(title.getResources().getColor(2131100097));
            }
        }
        // When both recycler masks match in one pass, as on a full rebind, the index data is bound
        // before the adapter.
        if ((dirtyFlags & 0x1210L) != 0L) {
            RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, indexListData, 0, true, lazyState, null, false);
        }
        if ((dirtyFlags & 0x1800L) != 0L) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0F, null, true, false);
        }
        // The included bindings run last, after setViewModel and setListener above, so they bind
        // the new values in this same pass.
        ViewDataBinding.executeBindingsOn(this.menuPopup);
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }
}
