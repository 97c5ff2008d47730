/*
 * Binds one ReplyBean to the views of a comment row, keeping texts, the star icon, both counters
 * and several visibilities in step with the reply. setReply, invalidateAll and the four change
 * handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits, recomputes only the values whose inputs are marked, and writes only the views
 * affected. Bits 0x1, 0x2, 0x4 and 0x8 follow the reply_num, is_star, star_count and staring
 * observables, 0x10 marks a new reply and 0x20 a full invalidation.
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

public class ItemCommentListBindingImpl extends ItemCommentListBinding  {

    // view ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by tag; each value is the slot the view takes in the
        // 17-slot array from mapBindings, after the tagged views in slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362056, 11);
        sViewsWithIds.put(2131362123, 12);
        sViewsWithIds.put(2131362066, 13);
        sViewsWithIds.put(2131362431, 14);
        sViewsWithIds.put(2131362100, 15);
        sViewsWithIds.put(2131361803, 16);
    }

    public ItemCommentListBindingImpl(Object bindingComponent, View root, LottieAnimationView animationView,
            ConstraintLayout layout, ImageView avatarView, ImageView subscribeView, ImageView starImage,
            ImageView notMineView, TextView contentView, TextView replyCountView, TextView starCountView,
            TextView nicknameView, TextView createdAtView) {
        super(bindingComponent, root, animationView, layout, avatarView, subscribeView, starImage, notMineView,
                contentView, replyCountView, starCountView, nicknameView, createdAtView);
    }

    /**
     * Entry point after inflation: mapBindings walks the row's view tree into the array that the
     * private constructor unpacks.
     */
    public ItemCommentListBindingImpl(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 17, null, sViewsWithIds));
    }

    private ItemCommentListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 10 are the tagged child views; each
        // cast must match the layout's slot numbering, or a ClassCastException follows.
        this(component, view, (LottieAnimationView) bindings[10], (ConstraintLayout) bindings[0],
                (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[9],
                (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[5]);
        // Each located view has its tag reset to null, and setRootTag then records this binding on
        // the root view.
        this.animationView.setTag(null);
        this.layout.setTag(null);
        this.avatarView.setTag(null);
        this.subscribeView.setTag(null);
        this.starImage.setTag(null);
        this.notMineView.setTag(null);
        this.contentView.setTag(null);
        this.replyCountView.setTag(null);
        this.starCountView.setTag(null);
        this.nicknameView.setTag(null);
        this.createdAtView.setTag(null);
        setRootTag(view);
        // Without this first invalidation, no view would be filled until setReply is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs: 0x20 lies in every mask executeBindings tests (0x30, 0x31,
        // 0x32, 0x34, 0x38), so this one bit forces every value to be recomputed and every view to
        // be written.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any invalidation, new reply or observable change until executeBindings clears
        // the bits.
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
            // Any other id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReply(@Nullable ReplyBean Reply) {
        // The reply is stored before its bit is set, so the pass that the bit triggers reads the
        // new object; 0x10 is in every mask, so a new reply refreshes all views and re-registers
        // all four observables.
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under in executeBindings: 0
        // reply_num, 1 is_star, 2 star_count, 3 staring. A true result tells the data binding
        // library to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyReplyNum((ObservableInt) object, fieldId);
            case 1 :
                return onChangeReplyIsStar((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeReplyStarCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeReplyStaring((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeReplyReplyNum(ObservableInt Reply_ReplyNum, int fieldId) {
        // Sets only 0x1, so the next pass recomputes just the reply count text and its visibility;
        // any other fieldId marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyIsStar(ObservableBoolean Reply_IsStar, int fieldId) {
        // Sets 0x2, which selects only the star drawable block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyStarCount(ObservableInt Reply_StarCount, int fieldId) {
        // Sets 0x4, which reaches only the star count text and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReplyStaring(ObservableBoolean Reply_Staring, int fieldId) {
        // Sets 0x8, which drives only the paired visibilities of animationView and starImage.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mReply is read once, so every value in this pass comes from the same reply.
        ReplyBean reply = mReply;
        String reduceContent = null;
        String reduceCreatedAt = null;
        String reduceAvatar = null;
        String reduceNickname = null;
        String reduceReplyNum = null;
        String reduceStarCount = null;
        Drawable reduceStarDrawable = null;
        int reduceSubscribeVisible = 0;
        int reduceMineGone = 0;
        int reduceReplyNumEqual0Visible = 0;
        int reduceStarCountEqual0Visible = 0;
        int reduceStaringVisibleInvisible = 0;
        int reduceStaringInvisibleVisible = 0;

        // 0x3f spans all six bits, and each inner block tests its own mask. Example: a toggle of
        // is_star alone leaves 0x2, so every block but the 0x32 one is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // User, subscription, ownership, content and creation time are plain fields with no
            // listener, so they are re-read only for a new reply (0x10) or a full invalidation
            // (0x20).
            if ((dirtyFlags & 0x30L) != 0) {
                UserBean reduceReplyUser = null;
                boolean reduceReplyIsSubscribe = false;
                boolean reduceReplyIsMine = false;
                    // With a null reply, the user stays null and both booleans stay false, so the
                    // subscribe icon becomes GONE and notMineView VISIBLE.
                    if (reply != null) {
                        // read Reply.user
                        reduceReplyUser = reply.user;
                        // read Reply.isSubscribe()
                        reduceReplyIsSubscribe = reply.isSubscribe();
                        // read Reply.isMine()
                        reduceReplyIsMine = reply.isMine();
                        // read Reply.content
                        reduceContent = reply.content;
                        // read Reply.created_at
                        reduceCreatedAt = reply.created_at;
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if(reduceReplyIsSubscribe) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(reduceReplyIsMine) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // A null user leaves avatar and nickname null, and those nulls are still
                    // passed on when the views are written.
                    if (reduceReplyUser != null) {
                        // read User.avatar
                        reduceAvatar = reduceReplyUser.avatar;
                        // read User.nickname
                        reduceNickname = reduceReplyUser.nickname;
                    }


                    // read Reply.isSubscribe() ? View.VISIBLE : View.GONE
                    reduceSubscribeVisible = ((reduceReplyIsSubscribe) ? (View.VISIBLE) : (View.GONE));


                    // read Reply.isMine() ? View.GONE : View.VISIBLE
                    reduceMineGone = ((reduceReplyIsMine) ? (View.GONE) : (View.VISIBLE));
            }

        // Runs when reply_num changed, or when a new reply or a full invalidation may have swapped
        // the observable itself.
        if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt reduceReplyReplyNum = null;
                int reduceReplyNumGet = 0;


                if (reply != null) {
                    // read Reply.reply_num
                    reduceReplyReplyNum = reply.reply_num;
                }
                // Slot 0 is the slot onFieldChange routes to onChangeReplyReplyNum. For a new
                // reply, this moves the listener onto the new observable.
                updateRegistration(0, reduceReplyReplyNum);


                // A null reply or a null reply_num reads as 0.
                if (reduceReplyReplyNum != null) {
                    // read Reply.reply_num.get()
                    reduceReplyNumGet = reduceReplyReplyNum.get();
                }
                // Example: 0 replies gives text "0" with the view INVISIBLE, still holding its
                // place in the layout; 12 replies gives "12" and VISIBLE.
                boolean reduceReplyNumEqual0 = reduceReplyNumGet == 0;

                    // read String.valueOf(Reply.reply_num.get())
                    reduceReplyNum = String.valueOf(reduceReplyNumGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(reduceReplyNumEqual0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read replyNum == 0 ? View.INVISIBLE : View.VISIBLE
                    reduceReplyNumEqual0Visible = ((reduceReplyNumEqual0) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        // Runs when is_star changed or the reply was replaced; slot 1 below pairs with
        // onChangeReplyIsStar.
        if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean reduceReplyIsStar = null;
                boolean reduceIsStarGet = false;


                if (reply != null) {
                    // read Reply.is_star
                    reduceReplyIsStar = reply.is_star;
                }
                updateRegistration(1, reduceReplyIsStar);


                // A missing is_star takes the false branch of the drawable choice.
                if (reduceReplyIsStar != null) {
                    // read Reply.is_star.get()
                    reduceIsStarGet = reduceReplyIsStar.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(reduceIsStarGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read Reply.is_star.get() ? liked icon : not liked icon
                    reduceStarDrawable = AppCompatResources.getDrawable(starImage.getContext(), (reduceIsStarGet) ? (2131231127) : (2131231126));
            }
        // Runs when star_count changed or the reply was replaced; slot 2 pairs with
        // onChangeReplyStarCount.
        if ((dirtyFlags & 0x34L) != 0) {
                ObservableInt reduceReplyStarCount = null;
                int reduceStarCountGet = 0;


                if (reply != null) {
                    // read Reply.star_count
                    reduceReplyStarCount = reply.star_count;
                }
                updateRegistration(2, reduceReplyStarCount);


                if (reduceReplyStarCount != null) {
                    // read Reply.star_count.get()
                    reduceStarCountGet = reduceReplyStarCount.get();
                }
                // Only exactly 0 hides the count; any other value is shown as String.valueOf
                // renders it.
                boolean reduceStarCountEqual0 = reduceStarCountGet == 0;

                    // read String.valueOf(Reply.star_count.get())
                    reduceStarCount = String.valueOf(reduceStarCountGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(reduceStarCountEqual0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read starCount == 0 ? View.INVISIBLE : View.VISIBLE
                    reduceStarCountEqual0Visible = ((reduceStarCountEqual0) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        // Runs when staring changed or the reply was replaced; slot 3 pairs with
        // onChangeReplyStaring.
        if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean reduceReplyStaring = null;
                boolean reduceStaringGet = false;


                if (reply != null) {
                    // read Reply.staring
                    reduceReplyStaring = reply.staring;
                }
                updateRegistration(3, reduceReplyStaring);


                // The two visibilities derived below are opposites, so only one of animationView
                // and starImage shows: staring true shows the animation and hides the star, while
                // false or null does the reverse.
                if (reduceReplyStaring != null) {
                    // read Reply.staring.get()
                    reduceStaringGet = reduceReplyStaring.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(reduceStaringGet) {
                            dirtyFlags |= 0x8800L;
                    }
                    else {
                            dirtyFlags |= 0x4400L;
                    }
                }


                    // read Reply.staring.get() ? View.VISIBLE : View.INVISIBLE
                    reduceStaringVisibleInvisible = ((reduceStaringGet) ? (View.VISIBLE) : (View.INVISIBLE));


                    // read Reply.staring.get() ? View.INVISIBLE : View.VISIBLE
                    reduceStaringInvisibleVisible = ((reduceStaringGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }

        // Each view is written under the same mask that computed its value, so no view is set from
        // a default that this pass did not recompute.
        if ((dirtyFlags & 0x38L) != 0) {
            this.animationView.setVisibility(reduceStaringVisibleInvisible);
            this.starImage.setVisibility(reduceStaringInvisibleVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.bindCircleUrlRes(this.avatarView, reduceAvatar, 0);
            this.subscribeView.setVisibility(reduceSubscribeVisible);
            this.notMineView.setVisibility(reduceMineGone);
            TextViewBindingAdapter.setText(this.contentView, reduceContent);
            TextViewBindingAdapter.setText(this.nicknameView, reduceNickname);
            TextViewBindingAdapter.setText(this.createdAtView, reduceCreatedAt);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // starImage gets its drawable here and its visibility under 0x38, so is_star and
            // staring update it independently.
            ImageViewBindingAdapter.setImageDrawable(this.starImage, reduceStarDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Text and visibility are written together, so a count that drops to 0 is hidden in
            // the same pass.
            TextViewBindingAdapter.setText(this.replyCountView, reduceReplyNum);
            this.replyCountView.setVisibility(reduceReplyNumEqual0Visible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.starCountView, reduceStarCount);
            this.starCountView.setVisibility(reduceStarCountEqual0Visible);
        }
    }
    // dirty flags
    public long mDirtyFlags;
}
