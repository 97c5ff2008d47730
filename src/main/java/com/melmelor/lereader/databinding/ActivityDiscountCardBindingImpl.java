/*
 * Binds the discount card screen's views to a DiscountListViewModel and a
 * DiscountCardActivity.ClickHandler, and turns a tap on the action button into a toast, a store
 * subscription page or a new order request. Each observed source (the view model's user,
 * productIds, selectedItem and discountList, the selected item's isSelected flag, and the included
 * toolbar) sets its own bit in mDirtyFlags when it changes, and so do setVariable and
 * invalidateAll. executeBindings takes a snapshot of those bits, clears them, and refreshes only
 * the views whose masks overlap the snapshot. Static backgrounds, the click listener and the
 * toolbar's colour and title are applied only when the full-invalidate bit 0x100 is set. The
 * included toolbar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.melmelor.lereader.databinding;


import app.binding.BindingAdapters;

import callback.ClickListener;

import app.observer.DiscountOrderObserver;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.NotificationBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.bean.discount.DiscountListResponse;
import com.melmelor.lereader.bean.discount.SubscribeItem;
import com.melmelor.lereader.http.RequestOrderBean;
import com.melmelor.lereader.http.RetrofitService;
import com.melmelor.lereader.model.DiscountListViewModel;
import com.melmelor.lereader.ui.activity.DiscountCardActivity;
import com.melmelor.lereader.util.GsonUtils;
import com.melmelor.lereader.util.ToastUtils;
import com.melmelor.lereader.util.Utils;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.melmelor.lereader.wiget.textswitcher.MyTextSwitcher;

import java.util.HashMap;

public class ActivityDiscountCardBindingImpl extends ActivityDiscountCardBinding implements ClickListener.ClickCallback {

    /**
     * Describes the one included layout: slot 0 (the root) holds include_toolbar, whose binding
     * goes into slot 15 of the 33-entry bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding tag to fixed slots 16 to 32 of the bindings array, so
     * mapBindings can place those views for the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20 mark observed sources as changed, 0x40 the view model, 0x80 the handler and
     * 0x100 a full rebind. It starts at all ones so the first check sees pending work. Writes
     * happen under the instance lock.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{15},
                new int[]{2131558575});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363494, 16);
        sViewsWithIds.put(2131362119, 17);
        sViewsWithIds.put(2131362521, 18);
        sViewsWithIds.put(2131363173, 19);
        sViewsWithIds.put(2131362285, 20);
        sViewsWithIds.put(2131362402, 21);
        sViewsWithIds.put(2131362404, 22);
        sViewsWithIds.put(2131362403, 23);
        sViewsWithIds.put(2131363176, 24);
        sViewsWithIds.put(2131363300, 25);
        sViewsWithIds.put(2131363177, 26);
        sViewsWithIds.put(2131363306, 27);
        sViewsWithIds.put(2131363178, 28);
        sViewsWithIds.put(2131363350, 29);
        sViewsWithIds.put(2131363336, 30);
        sViewsWithIds.put(2131362546, 31);
        sViewsWithIds.put(com.melmelor.lereader.R.id.bannerView, 32);
    }
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ImageView badgeIcon;
    /**
     * The single click listener, with source id 1. It is created once in the constructor and
     * attached to actionButton only during a full rebind.
     */
    @Nullable
    public final ClickListener mCallback1;

    public ActivityDiscountCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns 33 slots: tagged views at 0 to 14,
        // the toolbar binding at 15, and id-mapped views at 16 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass gets its views by slot index, so the index-to-field pairing must match
     * sIncludes and sViewsWithIds.
     */
    private ActivityDiscountCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[6]
                , (LinearLayoutCompat) bindings[4]
                , (IncludeToolbarBinding) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[28]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[27]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[29]
                , (MyTextSwitcher) bindings[5]
                , (TextView) bindings[1]
                , (ImageView) bindings[32]
                );
        // Each tagged view has its binding tag cleared once it has been mapped, so the tag is not
        // read as binding data later.
        this.benefitsView.setTag(null);
        this.boxLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These four views are not exposed by the superclass, so they are kept here for
        // executeBindings to style.
        this.containerLayout = (LinearLayout) bindings[11];
        this.containerLayout.setTag(null);
        this.actionButton = (TextView) bindings[14];
        this.actionButton.setTag(null);
        this.tipText = (TextView) bindings[7];
        this.tipText.setTag(null);
        this.badgeIcon = (ImageView) bindings[8];
        this.badgeIcon.setTag(null);
        // Registers the toolbar binding as a child, so its changes reach onFieldChange through
        // local field 3.
        setContainedBinding(this.toolbarBinding);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.countdownView.setTag(null);
        this.perDayPriceView.setTag(null);
        this.smallPriceView.setTag(null);
        this.remarksView.setTag(null);
        this.titleSwitcher.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // invalidateAll must come after mCallback1 is assigned, because the full rebind it
        // schedules attaches mCallback1 to actionButton.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, which drops any partial bits. That loses nothing,
            // since 0x100 is in every mask that executeBindings tests.
            mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own dirty state, so it needs its own full invalidation.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x80 from the handler, even though no view
            // depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included toolbar also counts as pending work for this
        // binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 37 is the view model. Setting 0x40 reruns every view-model-backed section,
        // since 0x40 is in masks 0x141, 0x144, 0x150, 0x152 and 0x160.
        if (37 == variableId) {
            this.mViewModel = (DiscountListViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(37);
            // Bit 0x80 appears in no mask in executeBindings, because the click callback reads
            // mHandler only when a tap happens. The rebind requested here refreshes no views.
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mHandler = (DiscountCardActivity.ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
        }
        else {
            // Any other id returns false, so the caller knows this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar's LiveData observers follow the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration slots used in executeBindings: 0 user, 1 isSelected, 2
        // productIds, 3 toolbar, 4 selectedItem, 5 discountList. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((MutableLiveData<User>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedItemSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPlayIds((MutableLiveData<String[]>) object, fieldId);
            case 3 :
                return onChangeToolbarBinding((IncludeToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedItem((MutableLiveData<SubscribeItem>) object, fieldId);
            case 5 :
                return onChangeViewModelDiscountList((MutableLiveData<DiscountListResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(MutableLiveData<User> ViewModelUser, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the source dirty. Any other
        // property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItemSelected(ObservableBoolean ViewModelSelectedItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayIds(MutableLiveData<String[]> ViewModelPlayIds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(IncludeToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(MutableLiveData<SubscribeItem> ViewModelSelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountList(MutableLiveData<DiscountListResponse> ViewModelDiscountList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives while binding
        // sets fresh bits and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DiscountListViewModel viewModel = mViewModel;
        SpannableStringBuilder viewModelSelectedItemPriceSpannableInt24;
        SpannableStringBuilder viewModelSelectedItemPriceSpannableInt20;
        String viewModelSelectedItemRemarks;
        String prePriceText;
        SpannableStringBuilder viewModelDiscountListSubTitle;
        SpannableStringBuilder viewModelDiscountListTitle;
        int countdownVisibility;
        int badgeVisibility;
        String countdownText;
        String actionText;
        String[] viewModelPlayIds;

        // 0x177 is the union of every view-model-dependent mask. If only 0x8 (toolbar) or 0x80
        // (handler) is set, all locals are nulled and just the toolbar is executed.
        if ((dirtyFlags & 0x177L) != 0L) {
            long userDirty = dirtyFlags & 0x141L;
            if (userDirty != 0L) {
                LiveData viewModelUserData = viewModel != null ? viewModel.user : null;
                // Re-registering on each pass moves the observer to the current user LiveData, or
                // drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelUserData);
                User viewModelUser = viewModelUserData != null ? (User) viewModelUserData.getValue() : null;
                // A null view model or user counts as deadline 0, so the action button shows the
                // second string resource.
                boolean userHasDeadline = (viewModelUser != null ? viewModelUser.getDeadlineTime() : 0L) > 0L;
                if (userDirty != 0L) {
                    dirtyFlags |= userHasDeadline ? 1024L : 512L;
                }
                actionText = actionButton.getResources().getString(userHasDeadline ? 2131952402 : 2131952390);
            } else {
                actionText = null;
            }

            // Mask 0x144 is the productIds bit 0x4 plus the view-model and full-rebind bits. Those
            // ids feed titleSwitcher.
            if ((dirtyFlags & 0x144L) != 0L) {
                LiveData viewModelPlayIdsData = viewModel != null ? viewModel.productIds : null;
                updateLiveDataRegistration(2, viewModelPlayIdsData);
                viewModelPlayIds = viewModelPlayIdsData != null ? (String[]) viewModelPlayIdsData.getValue() : null;
            } else {
                viewModelPlayIds = null;
            }

            // 0x152 adds the isSelected bit 0x2 to the 0x150 selection mask. A selection toggle
            // alone (0x2) refreshes the badge but skips the price texts gated by 0x150.
            long selectedItemDirty = dirtyFlags & 0x152L;
            if (selectedItemDirty != 0L) {
                LiveData viewModelSelectedItemData = viewModel != null ? viewModel.selectedItem : null;
                updateLiveDataRegistration(4, viewModelSelectedItemData);
                SubscribeItem viewModelSelectedItem = viewModelSelectedItemData != null
                        ? (SubscribeItem) viewModelSelectedItemData.getValue() : null;
                // For example, with flags 0x2 only, 0x2 & 0x150 is 0, so the prices are not
                // recomputed, and the setters that use them are skipped by the same mask.
                if ((dirtyFlags & 0x150L) != 0L) {
                    String viewModelSelectedItemCostPerDay;
                    if (viewModelSelectedItem != null) {
                        viewModelSelectedItemPriceSpannableInt24 = viewModelSelectedItem.getPriceSpannable(24);
                        viewModelSelectedItemCostPerDay = viewModelSelectedItem.getCostPerDay();
                        viewModelSelectedItemPriceSpannableInt20 = viewModelSelectedItem.getPriceSpannable(20);
                        viewModelSelectedItemRemarks = viewModelSelectedItem.getRemarks();
                    } else {
                        viewModelSelectedItemPriceSpannableInt20 = null;
                        viewModelSelectedItemRemarks = null;
                        viewModelSelectedItemPriceSpannableInt24 = null;
                        viewModelSelectedItemCostPerDay = null;
                    }
                    prePriceText = perDayPriceView.getResources().getString(2131952399, viewModelSelectedItemCostPerDay);
                } else {
                    prePriceText = null;
                    viewModelSelectedItemPriceSpannableInt20 = null;
                    viewModelSelectedItemRemarks = null;
                    viewModelSelectedItemPriceSpannableInt24 = null;
                }
                // The badge follows the selected item's own ObservableBoolean, registered at slot
                // 1, so flipping isSelected rebinds without a new selectedItem value.
                ObservableBoolean viewModelSelectedItemSelected = viewModelSelectedItem != null
                        ? viewModelSelectedItem.isSelected : null;
                updateRegistration(1, viewModelSelectedItemSelected);
                boolean viewModelSelectedItemSelectedBoolean = viewModelSelectedItemSelected != null
                        && viewModelSelectedItemSelected.get();
                if (selectedItemDirty != 0L) {
                    dirtyFlags |= viewModelSelectedItemSelectedBoolean ? 4096L : 2048L;
                }
                // A missing item or a null flag reads as false, which hides the badge.
                badgeVisibility = viewModelSelectedItemSelectedBoolean ? View.VISIBLE : View.GONE;
            } else {
                prePriceText = null;
                // This value is never applied, because the badge setter runs only under mask
                // 0x152, which is clear on this path.
                badgeVisibility = 0;
                viewModelSelectedItemPriceSpannableInt20 = null;
                viewModelSelectedItemRemarks = null;
                viewModelSelectedItemPriceSpannableInt24 = null;
            }

            // Mask 0x160 is the discountList bit 0x20 plus the view-model and full-rebind bits. It
            // drives the title, subtitle and countdown.
            long discountListDirty = dirtyFlags & 0x160L;
            if (discountListDirty != 0L) {
                LiveData viewModelDiscountListData = viewModel != null ? viewModel.discountList : null;
                updateLiveDataRegistration(5, viewModelDiscountListData);
                DiscountListResponse viewModelDiscountList = viewModelDiscountListData != null
                        ? (DiscountListResponse) viewModelDiscountListData.getValue() : null;
                long viewModelDiscountListDeadlineTime;
                String viewModelDiscountListDeadlineTimeStr;
                if (viewModelDiscountList != null) {
                    viewModelDiscountListDeadlineTimeStr = viewModelDiscountList.getDeadlineTimeStr();
                    viewModelDiscountListSubTitle = viewModelDiscountList.getSubTitle();
                    viewModelDiscountListTitle = viewModelDiscountList.getTitle();
                    viewModelDiscountListDeadlineTime = viewModelDiscountList.getDeadlineTime();
                } else {
                    viewModelDiscountListSubTitle = null;
                    viewModelDiscountListTitle = null;
                    viewModelDiscountListDeadlineTimeStr = null;
                    viewModelDiscountListDeadlineTime = 0L;
                }
                // The countdown string is formatted even when the list is null. Visibility is
                // decided separately from the numeric deadline.
                countdownText = countdownView.getResources().getString(2131952389, viewModelDiscountListDeadlineTimeStr);
                // The countdown shows only for a positive deadline, so a missing list (deadline 0)
                // hides it.
                boolean discountHasDeadline = viewModelDiscountListDeadlineTime > 0L;
                if (discountListDirty != 0L) {
                    dirtyFlags |= discountHasDeadline ? 16384L : 8192L;
                }
                countdownVisibility = discountHasDeadline ? View.VISIBLE : View.GONE;
            } else {
                countdownVisibility = 0;
                viewModelDiscountListSubTitle = null;
                viewModelDiscountListTitle = null;
                countdownText = null;
            }
        } else {
            countdownVisibility = 0;
            prePriceText = null;
            countdownText = null;
            viewModelPlayIds = null;
            badgeVisibility = 0;
            actionText = null;
            viewModelSelectedItemPriceSpannableInt20 = null;
            viewModelSelectedItemRemarks = null;
            viewModelDiscountListSubTitle = null;
            viewModelSelectedItemPriceSpannableInt24 = null;
            viewModelDiscountListTitle = null;
        }
        // Runs only after invalidateAll, because static styling and the listener never change with
        // data.
        if ((dirtyFlags & 0x100L) != 0L) {
            BindingAdapters.bindBackground(this.benefitsView, -1551, -1657456, 2.0F, 12, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.boxLayout, -591880, 0, 0.0F, 8, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.containerLayout, -13684943, 0, 0.0F, 0, 25, 0, 0, 25, 0, 0, null);
            this.actionButton.setOnClickListener(mCallback1);
            BindingAdapters.bindBackground(this.actionButton, 0, 0, 0.0F, 0, 0, 25, 25, 0, -334406, -1523836,
                    GradientDrawable.Orientation.LEFT_RIGHT);
            BindingAdapters.bindBackground(this.tipText, -303322, 0, 0.0F, 4, 0, 0, 0, 0, 0, 0, null);
            BindingAdapters.bindBackground(this.badgeIcon, -1657456, 0, 0.0F, 0, 12, 0, 12, 0, 0, 0, null);
            // The toolbar's colours and title are pushed before executeBindingsOn runs at the end
            // of this method, so the toolbar applies them in the same pass.
            this.toolbarBinding.setBackgroundColor(-12961736);
            this.toolbarBinding.setTintColor(-1);
            this.toolbarBinding.setTitle(getRoot().getResources().getString(2131952515));
            BindingAdapters.bindBackground(this.countdownView, -3171996, 0, 0.0F, 0, 0, 16, 0, 16, 0, 0, null);
        }
        // Each setter block reuses the mask that computed its values, so locals left null on other
        // paths are never written to views.
        if ((dirtyFlags & 0x141L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, actionText);
        }
        if ((dirtyFlags & 0x152L) != 0L) {
            this.badgeIcon.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, viewModelSelectedItemPriceSpannableInt24);
            TextViewBindingAdapter.setText(this.perDayPriceView, prePriceText);
            TextViewBindingAdapter.setText(this.smallPriceView, viewModelSelectedItemPriceSpannableInt20);
            TextViewBindingAdapter.setText(this.remarksView, viewModelSelectedItemRemarks);
        }
        if ((dirtyFlags & 0x160L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelDiscountListSubTitle);
            TextViewBindingAdapter.setText(this.countdownView, countdownText);
            this.countdownView.setVisibility(countdownVisibility);
            TextViewBindingAdapter.setText(this.titleView, viewModelDiscountListTitle);
        }
        // The product id array is passed straight to the switcher, and may be null when the view
        // model or its value is absent.
        if ((dirtyFlags & 0x144L) != 0L) {
            this.titleSwitcher.setTexts(viewModelPlayIds);
        }
        // Executes the included toolbar's own pending bindings last, whatever this binding's flags
        // were.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    // Subscribed users get a toast, active subscribers go to the Play subscription page,
    // everyone else starts a new order for the selected item.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taps before a handler is set do nothing. sourceId is not checked, since mCallback1 (id
        // 1) is the only listener created here.
        DiscountCardActivity.ClickHandler handler = mHandler;
        if (handler != null) {
            // Reads the discount flag from the user stored on disk, not from the view model's user
            // LiveData.
            int isDiscount = User.getDiskCache().getIsDiscount();
            DiscountCardActivity activity = handler.activity;
            if (isDiscount == 1) {
                ToastUtils.showShort(activity.getString(2131951856));
            }
            else {
                // A positive deadline on the view model's current user opens the store's
                // subscription page through an ACTION_VIEW intent instead of creating an order.
                if (activity.viewModel.user.getValue().getDeadlineTime() > 0L) {
                    Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?sku=lereader_sub_discountcard_one_month&package="
                            + activity.getPackageName());
                    activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                }
                else {
                    // Records a purchase click with book and chapter id 0 before the order is
                    // built.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("book_id", 0);
                    map.put("chapter_id", 0);
                    TrackerServices.getInstance().clickPurchase(DiscountCardActivity.class, map);
                    DiscountListViewModel viewModel = activity.viewModel;
                    RequestOrderBean bean = new RequestOrderBean();
                    SubscribeItem item = viewModel.selectedItem.getValue();
                    // An order needs a selected item that has a currency code. Without one, bean
                    // becomes null and a toast event is posted instead of a request.
                    if (item == null || item.getCurrencyCode() == null) {
                        bean = null;
                    }
                    else {
                        bean.setGoodId(item.getGoodId());
                        bean.setCurrency(item.getCurrencyCode());
                        bean.setBook_id(0);
                        bean.setChapter_id(0);
                        bean.setPageSource(6);
                        bean.setRealPrice(item.getPriceStr());
                        HashMap<String, Object> notice = new HashMap<>();
                        // Notification context comes from the application's notificationBean, not
                        // from this screen's state.
                        NotificationBean notificationBean = ((App) Utils.getApp()).notificationBean;
                        // Only a notification with book id 0 adds a key: type 2 adds
                        // default_notice 0, and type 3 adds recommend_notice with the notification
                        // id. Any other case leaves the map empty.
                        if (notificationBean != null && notificationBean.getBookId() == 0) {
                            if (notificationBean.getType() == 2) {
                                notice.put("default_notice", 0);
                            }
                            else if (notificationBean.getType() == 3) {
                                notice.put("recommend_notice", notificationBean.getId());
                            }
                        }
                        // Gson serialises an empty map as "{}", so the notice field is always set
                        // once an item is valid.
                        bean.setNotice(GsonUtils.toJson(notice));
                    }
                    if (bean == null) {
                        // The error toast goes through the view model's UI change LiveData rather
                        // than a direct toast call.
                        viewModel.getUiChangeLiveData().getToastEvent().postValue(BaseViewModel.getString2(2131952289));
                    }
                    else {
                        // These tracking params, with book, chapter and paywall all 0, travel to
                        // the observer together with the bean.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("book_id", 0);
                        params.put("chapter_id", 0);
                        params.put("is_paywall", 0);
                        // The order call is subscribed here, and DiscountOrderObserver receives
                        // the view model, params and bean to handle the response.
                        RetrofitService.getInstance().createOrderOld(bean, null)
                                .subscribe(new DiscountOrderObserver(viewModel, params, bean));
                    }
                }
            }
        }
    }
}
