/*
 * Fills a chapter row from a ChapterListEntity. The entity's name and text color go to the name
 * text, and its free, read-vip and show-read-vip values decide the lock icon's drawable and the
 * status text's label and color. setChapter and invalidateAll only set dirty bits and request a
 * rebind, and executeBindings then writes every view in one pass. No observable fields are
 * registered, so changes inside the entity appear only after setChapter is called again.
 */
package com.melmelor.lereader.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.database.entity.ChapterListEntity;

/**
 * mDirtyFlags bit 1 means a new entity and bit 2 a full refresh; the constructor's invalidateAll
 * replaces the all-ones start value with 2. Larger bits are set only during executeBindings, to
 * trace branch choices.
 */
public class ItemIndexChapterBindingImpl extends ItemIndexChapterBinding {



    // Bit flags marking which bindings have to be re-evaluated.
    public long mDirtyFlags = -1L;


    public ItemIndexChapterBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root, 1 the name text, 2 the lock icon and 3 the status text, matching the
        // casts in the private constructor.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private ItemIndexChapterBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] ins) {
        super(bindingComponent, rootView, (ImageView) ins[2], (TextView) ins[3], (TextView) ins[1]);

        this.lockIcon.setTag((Object) null);

        ((ConstraintLayout) ins[0]).setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.nameText.setTag((Object) null);

        this.setRootTag(rootView);

