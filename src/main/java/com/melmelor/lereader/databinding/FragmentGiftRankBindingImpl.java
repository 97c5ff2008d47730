/*
 * Binds the gift ranking screen: the three top-ranked entries (avatar, name, price), the current
 * user's avatar, name, rank and price line, a ranked list in a RecyclerView, and a toolbar from an
 * included layout. A view model, a placeholder and an adapter are set through setVariable. Each
 * set, and each LiveData change on the view model reported to onFieldChange, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, re-reads and
 * re-observes only the LiveData whose bits are set, and writes only the views guarded by the same
 * bits. A click on tvGive reaches _internalCallbackOnClick, which uses the placeholder's fragment
 * to show a gift dialog and report it to the tracker.
 */
package com.melmelor.lereader.databinding;

import rewardPriceText.BindingCommand;

import app.binding.BindingAdapters;
import app.binding.RecyclerViewBindingAdapters;

import callback.ClickListener;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.melmelor.lereader.BR;
import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.FanRankBean;
import com.melmelor.lereader.bean.FanRankListBean;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.model.GiftRankViewModel;
import com.melmelor.lereader.ui.dialog.GiftDialog;
import com.melmelor.lereader.ui.fragment.GiftRankDialogDismissListener;
import com.melmelor.lereader.ui.fragment.GiftRankDismissListener;
import com.melmelor.lereader.ui.fragment.GiftRankFragment;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmelor.lereader.wiget.brvah.entity.AdapterDataEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class FragmentGiftRankBindingImpl extends FragmentGiftRankBinding implements ClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Views held only by this class: 15 shows the user's price line, and 2, 5 and 8 show the
     * first, second and third ranked avatars.
     */
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final ImageView mboundView8;
    /**
     * The only click listener here. It is created once in the constructor with source id 1 and
     * attached to tvGive only on a full rebind.
     */
    @Nullable
    public final ClickListener mCallback1;

    static {
        // mapBindings fills 31 slots in all. Slot 17 holds the view that contains the include, and
        // slot 18 receives the toolbar's own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(17, 
            new String[] {"include_toolbar"},
            new int[] {18},
            new int[] {2131558575});
        // Views found only by id land in slots 19 to 30. Slot 29, the refresh layout, is passed to
        // the super constructor; no other id-only slot is read in this class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expanded_image, 19);
        sViewsWithIds.put(R.id.user_info_layout, 20);
        sViewsWithIds.put(R.id.rank_image1, 21);
        sViewsWithIds.put(R.id.rank_name1, 22);
        sViewsWithIds.put(R.id.rank_image2, 23);
        sViewsWithIds.put(R.id.rank_name2, 24);
        sViewsWithIds.put(R.id.rank_image3, 25);
        sViewsWithIds.put(R.id.rank_name3, 26);
        sViewsWithIds.put(R.id.rank_user_info, 27);
        sViewsWithIds.put(R.id.nest_scrollview, 28);
        sViewsWithIds.put(R.id.refreshLayout, 29);
        sViewsWithIds.put(R.id.hori_scrollview, 30);
    }

    public FragmentGiftRankBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root view into the slot array using sIncludes and sViewsWithIds,
        // and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentGiftRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[13]
            , (SmartRefreshLayout) bindings[29]
            , (RecyclerView) bindings[11]
            , (IncludeToolbarBinding) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            );
        // Clears the tag that each bound view carried for mapBindings; setRootTag below then tags
        // the root with this binding.
        this.appBarLayout.setTag(null);
        this.ivUserAvatar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        ((LinearLayout) bindings[17]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        // Registers the toolbar binding as contained in this one, so invalidateAll,
        // hasPendingBindings and executeBindings here also cover it.
        setContainedBinding(this.includeToolbar);
        this.tvFirstPrice.setTag(null);
        this.tvSecondPrice.setTag(null);
        this.tvThirdPrice.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvSecondName.setTag(null);
        this.tvThirdName.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserRank.setTag(null);
        this.tvGive.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 1);
        // Replaces the initial -1 with just the full-rebind bit, so the first pass writes every
        // view, including the ones that depend on no variable.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x400 is part of every mask tested in executeBindings, so this single bit forces every
        // block. The toolbar keeps its own flags and is invalidated separately.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true if this binding or the included toolbar still has bits waiting to be
        // applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised id stores the value, sets its bit, notifies that property and requests a
        // rebind. Id 37 is the view model (0x80), 22 the placeholder (0x100) and 1 the adapter
        // (0x200). Any other id changes nothing and returns false.
        boolean variableSet = true;
            if (37 == variableId) {
                this.mViewModel = (GiftRankViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                notifyPropertyChanged(37);
                super.requestRebind();
            }
            else if (22 == variableId) {
                // No mask in executeBindings includes 0x100; the placeholder is read only when
                // tvGive is clicked, so this rebind writes nothing for it.
                this.mPlaceholder = (GiftRankFragment.GiftRankPlaceholder) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                notifyPropertyChanged(22);
                super.requestRebind();
            }
            else if (1 == variableId) {
                this.mAdapter = (BaseQuickAdapter) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar as well, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration in executeBindings (0
        // thirdRank, 1 secondRank, 2 userData, 4 rankData, 5 firstRank, 6 listData), and 3 is the
        // toolbar. Returning true asks for a rebind; an unknown index returns false.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModelThirdRank((MutableLiveData<FanRankBean>) object, fieldId);
            }
            case 1 : {
                return onChangeViewModelSecondRank((MutableLiveData<FanRankBean>) object, fieldId);
            }
            case 2 : {
                return onChangeViewModelUser((MutableLiveData<User>) object, fieldId);
            }
            case 3 : {
                return onChangeIncludeToolbar((IncludeToolbarBinding) object, fieldId);
            }
            case 4 : {
                return onChangeViewModelItem((MutableLiveData<AdapterDataEntity>) object, fieldId);
            }
            case 5 : {
                return onChangeViewModelFirstRank((MutableLiveData<FanRankBean>) object, fieldId);
            }
            case 6 : {
                return onChangeViewModelRankListBean((MutableLiveData<FanRankListBean>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelThirdRank(MutableLiveData<FanRankBean> ViewModelThirdRank, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondRank(MutableLiveData<FanRankBean> ViewModelSecondRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(MutableLiveData<User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * No block in executeBindings tests 0x8; the toolbar's own views are refreshed by
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItem(MutableLiveData<AdapterDataEntity> ViewModelItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstRank(MutableLiveData<FanRankBean> ViewModelFirstRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRankListBean(MutableLiveData<FanRankListBean> ViewModelRankListBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works with one view model and
        // one adapter.
        GiftRankViewModel viewModel = mViewModel;
        BaseQuickAdapter adapter = mAdapter;
        String viewModelRankListBeanUserRank = null;
        String viewModelSecondRankNickname;
        String viewModelSecondRankPrice;
        String viewModelUserNickname;
        String viewModelUserAvatar;
        String viewModelFirstRankNickname;
        AdapterDataEntity viewModelItemValue;
        String viewModelRankListBeanUserPriceText;
        BindingCommand viewModelLoadMore;
        String viewModelFirstRankAvatar;
        String viewModelFirstRankPrice;
        String viewModelSecondRankAvatar;
        String viewModelThirdRankNickname;
        String viewModelThirdRankPrice;
        String viewModelThirdRankAvatar;

        // 0x4f7 covers every view-model data bit plus 0x80 and 0x400. If none is set, for example
        // when only the adapter or placeholder changed, every view-model value stays null and no
        // block that would write them runs.
        if ((dirtyFlags & 0x4f7L) != 0L) {
            // Each sub-block tests its own data bit plus 0x80 and 0x400. Example: flags 0x2
            // (secondRank changed) give 0x2 & 0x481 = 0, so the third-place values stay null, but
            // the apply block below uses the same 0x481 mask and leaves those views untouched.
            if ((dirtyFlags & 0x481L) != 0L) {
                LiveData viewModelThirdRank;
                if (viewModel != null) {
                    viewModelThirdRank = viewModel.thirdRank;
                } else {
                    viewModelThirdRank = null;
                }
                // Moves the observer to the current thirdRank LiveData, or drops it when there is
                // no view model, so later updates to it arrive in onFieldChange as index 0.
                updateLiveDataRegistration(0, viewModelThirdRank);
                FanRankBean viewModelThirdRankGetValue;
                if (viewModelThirdRank != null) {
                    viewModelThirdRankGetValue = (FanRankBean) viewModelThirdRank.getValue();
                } else {
                    viewModelThirdRankGetValue = null;
                }
                // A missing view model and an unset LiveData value both give null name, price and
                // avatar URL, and these nulls are what gets written to the views.
                if (viewModelThirdRankGetValue != null) {
                    viewModelThirdRankNickname = viewModelThirdRankGetValue.getNickname();
                    viewModelThirdRankAvatar = viewModelThirdRankGetValue.getAvatar();
                    viewModelThirdRankPrice = viewModelThirdRankGetValue.getPrice();
                } else {
                    viewModelThirdRankPrice = null;
                    viewModelThirdRankNickname = null;
                    viewModelThirdRankAvatar = null;
                }
            } else {
                viewModelThirdRankPrice = null;
                viewModelThirdRankNickname = null;
                viewModelThirdRankAvatar = null;
            }
            if ((dirtyFlags & 0x482L) != 0L) {
                LiveData viewModelSecondRank;
                if (viewModel != null) {
                    viewModelSecondRank = viewModel.secondRank;
                } else {
                    viewModelSecondRank = null;
                }
                updateLiveDataRegistration(1, viewModelSecondRank);
                FanRankBean viewModelSecondRankGetValue;
                if (viewModelSecondRank != null) {
                    viewModelSecondRankGetValue = (FanRankBean) viewModelSecondRank.getValue();
                } else {
                    viewModelSecondRankGetValue = null;
                }
                if (viewModelSecondRankGetValue != null) {
                    viewModelSecondRankNickname = viewModelSecondRankGetValue.getNickname();
                    viewModelSecondRankAvatar = viewModelSecondRankGetValue.getAvatar();
                    viewModelSecondRankPrice = viewModelSecondRankGetValue.getPrice();
                } else {
                    viewModelSecondRankPrice = null;
                    viewModelSecondRankNickname = null;
                    viewModelSecondRankAvatar = null;
                }
            } else {
                viewModelSecondRankPrice = null;
                viewModelSecondRankNickname = null;
                viewModelSecondRankAvatar = null;
            }
            if ((dirtyFlags & 0x484L) != 0L) {
                LiveData viewModelUser;
                if (viewModel != null) {
                    viewModelUser = viewModel.userData;
                } else {
                    viewModelUser = null;
                }
                updateLiveDataRegistration(2, viewModelUser);
                User viewModelUserGetValue;
                if (viewModelUser != null) {
                    viewModelUserGetValue = (User) viewModelUser.getValue();
                } else {
                    viewModelUserGetValue = null;
                }
                if (viewModelUserGetValue != null) {
                    viewModelUserNickname = viewModelUserGetValue.getNickname();
                    viewModelUserAvatar = viewModelUserGetValue.getAvatar();
                } else {
                    viewModelUserAvatar = null;
                    viewModelUserNickname = null;
                }
            } else {
                viewModelUserAvatar = null;
                viewModelUserNickname = null;
            }
            // lazyHolder is not LiveData. It is refreshed only together with rankData, a new view model
            // or a full rebind.
            if ((dirtyFlags & 0x490L) != 0L) {
                LiveData viewModelItem;
                if (viewModel != null) {
                    viewModelItem = viewModel.rankData;
                    viewModelLoadMore = viewModel.lazyHolder;
                } else {
                    viewModelItem = null;
                    viewModelLoadMore = null;
                }
                // The list value is passed on as is, even when null, together with lazyHolder,
                // since both are computed in this one block.
                updateLiveDataRegistration(4, viewModelItem);
                if (viewModelItem != null) {
                    viewModelItemValue = (AdapterDataEntity) viewModelItem.getValue();
                } else {
                    viewModelItemValue = null;
                }
            } else {
                viewModelItemValue = null;
                viewModelLoadMore = null;
            }
            if ((dirtyFlags & 0x4a0L) != 0L) {
                LiveData viewModelFirstRank;
                if (viewModel != null) {
                    viewModelFirstRank = viewModel.firstRank;
                } else {
                    viewModelFirstRank = null;
                }
                updateLiveDataRegistration(5, viewModelFirstRank);
                FanRankBean viewModelFirstRankGetValue;
                if (viewModelFirstRank != null) {
                    viewModelFirstRankGetValue = (FanRankBean) viewModelFirstRank.getValue();
                } else {
                    viewModelFirstRankGetValue = null;
                }
                if (viewModelFirstRankGetValue != null) {
                    viewModelFirstRankNickname = viewModelFirstRankGetValue.getNickname();
                    viewModelFirstRankAvatar = viewModelFirstRankGetValue.getAvatar();
                    viewModelFirstRankPrice = viewModelFirstRankGetValue.getPrice();
                } else {
                    viewModelFirstRankPrice = null;
                    viewModelFirstRankNickname = null;
                    viewModelFirstRankAvatar = null;
                }
            } else {
                viewModelFirstRankPrice = null;
                viewModelFirstRankNickname = null;
                viewModelFirstRankAvatar = null;
            }
            if ((dirtyFlags & 0x4c0L) != 0L) {
                LiveData viewModelRankListBean;
                if (viewModel != null) {
                    // listData feeds both the user's rank and the price line, which share the 0x40
                    // bit.
                    viewModelRankListBean = viewModel.listData;
                } else {
                    viewModelRankListBean = null;
                }
                updateLiveDataRegistration(6, viewModelRankListBean);
                FanRankListBean viewModelRankListBeanGetValue;
                if (viewModelRankListBean != null) {
                    viewModelRankListBeanGetValue = (FanRankListBean) viewModelRankListBean.getValue();
                } else {
                    viewModelRankListBeanGetValue = null;
                }
                String viewModelRankListBeanUserPrice;
                if (viewModelRankListBeanGetValue != null) {
                    viewModelRankListBeanUserPrice = viewModelRankListBeanGetValue.getUser_price();
                    // The rank keeps its null initial value when listData has no value, because
                    // only this branch assigns it.
                    viewModelRankListBeanUserRank = viewModelRankListBeanGetValue.getUser_rank();
                } else {
                    viewModelRankListBeanUserPrice = null;
                }
                // label text followed by the user's gift total
                viewModelRankListBeanUserPriceText = mboundView15.getResources().getString(2131951922) + ": " + viewModelRankListBeanUserPrice;
            } else {
                viewModelRankListBeanUserPriceText = null;
                viewModelRankListBeanUserRank = null;
            }
        } else {
            // None of the view-model bits is set, so all values are null, and every apply block
            // that reads them is skipped by its own mask.
            viewModelRankListBeanUserPriceText = null;
            viewModelRankListBeanUserRank = null;
            viewModelFirstRankAvatar = null;
            viewModelFirstRankPrice = null;
            viewModelSecondRankAvatar = null;
            viewModelThirdRankAvatar = null;
            viewModelSecondRankPrice = null;
            viewModelSecondRankNickname = null;
            viewModelFirstRankNickname = null;
            viewModelThirdRankPrice = null;
            viewModelUserAvatar = null;
            viewModelUserNickname = null;
            viewModelItemValue = null;
            viewModelLoadMore = null;
            viewModelThirdRankNickname = null;
        }
        // The adapter is rebound when a new one is set (0x200) or on a full rebind (0x400).
        long adapterDirtyFlags = dirtyFlags & 0x600L;
        // These writes depend on no variable, so they run only on a full rebind: a vertical
        // two-colour gradient on the app bar, a placeholder drawable on each of the three ranked
        // avatars, the toolbar's colours and title, and the tvGive click listener.
        if ((dirtyFlags & 0x400L) != 0L) {
            BindingAdapters.bindBackground(this.appBarLayout, 0, 0, 0.0F, 0, 0, 0, 0, 0, -33726, -37054, GradientDrawable.Orientation.TOP_BOTTOM);
            // The placeholder drawables are set before the avatar URL bindings further down, which
            // also run in the same full rebind because their masks include 0x400.
            ImageView firstAvatarView = this.mboundView2;
            BindingAdapters.bindCircleUrl(firstAvatarView, AppCompatResources.getDrawable(firstAvatarView.getContext(), 2131231215));
            ImageView secondAvatarView = this.mboundView5;
            BindingAdapters.bindCircleUrl(secondAvatarView, AppCompatResources.getDrawable(secondAvatarView.getContext(), 2131231215));
            ImageView thirdAvatarView = this.mboundView8;
            BindingAdapters.bindCircleUrl(thirdAvatarView, AppCompatResources.getDrawable(thirdAvatarView.getContext(), 2131231215));
            this.includeToolbar.setBackgroundColor(-37054);
            this.includeToolbar.setTintColor(-1);
            this.includeToolbar.setTitle(getRoot().getResources().getString(2131952527));
            this.tvGive.setOnClickListener(mCallback1);
        }
        // Each apply block tests exactly the mask its values were computed under, so a null left
        // behind by a skipped computation is never written to a view.
        if ((dirtyFlags & 0x484L) != 0L) {
            BindingAdapters.bindCircleUrl2(this.ivUserAvatar, viewModelUserAvatar);
            TextViewBindingAdapter.setText(this.tvUserName, viewModelUserNickname);
        }
        if ((dirtyFlags & 0x4c0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelRankListBeanUserPriceText);
            TextViewBindingAdapter.setText(this.tvUserRank, viewModelRankListBeanUserRank);
        }
        if ((dirtyFlags & 0x4a0L) != 0L) {
            BindingAdapters.bindCircleUrl2(this.mboundView2, viewModelFirstRankAvatar);
            TextViewBindingAdapter.setText(this.tvFirstPrice, viewModelFirstRankPrice);
            TextViewBindingAdapter.setText(this.tvFirstName, viewModelFirstRankNickname);
        }
        if ((dirtyFlags & 0x482L) != 0L) {
            BindingAdapters.bindCircleUrl2(this.mboundView5, viewModelSecondRankAvatar);
            TextViewBindingAdapter.setText(this.tvSecondPrice, viewModelSecondRankPrice);
            TextViewBindingAdapter.setText(this.tvSecondName, viewModelSecondRankNickname);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            BindingAdapters.bindCircleUrl2(this.mboundView8, viewModelThirdRankAvatar);
            TextViewBindingAdapter.setText(this.tvThirdPrice, viewModelThirdRankPrice);
            TextViewBindingAdapter.setText(this.tvThirdName, viewModelThirdRankNickname);
        }
        if ((dirtyFlags & 0x490L) != 0L) {
            // On a full rebind this list-data binding runs before bindRecyclerAdapter below, since
            // both masks then match.
            RecyclerViewBindingAdapters.bindAdapterData(this.recyclerView, viewModelItemValue, 2131558614, true, viewModelLoadMore, null, false);
        }
        if (adapterDirtyFlags != 0L) {
            RecyclerViewBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, 0.0F, null, true, false);
        }
        // Applies the toolbar's pending bindings, including the colours and title set above on a
        // full rebind, within this same pass.
        executeBindingsOn(includeToolbar);
    }

    // opens the gift dialog for the current book
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mPlaceholder is read at click time, so the value set most recently is used; with no
        // placeholder the click does nothing.
        GiftRankFragment.GiftRankPlaceholder placeholder = mPlaceholder;
        if (placeholder != null) {
            GiftRankFragment fragment = placeholder.outer;
            // Any exception while building or showing the dialog is caught and printed to standard
            // output, so it never leaves the click handler; the tracker call after the failing
            // step is then skipped as well.
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", fragment.bookId);
                bundle.putBoolean("is_rank", true);
                GiftDialog dialog = (GiftDialog) fragment.findOrCreateFragment(bundle, "gift", GiftDialog.class);
                dialog.show(fragment.getParentFragmentManager(), "gift");
                // The two listeners are attached after show(). Both wrap the placeholder, and the
                // first also keeps the dialog.
                dialog.callback = new GiftRankDialogDismissListener(placeholder, dialog);
                dialog.dismissListener = new GiftRankDismissListener(placeholder);
                // The tracker event repeats the book id and sends is_rank as the integer 1, where
                // the bundle holds the boolean true.
                HashMap<String, Object> map = new HashMap<>();
                map.put("book_id", fragment.bookId);
                map.put("is_rank", 1);
                TrackerServices.getInstance().showPopup(GiftRankFragment.class, GiftDialog.class, map);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: viewModel.thirdRank
        0x2L: viewModel.secondRank
        0x4L: viewModel.user
        0x8L: includeToolbar
        0x10L: viewModel.item
        0x20L: viewModel.firstRank
        0x40L: viewModel.rankListBean
        0x80L: viewModel
        0x100L: placeholder
        0x200L: adapter
        0x400L: all bindings
    flag mapping end*/
}
