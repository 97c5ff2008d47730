/*
 * Fills a reward history row from a RewardHistoryBean. The avatar URL and an integer holder value
 * go to one BindingAdapters helper, the gift picture URL to another, and the creation time and
 * nickname to text views. setVariable with id 17 stores the bean, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits under the lock, reads
 * all five fields in one pass and writes every view when either bit was set.
 */
package com.melmelor.lereader.databinding;

import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemRewardHistoryBindingImpl extends ItemRewardHistoryBinding {

    public ItemRewardHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus four tagged views; there are no id-only views, so no id table
        // is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemRewardHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 avatar, 4 gift image, 3 time text and 2 nickname text, following the base
        // constructor's parameter order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags now that each view is held in a field.
        this.avatar.setTag(null);
        this.giftImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind marker; it replaces any pending bits.
                mDirtyFlags = 0x2L;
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
        if (17 == variableId) {
            // The cast fails with ClassCastException if a value of another type is passed for id
            // 17.
            this.mReward = (com.melmelor.lereader.bean.RewardHistoryBean) variable;
            synchronized(this) {
                // Bit 0x1 marks the bean as changed before listeners are notified and the rebind
                // is requested.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so every field change is declined.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears while holding the lock, so concurrent sets mark fresh bits for the next
            // rebind.
            mDirtyFlags = 0;
        }
        int rewardHolder = 0;
        java.lang.String rewardAvatar = null;
        java.lang.String rewardGiftPic = null;
        java.lang.String rewardCreatedAt = null;
        java.lang.String rewardNickname = null;
        com.melmelor.lereader.bean.RewardHistoryBean reward = mReward;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reward the URLs and texts stay null and rewardHolder stays 0, yet
                // all of them are still passed on, so the helpers and setText decide how empty
                // values look.
                if (reward != null) {
                    // read reward.avatar
                    rewardAvatar = reward.getAvatar();
                    // read reward.giftPic
                    rewardGiftPic = reward.getGiftPic();
                    // read reward.createdAt
                    rewardCreatedAt = reward.getCreatedAt();
                    // read reward.holder
                    rewardHolder = reward.getHolder();
                    // read reward.nickname
                    rewardNickname = reward.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a bean with holder 3 and an avatar URL passes both to this helper, while
            // the gift image gets its URL with 0 and no drawable.
            BindingAdapters.bindCircleUrlRes(this.avatar, rewardAvatar, rewardHolder);
            BindingAdapters.bindImgUrl(this.giftImage, rewardGiftPic, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, rewardCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, rewardNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reward
        flag 1 (0x2L): null
    flag mapping end*/
}
