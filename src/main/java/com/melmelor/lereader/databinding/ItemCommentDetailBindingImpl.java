/*
 * Binds a ReplayDetailBean and a separate Integer count to the views of a comment detail header.
 * Like the row binding, each source owns a bit in mDirtyFlags: the detail variable, three
 * observables inside it (star count, star flag, starring flag), the count variable and a full
 * invalidation. Setters and onFieldChange only set bits; executeBindings takes and clears them and
 * rewrites the views those bits cover. The count does not come from the detail bean, and it is
 * computed after the main block because that block's mask leaves out the count's bit. The layout
 * maps one more view id than the row binding, so it uses an 18-slot bindings array.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.bean.ReplayDetailBean;

public class ItemCommentDetailBindingImpl extends ItemCommentDetailBinding {

    /**
     * Maps view ids without binding expressions to slots 11 to 17; the backView entry takes slot
     * 17, which is why mapBindings is asked for 18 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 starCount, 0x2 isStar, 0x4 staring, 0x8 the detail variable, 0x10
     * the count variable, 0x20 a full invalidation. Each access in this class holds the lock on
     * this.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362056, 11);
        sViewsWithIds.put(2131362123, 12);
        sViewsWithIds.put(2131362066, 13);
        sViewsWithIds.put(2131362431, 14);
        sViewsWithIds.put(2131362100, 15);
        sViewsWithIds.put(2131361803, 16);
        sViewsWithIds.put(com.melmelor.lereader.R.id.backView, 17);
    }

    /**
     * Hands the resolved views, including two extra layouts and backView, to the generated
     * superclass fields.
     */
    public ItemCommentDetailBindingImpl(Object bindingComponent, View root, LottieAnimationView lottiePraise,
            ConstraintLayout layout, ConstraintLayout layout1, ConstraintLayout layout2, ImageView ivAvatar,
            ImageView ivSubscribe, ImageView ivPraise, ImageView ivNotMine, TextView tvContent, TextView tvReplyNum,
            TextView tvPraiseNum, TextView tvNickname, TextView tvCreatedAt, ImageView backView) {
        super(bindingComponent, root, lottiePraise, layout, layout1, layout2, ivAvatar, ivSubscribe, ivPraise,
                ivNotMine, tvContent, tvReplyNum, tvPraiseNum, tvNickname, tvCreatedAt, backView);
    }

    /**
     * Inflation entry point: mapBindings fills an 18-slot array from the view tree for the private
     * constructor to unpack.
     */
    public ItemCommentDetailBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 18, null, sViewsWithIds));
    }

    private ItemCommentDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Unlike item_comment_list, this constructor also takes layout13 and layout15, so the two shapes
        // cannot share one argument list.
        this(component, view, (LottieAnimationView) bindings[10], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[15], (ImageView) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[17]);
        // Clears the binding tags of the views that had them so the tree holds no leftover binding
        // markers.
        this.lottiePraise.setTag(null);
        this.layout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivSubscribe.setTag(null);
        this.ivPraise.setTag(null);
        this.ivNotMine.setTag(null);
        this.tvContent.setTag(null);
        this.tvReplyNum.setTag(null);
        this.tvPraiseNum.setTag(null);
        this.tvNickname.setTag(null);
        this.tvCreatedAt.setTag(null);
        // Links the root view to this binding and forces a complete first pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (25 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (17 == variableId) {
            setReplayDetail((ReplayDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCount(@Nullable java.lang.Integer CommentNum) {
        this.mCount = CommentNum;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public final void setReplayDetail(@Nullable ReplayDetailBean ReplayDetail) {
        this.mReplayDetail = ReplayDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplayDetailStarCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeReplayDetailIsStar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeReplayDetailStaring((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id reported for a whole-value set on ObservableInt and
     * ObservableBoolean, marks this row dirty; the two handlers below follow the same rule with
     * their own bit.
     */
    private boolean onChangeReplayDetailStarCount(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeReplayDetailIsStar(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeReplayDetailStaring(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplayDetailBean replayDetail = mReplayDetail;
        java.lang.Integer count = mCount;
        String createdAt;
        String content;
        String avatar;
        String nickname;
        int notMineVisibility;
        String starCountText;
        int starCountVisibility;
        Drawable starDrawable;
        int lottieVisibility;
        int praiseIconVisibility;
        int subscribeVisibility;

        // 0x2f leaves out the count bit 0x10. Example: setCount(3) sets only 0x10, so this block
        // falls to its defaults, the count block builds "3" with visibility 0, and only the 0x30
        // write-out block runs.
        if ((dirtyFlags & 0x2fL) != 0L) {
            long replayDetailDirty = dirtyFlags & 0x28L;
            // A null detail or null user yields null texts and a null avatar, with the subscribe
            // and mine flags treated as false.
            if (replayDetailDirty != 0L) {
                ReplayDetailBean.UserBean user;
                boolean subscribe;
                boolean mine;
                if (replayDetail != null) {
                    user = replayDetail.user;
                    createdAt = replayDetail.createdAt;
                    subscribe = replayDetail.isSubscribe();
                    mine = replayDetail.isMine();
                    content = replayDetail.content;
                } else {
                    subscribe = false;
                    mine = false;
                    user = null;
                    content = null;
                    createdAt = null;
                }
                if (replayDetailDirty != 0L) {
                    dirtyFlags |= subscribe ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x28L) != 0L) {
                    dirtyFlags |= mine ? 2048L : 1024L;
                }
                if (user != null) {
                    avatar = user.avatar;
                    nickname = user.nickname;
                } else {
                    avatar = null;
                    nickname = null;
                }
                // subscribe label only when subscribed; hidden on the user's own comments
                notMineVisibility = 8;
                if (subscribe) {
                    subscribeVisibility = 0;
                } else {
                    subscribeVisibility = 8;
                }
                if (!mine) {
                    notMineVisibility = 0;
                }
            } else {
                // Placeholders for a pass where the detail itself is unchanged; the 0x28 write-out
                // block is skipped then, so they are never shown.
                notMineVisibility = 0;
                subscribeVisibility = 0;
                avatar = null;
                nickname = null;
                content = null;
                createdAt = null;
            }
            // Example: starCount drops to 0. onFieldChange sets 0x1, this block builds "0" with
            // visibility 4 (View.INVISIBLE), and only the 0x29 write-out block touches
            // tvPraiseNum.
            long starCountDirty = dirtyFlags & 0x29L;
            if (starCountDirty != 0L) {
                ObservableInt starCount;
                if (replayDetail != null) {
                    starCount = replayDetail.starCount;
                } else {
                    starCount = null;
                }
                // Registers a listener on this observable under slot 0, replacing the previous
                // one; a null observable leaves the slot without a listener.
                updateRegistration(0, starCount);
                int starCountValue;
                if (starCount != null) {
                    starCountValue = starCount.get();
                } else {
                    starCountValue = 0;
                }
                boolean starCountZero = starCountValue == 0;
                starCountText = String.valueOf(starCountValue);
                if (starCountDirty != 0L) {
                    dirtyFlags |= starCountZero ? 512L : 256L;
                }
                starCountVisibility = starCountZero ? 4 : 0;
            } else {
                starCountVisibility = 0;
                starCountText = null;
            }
            long isStarDirty = dirtyFlags & 0x2aL;
            if (isStarDirty != 0L) {
                ObservableBoolean isStar;
                if (replayDetail != null) {
                    isStar = replayDetail.isStar;
                } else {
                    isStar = null;
                }
                updateRegistration(1, isStar);
                boolean isStarValue;
                if (isStar != null) {
                    isStarValue = isStar.get();
                } else {
                    isStarValue = false;
                }
                if (isStarDirty != 0L) {
                    dirtyFlags |= isStarValue ? 8192L : 4096L;
                }
                Context context;
                int drawableId;
                // The star flag picks one of two drawable resources, resolved with ivPraise's
                // context on each pass where 0x2a is set.
                if (isStarValue) {
                    context = ivPraise.getContext();
                    drawableId = 2131231127;
                } else {
                    context = ivPraise.getContext();
                    drawableId = 2131231126;
                }
                starDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                starDrawable = null;
            }
            long staringDirty = dirtyFlags & 0x2cL;
            if (staringDirty != 0L) {
                ObservableBoolean staring;
                if (replayDetail != null) {
                    staring = replayDetail.staring;
                } else {
                    staring = null;
                }
                // Slot 2; while staring is true the Lottie view is shown and the static icon
                // hidden, and false reverses that.
                updateRegistration(2, staring);
                boolean staringValue;
                if (staring != null) {
                    staringValue = staring.get();
                } else {
                    staringValue = false;
                }
                if (staringDirty != 0L) {
                    dirtyFlags |= staringValue ? 163840L : 81920L;
                }
                // while starring, the animation replaces the praise icon
                lottieVisibility = staringValue ? 0 : 4;
                praiseIconVisibility = staringValue ? 4 : 0;
            } else {
                praiseIconVisibility = 0;
                lottieVisibility = 0;
            }
        } else {
            // Nothing in 0x2f is dirty, so every detail-driven write-out block below is skipped
            // and these defaults stay unused.
            avatar = null;
            starDrawable = null;
            nickname = null;
            content = null;
            starCountText = null;
            createdAt = null;
            praiseIconVisibility = 0;
            lottieVisibility = 0;
            subscribeVisibility = 0;
            notMineVisibility = 0;
            starCountVisibility = 0;
        }
        // Computed outside the block above because its bit is missing from 0x2f; 0x20 still
        // reaches it through this mask.
        long countDirty = dirtyFlags & 0x30L;
        int countVisibility;
        String countText;
        if (countDirty != 0L) {
            // A null count becomes 0 here, so it shows as "0" and leaves tvReplyNum invisible.
            int countValue = ViewDataBinding.safeUnbox(count);
            boolean countZero = countValue == 0;
            countText = String.valueOf(countValue);
            if (countDirty != 0L) {
                dirtyFlags |= countZero ? 128L : 64L;
            }
            countVisibility = countZero ? 4 : 0;
        } else {
            countText = null;
            countVisibility = 0;
        }
        // Each write-out block reuses the mask its values were computed under, so a change to
        // staring alone (0x4) touches only these two views.
        if ((dirtyFlags & 0x2cL) != 0L) {
            lottiePraise.setVisibility(lottieVisibility);
            ivPraise.setVisibility(praiseIconVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // Receives null when the detail or its user is null.
            BindingAdapters.bindCircleUrlRes(ivAvatar, avatar, 0);
            ivSubscribe.setVisibility(subscribeVisibility);
            ivNotMine.setVisibility(notMineVisibility);
            TextViewBindingAdapter.setText(tvContent, content);
            TextViewBindingAdapter.setText(tvNickname, nickname);
            TextViewBindingAdapter.setText(tvCreatedAt, createdAt);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivPraise, starDrawable);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(tvReplyNum, countText);
            tvReplyNum.setVisibility(countVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            TextViewBindingAdapter.setText(tvPraiseNum, starCountText);
            tvPraiseNum.setVisibility(starCountVisibility);
        }
    }
}
