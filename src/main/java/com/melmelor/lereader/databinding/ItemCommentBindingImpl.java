/*
 * Binds a ReplyBean to the views of a comment row through Android data binding. The reply variable
 * and four observables inside it (reply count, star flag, star count, starring flag) each own a
 * bit in mDirtyFlags. Setters and onFieldChange only set bits and ask for a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views they cover. The
 * updateRegistration calls inside executeBindings attach listeners to the current reply's
 * observables, and those listeners are what route later value changes back into onFieldChange.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.melmelor.lereader.bean.ReplyBean;
import com.melmelor.lereader.bean.UserBean;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    /**
     * Maps view id resources that carry no binding expression to fixed slots (11 to 16) of the
     * bindings array; mapBindings reads it while walking the layout, and slots 0 to 10 hold the
     * views the private constructor later untags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 reply_num, 0x2 is_star, 0x4 star_count, 0x8 staring, 0x10 the reply
     * variable, 0x20 a full invalidation. Each access in this class holds the lock on this.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362056, 11);
        sViewsWithIds.put(2131362123, 12);
        sViewsWithIds.put(2131362066, 13);
        sViewsWithIds.put(2131362431, 14);
        sViewsWithIds.put(2131362100, 15);
        sViewsWithIds.put(2131361803, 16);
    }

    /**
     * Hands the already-resolved views to the generated superclass, which keeps them as fields; no
     * binding state is touched here.
     */
    public ItemCommentBindingImpl(Object bindingComponent, View root, View view, LottieAnimationView lottiePraise,
            ConstraintLayout layout, ImageView ivAvatar, ImageView ivSubscribe, ImageView ivPraise, ImageView ivNotMine,
            TextView tvContent, TextView tvReplyNum, TextView tvPraiseNum, TextView tvNickname, TextView tvCreatedAt) {
        super(bindingComponent, root, view, lottiePraise, layout, ivAvatar, ivSubscribe, ivPraise, ivNotMine, tvContent,
                tvReplyNum, tvPraiseNum, tvNickname, tvCreatedAt);
    }

    /**
     * Inflation entry point: mapBindings walks the view tree into a 17-slot array, which the
     * private constructor unpacks by index.
     */
    public ItemCommentBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 17, null, sViewsWithIds));
    }

    private ItemCommentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // item_comment, item_comment_detail and item_comment_list share the 17-slot shape but
        // pass different subsets. item_comment_detail also passes layout13 and layout15.
        this(component, view, (View) bindings[16], (LottieAnimationView) bindings[10],
                (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[9], (ImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3],
                (TextView) bindings[6]);
        // Clearing these tags removes the markers mapBindings used to locate bound views, so the
        // views carry no binding tag once this binding owns them.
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
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(view);
        // Forces the first pass to fill every view and register every observable, since nothing
        // has been bound yet.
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
        if (17 == variableId) {
            setReply((ReplyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReply(@Nullable ReplyBean Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReplyReplyNum((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeReplyIsStar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeReplyStarCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeReplyStaring((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (field id 0, the id ObservableInt and ObservableBoolean report
     * from set) marks the row dirty; any other id is ignored and returns false. The three handlers
     * below follow the same rule with their own bit.
     */
    private boolean onChangeReplyReplyNum(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeReplyIsStar(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeReplyStarCount(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeReplyStaring(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while this
            // pass runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyBean reply = mReply;
        String starCountText = null;
        String content;
        String createdAt;
        String avatar;
        String nickname;
        String replyNumText;
        Drawable starDrawable;
        int lottieVisibility;
        int starCountVisibility;
        int subscribeVisibility;
        int replyNumVisibility;
        int notMineVisibility;
        int praiseIconVisibility;

        // 0x3f covers all six bits listed on mDirtyFlags; when none is set every computed value
        // falls to the defaults in the final else branch.
        if ((dirtyFlags & 0x3fL) != 0L) {
            long replyDirty = dirtyFlags & 0x30L;
            // Text fields and the two flag-driven icons depend only on the reply reference, so
            // they are recomputed for 0x10 or 0x20 alone. A null reply or null user yields null
            // texts and a null avatar, with both flags treated as false.
            if (replyDirty != 0L) {
                UserBean user;
                boolean subscribe;
                boolean mine;
                if (reply != null) {
                    user = reply.user;
                    subscribe = reply.isSubscribe();
                    mine = reply.isMine();
                    content = reply.content;
                    createdAt = reply.created_at;
                } else {
                    subscribe = false;
                    mine = false;
                    user = null;
                    content = null;
                    createdAt = null;
                }
                if (replyDirty != 0L) {
                    dirtyFlags |= subscribe ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x30L) != 0L) {
                    dirtyFlags |= mine ? 128L : 64L;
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
                // Placeholders for a pass where the reply itself is unchanged; the 0x30 write-out
                // block is skipped in that case, so these values are never applied.
                subscribeVisibility = 0;
                notMineVisibility = 0;
                avatar = null;
                nickname = null;
                content = null;
                createdAt = null;
            }
            // Example: the reply count goes from 2 to 0. onFieldChange sets 0x1, the reply block
            // above takes its placeholder branch, this block reads 0, builds the text "0" and
            // picks visibility 4, and only the 0x31 write-out block touches tvReplyNum.
            long replyNumDirty = dirtyFlags & 0x31L;
            if (replyNumDirty != 0L) {
                ObservableInt replyNum;
                if (reply != null) {
                    replyNum = reply.reply_num;
                } else {
                    replyNum = null;
                }
                // Registers a listener on this observable under slot 0, replacing any earlier
                // registration in that slot; a null observable leaves the slot without a listener.
                updateRegistration(0, replyNum);
                int replyNumValue;
                if (replyNum != null) {
                    replyNumValue = replyNum.get();
                } else {
                    replyNumValue = 0;
                }
                // A zero count uses visibility 4 (View.INVISIBLE), which hides the number but
                // keeps its space, so the row layout does not shift.
                boolean replyNumZero = replyNumValue == 0;
                replyNumText = String.valueOf(replyNumValue);
                if (replyNumDirty != 0L) {
                    dirtyFlags |= replyNumZero ? 2048L : 1024L;
                }
                if (replyNumZero) {
                    replyNumVisibility = 4;
                } else {
                    replyNumVisibility = 0;
                }
            } else {
                replyNumVisibility = 0;
                replyNumText = null;
            }
            long isStarDirty = dirtyFlags & 0x32L;
            if (isStarDirty != 0L) {
                ObservableBoolean isStar;
                if (reply != null) {
                    isStar = reply.is_star;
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
                    dirtyFlags |= isStarValue ? 512L : 256L;
                }
                Context context;
                int drawableId;
                // The star flag picks one of two drawable resources; they are resolved with
                // ivPraise's own context on every pass where 0x32 is set.
                if (isStarValue) {
                    context = ivPraise.getContext();
                    drawableId = 2131231095;
                } else {
                    context = ivPraise.getContext();
                    drawableId = 2131231094;
                }
                starDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                starDrawable = null;
            }
            // Same shape as the reply-count block, for star_count on slot 2; a null reply or null
            // observable counts as 0 and hides tvPraiseNum.
            long starCountDirty = dirtyFlags & 0x34L;
            if (starCountDirty != 0L) {
                ObservableInt starCount;
                if (reply != null) {
                    starCount = reply.star_count;
                } else {
                    starCount = null;
                }
                updateRegistration(2, starCount);
                int starCountValue;
                if (starCount != null) {
                    starCountValue = starCount.get();
                } else {
                    starCountValue = 0;
                }
                boolean starCountZero = starCountValue == 0;
                starCountText = String.valueOf(starCountValue);
                if (starCountDirty != 0L) {
                    dirtyFlags |= starCountZero ? 524288L : 262144L;
                }
                if (starCountZero) {
                    starCountVisibility = 4;
                } else {
                    starCountVisibility = 0;
                }
            } else {
                starCountText = null;
                starCountVisibility = 0;
            }
            long staringDirty = dirtyFlags & 0x38L;
            if (staringDirty != 0L) {
                ObservableBoolean staring;
                if (reply != null) {
                    staring = reply.staring;
                } else {
                    staring = null;
                }
                // Slot 3; while staring is true the Lottie view is shown and the static praise
                // icon hidden, and the reverse once it turns false.
                updateRegistration(3, staring);
                boolean staringValue;
                if (staring != null) {
                    staringValue = staring.get();
                } else {
                    staringValue = false;
                }
                if (staringDirty != 0L) {
                    dirtyFlags |= staringValue ? 40960L : 20480L;
                }
                // while starring, the animation replaces the praise icon
                lottieVisibility = staringValue ? 0 : 4;
                praiseIconVisibility = staringValue ? 4 : 0;
            } else {
                praiseIconVisibility = 0;
                lottieVisibility = 0;
            }
        } else {
            // Nothing relevant is dirty, so every write-out block below is skipped and these
            // defaults are never applied.
            avatar = null;
            nickname = null;
            content = null;
            createdAt = null;
            starDrawable = null;
            replyNumText = null;
            subscribeVisibility = 0;
            praiseIconVisibility = 0;
            notMineVisibility = 0;
            lottieVisibility = 0;
            replyNumVisibility = 0;
            starCountVisibility = 0;
        }
        // Each write-out block tests the same mask its values were computed under, so views whose
        // inputs did not change are not touched; a change to staring alone (0x8) runs only this
        // block.
        if ((dirtyFlags & 0x38L) != 0L) {
            lottiePraise.setVisibility(lottieVisibility);
            ivPraise.setVisibility(praiseIconVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Receives null when the reply or its user is null.
            BindingAdapters.bindCircleUrlRes(ivAvatar, avatar, 0);
            ivSubscribe.setVisibility(subscribeVisibility);
            ivNotMine.setVisibility(notMineVisibility);
            TextViewBindingAdapter.setText(tvContent, content);
            TextViewBindingAdapter.setText(tvNickname, nickname);
            TextViewBindingAdapter.setText(tvCreatedAt, createdAt);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(ivPraise, starDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(tvReplyNum, replyNumText);
            tvReplyNum.setVisibility(replyNumVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(tvPraiseNum, starCountText);
            tvPraiseNum.setVisibility(starCountVisibility);
        }
    }
}
