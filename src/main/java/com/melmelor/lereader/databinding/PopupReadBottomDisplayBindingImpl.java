/*
 * Binds the reader's bottom display-settings popup to a ReadViewModel and a
 * ReadActivity.SettingListener. Setting either variable, or a new value in one of four observed
 * LiveData fields of the view model, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the matching
 * views: backgrounds and option text colours from the page style, four icons from the reader mode,
 * and the checked state of two option groups. Click listeners are built once in the constructor,
 * each with a fixed source id, and all clicks end in _internalCallbackOnClick, which either
 * changes the font size through the activity or passes a fixed index to the handler.
 */
package com.melmelor.lereader.databinding;


import app.binding.BindingAdapters;

import callback.ClickListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.model.ReadViewModel;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.bus.SingleLiveEvent;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.wiget.CircleImageView;
import com.melmelor.lereader.wiget.read.BookConfig;
import com.melmelor.lereader.wiget.read.PageStyle;

/**
 * Implements ClickCallback so that every ClickListener field can route its click back here,
 * identified only by the source id it was built with.
 */
public class PopupReadBottomDisplayBindingImpl extends PopupReadBottomDisplayBinding implements ClickListener.ClickCallback {

    /**
     * Views that have ids but no bound expressions, each mapped to its slot in the bindings array;
     * slots 22 and 23 become the SeekBar and the Flow passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sb_progress, 22);
        sViewsWithIds.put(R.id.background_panel, 23);
    }

    /**
     * Pending-change bits: 0x1 page style, 0x2 reader state event, 0x4 reader mode, 0x8 reader
     * mode event, 0x10 view model, 0x20 action handler, 0x40 full refresh. Every read and write
     * happens inside synchronized(this). The starting value of all ones is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivFontIcon;
    @NonNull
    public final ImageView ivBrightnessIcon;
    /**
     * Each listener pairs this binding with a fixed source id, and that id alone decides the
     * action; for example pageStyleListener8 carries id 8, which leads to onFontChanged(0), not a
     * page-style change.
     */
    @Nullable
    public final ClickListener fontDecreaseListener;
    @Nullable
    public final ClickListener pageStyleListener9;
    @Nullable
    public final ClickListener bgColorListener5;
    @Nullable
    public final ClickListener pageStyleListener13;
    @Nullable
    public final ClickListener fontIncreaseListener;
    @Nullable
    public final ClickListener pageStyleListener10;
    @Nullable
    public final ClickListener bgColorListener6;
    @Nullable
    public final ClickListener pageStyleListener14;
    @Nullable
    public final ClickListener pageStyleListener11;
    @Nullable
    public final ClickListener bgColorListener7;
    @Nullable
    public final ClickListener bgColorListener3;
    @Nullable
    public final ClickListener pageStyleListener12;
    @Nullable
    public final ClickListener pageStyleListener8;
    @Nullable
    public final ClickListener bgColorListener4;

