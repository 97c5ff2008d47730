/*
 * Binds a ReplyBean to a reply row with avatar, nickname, content, creation time, a subscribe
 * icon, a not-mine icon, a star icon with its count and a star animation. Changes are only
 * recorded as bits in mDirtyFlags plus a rebind request, and executeBindings clears the bits and
 * rewrites just the views whose inputs were marked. Bits 0x1, 0x2 and 0x4 follow the star_count,
 * staring and is_star observables, 0x8 marks a new reply and 0x10 a full invalidation. Each
 * handler's bit must match the masks tested in executeBindings.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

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

public class ItemCommentSecoundBindingImpl extends ItemCommentSecoundBinding  {

    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id and take slots 10 to 12 of the 13-slot array; slots 0
        // to 9 hold the tagged views.
        sViewsWithIds.put(2131362123, 10);
        sViewsWithIds.put(2131362100, 11);
        sViewsWithIds.put(2131361803, 12);
    }

    public ItemCommentSecoundBindingImpl(Object bindingComponent, View root, View dividerView,
            LottieAnimationView animationView, ConstraintLayout layout, ImageView avatarView,
            ImageView subscribeView, ImageView starImage, ImageView notMineView, TextView contentView,
            TextView starCountView, TextView nicknameView, TextView createdAtView) {
        super(bindingComponent, root, dividerView, animationView, layout, avatarView, subscribeView, starImage,
                notMineView, contentView, starCountView, nicknameView, createdAtView);
    }

    public ItemCommentSecoundBindingImpl(View view, DataBindingComponent component) {
        // mapBindings fills the 13-slot array that the private constructor unpacks.
        this(component, view, mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private ItemCommentSecoundBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // dividerView comes from slot 12, one of the id-mapped slots, so it is not among the
        // tagged views whose tags are reset below; every cast must follow the layout's slot
        // numbers.
        this(component, view, (View) bindings[12], (LottieAnimationView) bindings[9],
                (ConstraintLayout) bindings[0], (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[8], (ImageView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5]);
        this.animationView.setTag(null);
        this.layout.setTag(null);
        this.avatarView.setTag(null);
        this.subscribeView.setTag(null);
        this.starImage.setTag(null);
        this.notMineView.setTag(null);
        this.contentView.setTag(null);
        this.starCountView.setTag(null);
        this.nicknameView.setTag(null);
        this.createdAtView.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll makes the first pass fill
        // every view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings tests (0x18, 0x19, 0x1a, 0x1c), so
                // assigning it alone forces a full recompute and rewrite.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending from any invalidation, new reply or observable change until the next
        // executeBindings.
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
        // 17 is the id of the bound reply variable
        if (17 == variableId) {
            setReply((ReplyBean) variable);
        }
        else {
            // Other ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReply(@Nullable ReplyBean Reply) {
        // 0x8 is also in every mask, so a new reply re-reads all fields and re-registers all three
        // observables; the reply is stored first so that pass reads it.
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots come from updateRegistration in executeBindings: 0 star_count, 1 staring, 2
        // is_star. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyStarCount((ObservableInt) object, fieldId);
            case 1 :
                return onChangeReplyStaring((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeReplyIsStar((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeReplyStarCount(ObservableInt Reply_StarCount, int fieldId) {
        // Sets 0x1, which reaches only the star count text and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyStaring(ObservableBoolean Reply_Staring, int fieldId) {
        // Sets 0x2, which reaches only the animation and star icon visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyIsStar(ObservableBoolean Reply_IsStar, int fieldId) {
        // Sets 0x4, which reaches only the star drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are taken and cleared inside the lock, a change made while views are
        // written is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mReply keeps the whole pass on one reply.
        ReplyBean reply = mReply;
        String reduceAvatar = null;
        String reduceNickname = null;
        String reduceContent = null;
        String reduceCreatedAt = null;
        String reduceStarCount = null;
        Drawable reduceStarDrawable = null;
        int reduceSubscribeVisible = 0;
        int reduceMineGone = 0;
        int reduceStarCountEqual0Visible = 0;
        int reduceStaringVisibleInvisible = 0;
        int reduceStaringInvisibleVisible = 0;

        // 0x1f spans all five bits, and each block inside is gated by its own mask. Example: a
        // star_count update alone leaves 0x1, so only the 0x19 block runs and only starCountView
        // is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // No listener watches the plain reply fields, so they are re-read only when the reply
            // is replaced (0x8) or everything is invalidated (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                UserBean reduceReplyUser = null;
                boolean reduceReplyIsSubscribe = false;
                boolean reduceReplyIsMine = false;
                    // For a null reply, the texts stay null, the subscribe icon ends up GONE and
                    // notMineView VISIBLE.
                    if (reply != null) {
                        // read Reply.user
                        reduceReplyUser = reply.user;
                        // read Reply.isSubscribe()
                        reduceReplyIsSubscribe = reply.isSubscribe();
                        // read Reply.created_at
                        reduceCreatedAt = reply.created_at;
                        // read Reply.isMine()
                        reduceReplyIsMine = reply.isMine();
                        // read Reply.content
                        reduceContent = reply.content;
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(reduceReplyIsSubscribe) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(reduceReplyIsMine) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // A null user leaves nickname and avatar null.
                    if (reduceReplyUser != null) {
                        // read User.nickname
                        reduceNickname = reduceReplyUser.nickname;
                        // read User.avatar
                        reduceAvatar = reduceReplyUser.avatar;
                    }


                    // read Reply.isMine() ? View.GONE : View.VISIBLE
                    reduceMineGone = ((reduceReplyIsMine) ? (View.GONE) : (View.VISIBLE));


                    // read Reply.isSubscribe() ? View.VISIBLE : View.GONE
                    reduceSubscribeVisible = ((reduceReplyIsSubscribe) ? (View.VISIBLE) : (View.GONE));
            }

        // Runs when star_count changed or the reply was replaced.
        if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt reduceReplyStarCount = null;
                int reduceStarCountGet = 0;


                if (reply != null) {
                    // read Reply.star_count
                    reduceReplyStarCount = reply.star_count;
                }
                // Slot 0 matches onChangeReplyStarCount; re-registering moves the listener
                // whenever a new reply brings a new observable.
                updateRegistration(0, reduceReplyStarCount);


                if (reduceReplyStarCount != null) {
                    // read Reply.star_count.get()
                    reduceStarCountGet = reduceReplyStarCount.get();
                }
                // Example: 0 stars shows "0" but INVISIBLE, keeping its place; 3 stars shows "3"
                // and VISIBLE. A null reply counts as 0.
                boolean reduceStarCountEqual0 = reduceStarCountGet == 0;

                    // read String.valueOf(Reply.star_count.get())
                    reduceStarCount = String.valueOf(reduceStarCountGet);
                if((dirtyFlags & 0x19L) != 0) {
                    if(reduceStarCountEqual0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read starCount == 0 ? View.INVISIBLE : View.VISIBLE
                    reduceStarCountEqual0Visible = ((reduceStarCountEqual0) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        // Runs when staring changed or the reply was replaced; slot 1 matches
        // onChangeReplyStaring.
        if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean reduceReplyStaring = null;
                boolean reduceStaring = false;


                if (reply != null) {
                    // read Reply.staring
                    reduceReplyStaring = reply.staring;
                }
                updateRegistration(1, reduceReplyStaring);


                // The two visibilities below are opposites: staring true shows animationView and
                // hides starImage, while false or null does the reverse.
                if (reduceReplyStaring != null) {
                    // read Reply.staring.get()
                    reduceStaring = reduceReplyStaring.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(reduceStaring) {
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
                }


                    // read Reply.staring.get() ? View.VISIBLE : View.INVISIBLE
                    reduceStaringVisibleInvisible = ((reduceStaring) ? (View.VISIBLE) : (View.INVISIBLE));


                    // read Reply.staring.get() ? View.INVISIBLE : View.VISIBLE
                    reduceStaringInvisibleVisible = ((reduceStaring) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        // Runs when is_star changed or the reply was replaced; slot 2 matches onChangeReplyIsStar,
        // and a null is_star takes the false branch of the drawable choice.
        if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean reduceReplyIsStar = null;
                boolean reduceIsStarGet = false;


                if (reply != null) {
                    // read Reply.is_star
                    reduceReplyIsStar = reply.is_star;
                }
                updateRegistration(2, reduceReplyIsStar);


                if (reduceReplyIsStar != null) {
                    // read Reply.is_star.get()
                    reduceIsStarGet = reduceReplyIsStar.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(reduceIsStarGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read Reply.is_star.get() ? liked icon : not liked icon
                    reduceStarDrawable = AppCompatResources.getDrawable(starImage.getContext(), (reduceIsStarGet) ? (2131231127) : (2131231126));
            }
        }

        // Views are written under the same masks that computed their values, so none is set from a
        // default that was not refreshed.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.animationView.setVisibility(reduceStaringVisibleInvisible);
            this.starImage.setVisibility(reduceStaringInvisibleVisible);
        }
        // All views fed by plain reply fields are written together, only for a new reply or a full
        // invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindCircleUrlRes(this.avatarView, reduceAvatar, 0);
            this.subscribeView.setVisibility(reduceSubscribeVisible);
            this.notMineView.setVisibility(reduceMineGone);
            TextViewBindingAdapter.setText(this.contentView, reduceContent);
            TextViewBindingAdapter.setText(this.nicknameView, reduceNickname);
            TextViewBindingAdapter.setText(this.createdAtView, reduceCreatedAt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // starImage's drawable follows is_star here, while its visibility follows staring
            // under 0x1a.
            ImageViewBindingAdapter.setImageDrawable(this.starImage, reduceStarDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Text and visibility change together, so a count reaching 0 is hidden in the same
            // pass.
            TextViewBindingAdapter.setText(this.starCountView, reduceStarCount);
            this.starCountView.setVisibility(reduceStarCountEqual0Visible);
        }
    }
    // dirty flags
    public long mDirtyFlags;
}
