/*
 * Binds a ChapterListEntity to a chapter list row: the title, the sort number, a new marker, a
 * lock icon and a label. The label's text, colour and icon depend on whether the chapter is free
 * and on its is_read_vip and show_read_vip values. setChapter stores the entity and sets dirty bit
 * 0. executeBindings takes the flags, reads the entity once and then sets branch bits that later
 * steps test to decide which values to compute. Views are written only when the chapter changed or
 * a full rebind was requested.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.database.entity.ChapterListEntity;

public class ItemChapterBindingImpl extends ItemChapterBinding {

    /**
     * Views that have ids but no binding expressions, mapped to slots 6 and 7 so that mapBindings
     * places them in the bindings array beside the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: chapter changed, bit 1: full rebind requested, higher bits: branch flags
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.viewline, 7);
    }

    public ItemChapterBindingImpl(Object bindingComponent, View root, ImageView lockIcon, View view,
            TextView labelView, TextView sortView, TextView newView, TextView titleView) {
        super(bindingComponent, root, lockIcon, view, labelView, sortView, newView, titleView);
    }

    public ItemChapterBindingImpl(View view, DataBindingComponent component) {
        // Eight slots: the root at 0, five bound views at 1 to 5, and the two id-only views at 6
        // and 7.
        this(component, view, mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private ItemChapterBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The slot order differs from the parameter order: slot 7 is the id-only line view passed
        // as view, and slot 6 is kept in no field.
        this(component, view, (ImageView) bindings[4], (View) bindings[7], (TextView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.lockIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        this.sortView.setTag(null);
        this.newView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORs, because bit 1 alone makes every mask of 3 below nonzero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Delegates to setChapter, so the generic path and the typed setter set the same dirty
        // bit.
        if (17 == variableId) {
            setChapter((ChapterListEntity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setChapter(@Nullable ChapterListEntity chapter) {
        this.mChapter = chapter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChapterListEntity chapter = this.mChapter;
        long chapterDirty = dirtyFlags & 3L;
        boolean free;
        boolean notReadVip;
        int newVisibility;
        String sortId;
        int lock;
        int textVisible;
        String chapterName;
        if (chapterDirty != 0L) {
            Integer readVip;
            boolean isNew;
            int sortIdValue;
            if (chapter != null) {
                readVip = chapter.is_read_vip();
                isNew = chapter.isNew();
                free = chapter.isFree();
                lock = chapter.isLock();
                textVisible = chapter.textVisible();
                sortIdValue = chapter.getSort_id();
                chapterName = chapter.getChaptername();
            } else {
                readVip = null;
                chapterName = null;
                isNew = false;
                free = false;
                lock = 0;
                textVisible = 0;
                sortIdValue = 0;
            }
            if (chapterDirty != 0L) {
                dirtyFlags |= isNew ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // Free chapters set 0x80000 and 0x200, and other chapters set 0x40000 and 0x100;
                // later steps test only the 0x40000 and 0x100 bits, so only the non-free path
                // enables the vip label and its colour.
                dirtyFlags |= free ? 524800L : 262400L;
            }
            int readVipValue = ViewDataBinding.safeUnbox(readVip);
            newVisibility = isNew ? View.VISIBLE : View.GONE;
            sortId = String.valueOf(sortIdValue);
            // safeUnbox turns a null is_read_vip into 0, so a missing value counts as not
            // read-vip.
            notReadVip = readVipValue == 0;
            // Bit 8 marks not read-vip and bit 4 marks read-vip; bit 4 later gates the
            // show_read_vip lookup for the lock icon.
            if ((dirtyFlags & 3L) != 0L) {
                if (notReadVip) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Only for non-free chapters: read-vip chapters set 0x400 so that the vip label text
            // is computed, and other chapters set 0x800.
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (notReadVip) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            sortId = null;
            chapterName = null;
            notReadVip = false;
            free = false;
            newVisibility = 0;
            lock = 0;
            textVisible = 0;
        }
        int showReadVip;
        boolean hideReadVip;
        int labelColor;
        String label;
        if ((dirtyFlags & 0x504L) != 0L) {
            // show_read_vip is read only when bit 4, 0x100 or 0x400 is set, and a null value
            // counts as 0.
            showReadVip = ViewDataBinding.safeUnbox(chapter != null ? chapter.getShow_read_vip() : null);
            if ((dirtyFlags & 0x104L) != 0L) {
                hideReadVip = showReadVip == 0;
                if ((dirtyFlags & 4L) != 0L) {
                    if (hideReadVip) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x100L) != 0L) {
                    dirtyFlags |= hideReadVip ? 8192L : 4096L;
                }
                // For a non-free chapter, show_read_vip 0 picks the same colour that free chapters
                // get, and any other value picks a second colour.
                if ((dirtyFlags & 0x100L) != 0L) {
                    TextView label0 = this.labelView;
                    labelColor = hideReadVip ? ViewDataBinding.getColorFromResource(label0, 2131100062)
                            : ViewDataBinding.getColorFromResource(label0, 2131100067);
                } else {
                    labelColor = 0;
                }
            } else {
                labelColor = 0;
                hideReadVip = false;
            }
            long vipLabelDirty = 0x400L & dirtyFlags;
            if (vipLabelDirty != 0L) {
                boolean showsVip = showReadVip != 0;
                if (vipLabelDirty != 0L) {
                    dirtyFlags |= showsVip ? 131072L : 65536L;
                }
                // Example: a non-free chapter with is_read_vip 1 and show_read_vip 1 gets the vip
                // string; with show_read_vip 0 its label is empty.
                label = showsVip ? this.labelView.getResources().getString(2131952055) : "";
            } else {
                label = null;
            }
        } else {
            label = null;
            showReadVip = 0;
            labelColor = 0;
            hideReadVip = false;
        }
        long freeDirty = dirtyFlags & 3L;
        if (freeDirty != 0L) {
            // A free chapter overrides whatever colour was computed above.
            if (free) {
                labelColor = ViewDataBinding.getColorFromResource(this.labelView, 2131100062);
            }
        } else {
            labelColor = 0;
        }
        // The final label is the free string for free chapters, empty for non-free chapters that
        // are not read-vip, and otherwise the value from the vip step.
        if ((0x40000L & dirtyFlags) != 0L) {
            if (notReadVip) {
                label = "";
            }
        } else {
            label = null;
        }
        if (freeDirty != 0L) {
            if (free) {
                label = this.labelView.getResources().getString(2131951938);
            }
        } else {
            label = null;
        }
        long lockDrawableDirty = dirtyFlags & 0x40L;
        Drawable lockDrawable;
        // Bit 0x40 is set only for read-vip chapters whose show_read_vip is nonzero; a value of 1
        // picks one drawable and any other nonzero value picks another.
        if (lockDrawableDirty != 0L) {
            boolean vipUnlocked = showReadVip == 1;
            if (lockDrawableDirty != 0L) {
                dirtyFlags |= vipUnlocked ? 32768L : 16384L;
            }
            lockDrawable = AppCompatResources.getDrawable(lockIcon.getContext(), vipUnlocked ? 2131231698 : 2131231697);
        } else {
            lockDrawable = null;
        }
        // A read-vip chapter with show_read_vip 0 uses the same drawable that not-read-vip
        // chapters get below.
        if ((4L & dirtyFlags) != 0L) {
            if (hideReadVip) {
                lockDrawable = AppCompatResources.getDrawable(lockIcon.getContext(), 2131231700);
            }
        } else {
            lockDrawable = null;
        }
        long bindDirty = dirtyFlags & 3L;
        // Example: is_read_vip 2 with show_read_vip 3 sets bits 4 and 0x40, so the drawable for
        // nonzero values other than 1 is shown.
        Drawable iconDrawable = bindDirty != 0L
                ? notReadVip ? AppCompatResources.getDrawable(lockIcon.getContext(), 2131231700) : lockDrawable
                : null;
        if (bindDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(lockIcon, iconDrawable);
            // isLock and textVisible are passed straight to setVisibility, so the entity supplies
            // the visibility constants itself.
            lockIcon.setVisibility(lock);
            TextViewBindingAdapter.setText(this.labelView, label);
            this.labelView.setTextColor(labelColor);
            this.labelView.setVisibility(textVisible);
            TextViewBindingAdapter.setText(sortView, sortId);
            newView.setVisibility(newVisibility);
            TextViewBindingAdapter.setText(titleView, chapterName);
        }
    }
}
