/*
 * Binds a FanRankBean to a fan ranking row: rank number, avatar, nickname, price text and a
 * subscribe badge shown or hidden by the bean's flag. setFanRank sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings reads and clears the bits under the lock and, if
 * either was set, rewrites all five bound views. No observable field is registered, so only
 * setFanRank or invalidateAll trigger updates.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.FanRankBean;

public class ItemGiftRankBindingImpl extends ItemGiftRankBinding {
    /**
     * Views without expressions, tv_label at slot 6 and view_line at slot 7, listed so mapBindings
     * places them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_label, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }

    public ItemGiftRankBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Eight slots: 0 root, 1 rank text, 2 avatar, 3 subscribe badge, 4 nickname, 5 price, 6
        // label and 7 line; slot 7 reaches the superclass as a plain View, and slot 6 is not kept.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8,
                null, sViewsWithIds));
    }

    private ItemGiftRankBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[3], (ImageView) bindings[2], (View) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.subscribeImage.setTag(null);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nicknameText.setTag(null);
        this.priceText.setTag(null);
        this.rankText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setFanRank(@Nullable FanRankBean bean) {
        this.fanRank = bean;
        synchronized (this) {
            // Bit 1 marks a new bean, under the same lock executeBindings uses to take the bits.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Starts false, so a null bean hides the badge.
        boolean isSubscribe = false;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FanRankBean fanRankBean = this.fanRank;
        String avatar = null;
        String price = null;
        String nickname = null;
        String rankLabel = null;
        int holder = 0;
        if ((flags & 3) != 0) {
            int rank = 0;
            if (fanRankBean != null) {
                rank = fanRankBean.getRank();
                avatar = fanRankBean.getAvatar();
                holder = fanRankBean.getHolder();
                isSubscribe = fanRankBean.isSubscribe();
                price = fanRankBean.getPrice();
                nickname = fanRankBean.getNickname();
            }
            if ((flags & 3) != 0) {
                flags |= isSubscribe ? 8 : 4;
            }
            // The rank is shown as plain digits, so rank 3 becomes "3"; a null bean shows "0".
            rankLabel = rank + "";
        }
        if ((flags & 3) != 0) {
            // GONE also frees the badge's space in the layout, not just its pixels.
            this.subscribeImage.setVisibility(isSubscribe ? View.VISIBLE : View.GONE);
            // A null bean passes a null url and a holder of 0 to the circle-image adapter.
            BindingAdapters.bindCircleUrlRes(this.avatarImage, avatar, holder);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.rankText, rankLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing here can need a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (17 != variableId) {
            return false;
        } else {
            setFanRank((FanRankBean) value);
            return true;
        }
    }
}