    /**
     * Maps the inflated view tree into a 24-slot array, using sViewsWithIds for views without
     * expressions, then hands that array to the private constructor.
     */
    public PopupReadBottomDisplayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private PopupReadBottomDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type its superclass field expects; a slot holding a
        // different view type fails with ClassCastException while the binding is built.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[3],
                (CircleImageView) bindings[12],
                (CircleImageView) bindings[8],
                (CircleImageView) bindings[9],
                (CircleImageView) bindings[10],
                (ImageView) bindings[2],
                (CircleImageView) bindings[11],
                (ImageView) bindings[1],
                (Flow) bindings[23],
                (SeekBar) bindings[22],
                (TextView) bindings[14],
                (TextView) bindings[19],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (TextView) bindings[18],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[6]);
        // Mapped views get their tags cleared to null, while the option views below receive fixed
        // string tags instead.
        this.topBackground.setTag(null);
        this.middleBackground.setTag(null);
        this.bottomBackground.setTag(null);
        this.bgColorView7.setTag(null);
        this.bgColorView3.setTag(null);
        this.bgColorView4.setTag(null);
        this.bgColorView5.setTag(null);
        this.ivThemeIcon.setTag(null);
        this.bgColorView6.setTag(null);
        this.ivReadModeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivFontIcon = (ImageView) bindings[5];
        this.ivFontIcon.setTag(null);
        this.ivBrightnessIcon = (ImageView) bindings[7];
        this.ivBrightnessIcon.setTag(null);
        // Tags are unique only within each group: the mode options use "0" to "2" and the style
        // options use "0" to "3".
        this.modeOption0.setTag("0");
        this.styleOption1.setTag("1");
        this.styleOption2.setTag("2");
        this.styleOption3.setTag("3");
        this.styleOption0.setTag("0");
        this.modeOption2.setTag("2");
        this.modeOption1.setTag("1");
        this.backgroundPanel1.setTag(null);
        this.backgroundPanel2.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Source ids 1 and 2 change the font size, 3 to 7 change the background, 8 to 10 call
        // onFontChanged and 11 to 14 call onModeChanged.
        fontDecreaseListener = new ClickListener(this, 1);
        pageStyleListener9 = new ClickListener(this, 9);
        bgColorListener5 = new ClickListener(this, 5);
        pageStyleListener13 = new ClickListener(this, 13);
        fontIncreaseListener = new ClickListener(this, 2);
        pageStyleListener10 = new ClickListener(this, 10);
        bgColorListener6 = new ClickListener(this, 6);
        pageStyleListener14 = new ClickListener(this, 14);
        pageStyleListener11 = new ClickListener(this, 11);
        bgColorListener7 = new ClickListener(this, 7);
        bgColorListener3 = new ClickListener(this, 3);
        pageStyleListener12 = new ClickListener(this, 12);
        pageStyleListener8 = new ClickListener(this, 8);
        bgColorListener4 = new ClickListener(this, 4);
        // Sets only the 0x40 bit, so the first executeBindings computes every value and attaches
        // all click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because every mask that executeBindings
            // tests includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the handler bit 0x20, which no binding step
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 37 (view model) and 22 (action handler) are accepted; any other id is ignored
        // and returns false, and a value of the wrong type throws ClassCastException.
        if (37 == variableId) {
            setViewModel((ReadViewModel) variable);
        } else if (22 == variableId) {
            setActionHandler((ReadActivity.SettingListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ReadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of every value mask in executeBindings, so a new view model
            // re-registers all four observers and recomputes every bound value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final void setActionHandler(@Nullable ReadActivity.SettingListener ActionHandler) {
        // Click handling reads this field on every click, so a new handler is used from the next
        // click on, even before the rebind runs.
        this.actionHandler = ActionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 page
        // style, 1 reader state event, 2 reader mode, 3 reader mode event. Any other slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPageStyle((MutableLiveData<PageStyle>) object, fieldId);
            case 1:
                return onChangeViewModelReaderStateEvent((SingleLiveEvent<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelReaderMode((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelReaderModeEvent((SingleLiveEvent<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStyle(MutableLiveData<PageStyle> ViewModelPageStyle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which lets a rebind
        // follow; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReaderStateEvent(SingleLiveEvent<Integer> ViewModelReaderStateEvent, int fieldId) {
        // Same rule as the page style check, marking bit 0x2 for the reader state event.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReaderMode(MutableLiveData<Integer> ViewModelReaderMode, int fieldId) {
        // Same rule, marking bit 0x4, which drives the four icons.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReaderModeEvent(SingleLiveEvent<Integer> ViewModelReaderModeEvent, int fieldId) {
        // Same rule, marking bit 0x8, which drives the checked state of the mode options.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together under the lock means a change that arrives during
        // binding sets fresh bits and causes another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReadViewModel viewModel = this.viewModel;
        int borderColor;
        Drawable brightnessIcon;
        Drawable fontIcon;
        int secBgColor;
        Drawable readModeIcon;
        Drawable themeIcon;
        PageStyle pageStyle;
        int styleSelected;
        int bgColor;
        int modeSelected;
        // 0x5f covers the four LiveData bits plus the view-model and full-refresh bits; when none
        // is set, every value keeps its default and only the listener step can still run.
        if ((0x5fL & dirtyFlags) != 0L) {
            // Non-zero for a page-style change, a new view model or a full refresh (bits 0x1,
            // 0x10, 0x40).
            long pageStyleDirty = dirtyFlags & 0x51L;
            if (pageStyleDirty != 0L) {
                LiveData pageStyleData;
                if (viewModel != null) {
                    pageStyleData = viewModel.pageStyle;
                } else {
                    pageStyleData = null;
                }
                // Registering under slot 0 moves the observer to the current view model's
                // LiveData, or drops it when the view model is null, so later values come back
                // through onFieldChange with slot 0.
                updateLiveDataRegistration(0, pageStyleData);
                if (pageStyleData != null) {
                    pageStyle = (PageStyle) pageStyleData.getValue();
                } else {
                    pageStyle = null;
                }
                // With no view model, or a LiveData that holds no value yet, both colours fall
                // back to 0.
                if (pageStyle != null) {
                    secBgColor = pageStyle.getSecBgColor();
                    bgColor = pageStyle.getBgColor();
                } else {
                    secBgColor = 0;
                    bgColor = 0;
                }
                boolean night = pageStyle == PageStyle.NIGHT;
                if (pageStyleDirty != 0L) {
                    dirtyFlags |= night ? 4096L : 2048L;
                }
                // Only PageStyle.NIGHT picks the first border colour; every other style, including
                // null, picks the second.
                borderColor = night ? -13421773 : -986896;
            } else {
                pageStyle = null;
                borderColor = 0;
                secBgColor = 0;
                bgColor = 0;
            }
            if ((dirtyFlags & 0x52L) != 0L) {
                LiveData readerStateEvent;
                if (viewModel != null) {
                    readerStateEvent = viewModel.readerStateEvent;
                } else {
                    readerStateEvent = null;
                }
                updateLiveDataRegistration(1, readerStateEvent);
                // safeUnbox turns a missing value into 0, so with no view model or no posted value
                // the style group is bound with 0.
                styleSelected = ViewDataBinding.safeUnbox(readerStateEvent != null ? (Integer) readerStateEvent.getValue() : null);
            } else {
                styleSelected = 0;
            }
            long readerModeDirty = dirtyFlags & 0x54L;
            if (readerModeDirty != 0L) {
                LiveData readerMode;
                if (viewModel != null) {
                    readerMode = viewModel.readerMode;
                } else {
                    readerMode = null;
                }
                updateLiveDataRegistration(2, readerMode);
                // Only a reader mode of exactly 4 selects the second drawable of each pair; a
                // missing value unboxes to 0 and therefore counts as not 4.
                boolean notMode4 = ViewDataBinding.safeUnbox(readerMode != null ? (Integer) readerMode.getValue() : null) != 4;
                if (readerModeDirty != 0L) {
                    dirtyFlags |= notMode4 ? 83200L : 41600L;
                }
                // All four icons are reloaded whenever bit 0x4, 0x10 or 0x40 is set, even when the
                // mode value itself has not changed.
                themeIcon = AppCompatResources.getDrawable(ivThemeIcon.getContext(), notMode4 ? 2131231124 : 2131231125);
                fontIcon = notMode4 ? AppCompatResources.getDrawable(ivFontIcon.getContext(), 2131231110)
                        : AppCompatResources.getDrawable(ivFontIcon.getContext(), 2131231111);
                readModeIcon = AppCompatResources.getDrawable(ivReadModeIcon.getContext(), notMode4 ? 2131231122 : 2131231123);
                brightnessIcon = AppCompatResources.getDrawable(ivBrightnessIcon.getContext(), notMode4 ? 2131231112 : 2131231113);
            } else {
                fontIcon = null;
                readModeIcon = null;
                themeIcon = null;
                brightnessIcon = null;
            }
            if ((dirtyFlags & 0x58L) != 0L) {
                LiveData readerModeEvent;
                if (viewModel != null) {
                    readerModeEvent = viewModel.readerModeEvent;
                } else {
                    readerModeEvent = null;
                }
                updateLiveDataRegistration(3, readerModeEvent);
                // A missing value gives 0 here as well, so the mode group is bound with 0.
                modeSelected = ViewDataBinding.safeUnbox(readerModeEvent != null ? (Integer) readerModeEvent.getValue() : null);
            } else {
                modeSelected = 0;
            }
        } else {
            brightnessIcon = null;
            fontIcon = null;
            readModeIcon = null;
            themeIcon = null;
            bgColor = 0;
            borderColor = 0;
            modeSelected = 0;
            secBgColor = 0;
            pageStyle = null;
            styleSelected = 0;
        }
        // Backgrounds and option text colours are redrawn from the page-style values; with a null
        // view model the views get colour 0 and a null style.
        if ((dirtyFlags & 0x51L) != 0L) {
            BindingAdapters.bindBackground(this.topBackground, secBgColor, 0, 0.0F, 30, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.middleBackground, secBgColor, 0, 0.0F, 30, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.bottomBackground, secBgColor, 0, 0.0F, 12, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.rootLayout, bgColor, borderColor, 1.0F, 0, 30, 30, 0, 0, 0, 0, null);
            BindingAdapters.bindPageTextColor(this.modeOption0, pageStyle);
            BindingAdapters.bindPageTextColor(this.styleOption1, pageStyle);
            BindingAdapters.bindPageTextColor(this.styleOption2, pageStyle);
            BindingAdapters.bindPageTextColor(this.styleOption3, pageStyle);
            BindingAdapters.bindPageTextColor(this.styleOption0, pageStyle);
            BindingAdapters.bindPageTextColor(this.modeOption2, pageStyle);
            BindingAdapters.bindPageTextColor(this.modeOption1, pageStyle);
            BindingAdapters.bindBackground(this.backgroundPanel1, bgColor, 0, 0.0F, 18, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.backgroundPanel2, bgColor, 0, 0.0F, 18, 0, 0, 0, 0, 0, 0, null);
        }
        // Listeners are attached only on a full refresh, which the constructor requests once; a
        // new view model or handler does not reattach them, since the listeners look up the
        // handler when clicked.
        if ((0x40L & dirtyFlags) != 0L) {
            this.bgColorView7.setOnClickListener(this.bgColorListener7);
            this.bgColorView3.setOnClickListener(this.bgColorListener3);
            this.bgColorView4.setOnClickListener(this.bgColorListener4);
            this.bgColorView5.setOnClickListener(this.bgColorListener5);
            this.bgColorView6.setOnClickListener(this.bgColorListener6);
            // The mode option views carry listeners 8 to 10, which reach onFontChanged, and the
            // style option views carry 11 to 14, which reach onModeChanged; styleOption2 gets id
            // 14 (mode 2) and styleOption3 gets id 13 (mode 3).
            this.modeOption0.setOnClickListener(this.pageStyleListener8);
            this.styleOption1.setOnClickListener(this.pageStyleListener12);
            this.styleOption2.setOnClickListener(this.pageStyleListener14);
            this.styleOption3.setOnClickListener(this.pageStyleListener13);
            this.styleOption0.setOnClickListener(this.pageStyleListener11);
            this.modeOption2.setOnClickListener(this.pageStyleListener10);
            this.modeOption1.setOnClickListener(this.pageStyleListener9);
            // The first background panel lowers the font size by one step and the second raises it
            // by one step.
            this.backgroundPanel1.setOnClickListener(this.fontDecreaseListener);
            this.backgroundPanel2.setOnClickListener(this.fontIncreaseListener);
        }
        // Icons are set for a reader-mode change or whenever the view model changes or a full
        // refresh runs.
        if ((0x54L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivThemeIcon, themeIcon);
            ImageViewBindingAdapter.setImageDrawable(this.ivReadModeIcon, readModeIcon);
            ImageViewBindingAdapter.setImageDrawable(this.ivFontIcon, fontIcon);
            ImageViewBindingAdapter.setImageDrawable(this.ivBrightnessIcon, brightnessIcon);
        }
        if ((0x58L & dirtyFlags) != 0L) {
            // All three mode options receive the same readerModeEvent value; a null view model
            // gives 0.
            BindingAdapters.bindCheckedState(this.modeOption0, modeSelected);
            BindingAdapters.bindCheckedState(this.modeOption2, modeSelected);
            BindingAdapters.bindCheckedState(this.modeOption1, modeSelected);
        }
        if ((dirtyFlags & 0x52L) != 0L) {
            // All four style options receive the same readerStateEvent value; a null view model
            // gives 0.
            BindingAdapters.bindCheckedState(this.styleOption1, styleSelected);
            BindingAdapters.bindCheckedState(this.styleOption2, styleSelected);
            BindingAdapters.bindCheckedState(this.styleOption3, styleSelected);
            BindingAdapters.bindCheckedState(this.styleOption0, styleSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId comes from the ClickListener that fired and the clicked view is not used. Every
        // branch reads the current handler first and does nothing while it is null.
        switch (sourceId) {
            case 1: {
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    // Example: a stored size of 15 gives 14, which passes the check and is
                    // applied; a stored size of 14 gives 13, which fails, so nothing is tracked or
                    // changed.
                    int fontSize = BookConfig.getInstance().getFontSize() - 1;
                    // smallest font size is 14
                    if (fontSize >= 14) {
                        TrackerFactory factory = TrackerFactory.INSTANCE;
                        ReadActivity activity = actionHandler.outer;
                        // The tracking event is sent before the size is applied and carries the
                        // book and chapter ids as strings, the reading progress and the new size.
                        factory.trackActionValue(activity.pageTracker, "readSettingFont",
                                "" + activity.viewModel.bookId, "book_id",
                                "" + activity.viewModel.chapterId, activity.readProgress, fontSize);
                        activity.pageLoader.setFontSize(fontSize);
                        // postValue hands the size to view-model observers later on the main
                        // thread, while BookConfig is updated at once, so a quick second click
                        // already starts from the new size.
                        activity.viewModel.fontSize.postValue(fontSize);
                        BookConfig.getInstance().setFontSize(fontSize);
                        // The page loader, view model and BookConfig always receive the new size.
                        // The scroll view is told only in scroll mode.
                        if (activity.isScrollMode()) {
                            activity.binding.scrollReadView.changeFontSize(fontSize);
                        }
                    }
                }
                break;
            }
            case 2: {
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    // Works like case 1 in the other direction: a stored size of 25 gives 26 and
                    // is applied, while 26 gives 27 and is dropped.
                    int fontSize = BookConfig.getInstance().getFontSize() + 1;
                    // largest font size is 26
                    if (fontSize <= 26) {
                        TrackerFactory factory = TrackerFactory.INSTANCE;
                        ReadActivity activity = actionHandler.outer;
                        factory.trackActionValue(activity.pageTracker, "readSettingFont",
                                "" + activity.viewModel.bookId, "book_id",
                                "" + activity.viewModel.chapterId, activity.readProgress, fontSize);
                        activity.pageLoader.setFontSize(fontSize);
                        activity.viewModel.fontSize.postValue(fontSize);
                        BookConfig.getInstance().setFontSize(fontSize);
                        if (activity.isScrollMode()) {
                            activity.binding.scrollReadView.changeFontSize(fontSize);
                        }
                    }
                }
                break;
            }
            case 3: {
                // Source ids 3 to 6 pass backgrounds 1 to 4, and id 7 passes background 0.
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onBackgroundChanged(1);
                }
                break;
            }
            case 4: {
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onBackgroundChanged(2);
                }
                break;
            }
            case 5: {
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onBackgroundChanged(3);
                }
                break;
            }
            case 6: {
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onBackgroundChanged(4);
                }
                break;
            }
            case 7: {
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onBackgroundChanged(0);
                }
                break;
            }
            case 8: {
                // Source ids 8, 9 and 10 pass 0, 1 and 2 to onFontChanged, in id order.
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onFontChanged(0);
                }
                break;
            }
            case 9: {
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onFontChanged(1);
                }
                break;
            }
            case 10: {
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onFontChanged(2);
                }
                break;
            }
            case 11: {
                // Source ids 11 to 14 pass modes 0, 1, 3 and 2: id 13 passes 3 and id 14 passes 2.
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onModeChanged(0);
                }
                break;
            }
            case 12: {
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onModeChanged(1);
                }
                break;
            }
            case 13: {
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onModeChanged(3);
                }
                break;
            }
            case 14: {
                ReadActivity.SettingListener actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    actionHandler.onModeChanged(2);
                }
                break;
            }
            // Any source id outside 1 to 14 is ignored.
            default:
                break;
        }
    }
}