        this.invalidateAll();
    }

    /**
     * Bit 1 together with the refresh bit 2 forms mask 3, which guards every view write, so either
     * bit redraws the whole row.
     */
    @Override
    public final void setChapter(@Nullable ChapterListEntity chapter) {

        this.chapter = chapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();

    }


    /**
     * Clears the dirty bits under the lock before reading the entity, so a setChapter call that
     * arrives during the pass schedules another pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;

        Drawable mLockIcon = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChapterListEntity chapter = this.chapter;

        boolean free;
        int notReadVip;
        int textColor;
        int lock;
        int textVisible;
        String chaptername;
        if ((dirtyFlags & 3L) != 0L) {
            Integer isReadVip;
            // A null entity binds a null name, color 0 and a visible icon and status text, and
            // counts as not read-vip because safeUnbox turns null into 0.
            if (chapter != null) {
                isReadVip = chapter.is_read_vip();
                textColor = chapter.getTextColor();
                free = chapter.isFree();
                lock = chapter.isLock();
                textVisible = chapter.textVisible();
                chaptername = chapter.getChaptername();
            } else {
                isReadVip = null;
                chaptername = null;
                textColor = 0;
                free = false;
                lock = 0;
                textVisible = 0;
            }


            if ((dirtyFlags & 3L) != 0L) {
                // 131200 is 131072 plus 128 for a free chapter; 65600 is 65536 plus 64 otherwise.
                dirtyFlags |= free ? 131200L : 65600L;
            }

            // notReadVip is 1 when is_read_vip is null or 0.
            notReadVip = ViewDataBinding.safeUnbox(isReadVip) == 0 ? 1 : 0;

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags = notReadVip != 0 ? (dirtyFlags | 8L) : (dirtyFlags | 4L);
            }

            if ((dirtyFlags & 65536L) != 0L) {
                dirtyFlags = notReadVip != 0 ? (dirtyFlags | 512L) : (dirtyFlags | 256L);
            }
        } else {
            chaptername = null;
            notReadVip = 0;
            free = false;
            textColor = 0;
            lock = 0;
            textVisible = 0;
        }

        int showReadVip;
        int hideReadVip;
        int statusTextColor;
        String statusLabel;
        // 324 is 256 + 64 + 4, so show-read-vip is read only for chapters that are not free or are
        // read-vip.
        if ((dirtyFlags & 324L) != 0L) {
            showReadVip = ViewDataBinding.safeUnbox(chapter != null ? chapter.getShow_read_vip() : null);


            if ((dirtyFlags & 68L) != 0L) {
                hideReadVip = showReadVip == 0 ? 1 : 0;

                if ((dirtyFlags & 4L) != 0L) {
                    dirtyFlags = hideReadVip != 0 ? (dirtyFlags | 32L) : (dirtyFlags | 16L);
                }

                if ((dirtyFlags & 64L) != 0L) {
                    dirtyFlags = hideReadVip != 0 ? (dirtyFlags | 2048L) : (dirtyFlags | 1024L);
                }

                if ((dirtyFlags & 64L) != 0L) {
                    // For chapters that are not free, a show-read-vip of 0 gives color 2131100062
                    // and any other value gives 2131100067; a free chapter overrides this below.
                    statusTextColor = hideReadVip != 0 ? ViewDataBinding.getColorFromResource(this.statusText, 2131100062) : ViewDataBinding.getColorFromResource(this.statusText, 2131100067);
                } else {
                    statusTextColor = 0;
                }
            } else {
                statusTextColor = 0;
                hideReadVip = 0;
            }

            if ((dirtyFlags & 256L) != 0L) {
                boolean readVipShown = showReadVip != 0;
                if ((dirtyFlags & 256L) != 0L) {
                    dirtyFlags = readVipShown ? (dirtyFlags | 32768L) : (dirtyFlags | 16384L);
                }

                // Chapters that are not free but are read-vip show string 2131952055 when
                // show-read-vip is nonzero, and an empty label otherwise.
                statusLabel = readVipShown ? this.statusText.getResources().getString(2131952055) : "";
            } else {
                statusLabel = null;
            }
        } else {
            statusLabel = null;
            showReadVip = 0;
            statusTextColor = 0;
            hideReadVip = 0;
        }

        // Later steps override earlier ones to give the final status. Free chapters get string
        // 2131951938 and color 2131100062, and chapters that are neither free nor read-vip get an
        // empty label. Example: free false, is_read_vip 1 and show_read_vip 1 keeps label
        // 2131952055 and color 2131100067.
        if ((dirtyFlags & 3L) != 0L) {
            if (free) {
                statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, 2131100062);
            }
        } else {
            statusTextColor = 0;
        }

        if ((dirtyFlags & 65536L) != 0L) {
            if (notReadVip != 0) {
                statusLabel = "";
            }
        } else {
            statusLabel = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            if (free) {
                statusLabel = this.statusText.getResources().getString(2131951938);
            }
        } else {
            statusLabel = null;
        }

        Drawable lockDrawable;
        // Bit 16 marks a read-vip chapter with a nonzero show-read-vip. A value of exactly 1 picks
        // drawable 2131231698, and other nonzero values pick 2131231697.
        if ((dirtyFlags & 16L) != 0L) {

            boolean vipIconSwitch = showReadVip == 1;

            if ((dirtyFlags & 16L) != 0L) {
                dirtyFlags = vipIconSwitch ? (dirtyFlags | 8192L) : (dirtyFlags | 4096L);
            }

            lockDrawable = AppCompatResources.getDrawable(this.lockIcon.getContext(), vipIconSwitch ? 2131231698 : 2131231697);
        } else {
            lockDrawable = null;
        }

        // A read-vip chapter with show-read-vip 0 gets drawable 2131231700 instead.
        if ((dirtyFlags & 4L) != 0L) {
            if (hideReadVip != 0) {
                lockDrawable = AppCompatResources.getDrawable(this.lockIcon.getContext(), 2131231700);
            }
        } else {
            lockDrawable = null;
        }

        // When mask 3 is set, a chapter that is not read-vip, including a null entity, gets
        // drawable 2131231700; otherwise the drawable chosen above is used.
        Drawable iconDrawable = (dirtyFlags & 3L) != 0L
                ? notReadVip != 0 ? AppCompatResources.getDrawable(this.lockIcon.getContext(), 2131231700) : lockDrawable
                : mLockIcon;

        // The lock icon and the status text take the entity's visibility ints directly, so those
        // values need to be View visibility constants.
        if ((dirtyFlags & 3L) != 0L) {

            ImageViewBindingAdapter.setImageDrawable(this.lockIcon, iconDrawable);

            this.lockIcon.setVisibility(lock);

            TextViewBindingAdapter.setText(this.statusText,statusLabel);

            this.statusText.setTextColor(statusTextColor);

            this.statusText.setVisibility(textVisible);

            TextViewBindingAdapter.setText(this.nameText,chaptername);

            this.nameText.setTextColor(textColor);


        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Sets only bit 2, which lies in mask 3, so the next pass rewrites every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;

        }

        this.requestRebind();

    }

    /**
     * There are no local fields, so there are no callbacks to handle.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 17 routes to setChapter, and a value of another type throws ClassCastException; any other
     * id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.setChapter((ChapterListEntity) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
