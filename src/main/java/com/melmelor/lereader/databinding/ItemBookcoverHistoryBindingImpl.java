/*
 * Renders one reading-history entry: cover thumbnail, book name, chapter name, last read time,
 * progress percentage and a shelf icon. A ReadingHistoryBean set through setVariable id 17 or
 * setReadingHistoryBean sets bit 0x2 and requests a rebind. executeBindings updates the text and
 * cover views on 0x2 or a full invalidate (0x4). The shelf icon also updates on 0x1, which is set
 * when the bean's isbookshelf ObservableInt changes. That ObservableInt is registered as local
 * field 0 during each pass, so its later changes reach onFieldChange.
 */
package com.melmelor.lereader.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.bean.ReadingHistoryBean;

public class ItemBookcoverHistoryBindingImpl extends ItemBookcoverHistoryBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag: divider5 goes to slot 7 and tv_book_name
        // to slot 8. Neither slot is kept in a field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melmelor.lereader.R.id.divider5, 7);
        sViewsWithIds.put(com.melmelor.lereader.R.id.tv_book_name, 8);
    }

    public ItemBookcoverHistoryBindingImpl(Object bindingComponent, View root, ImageView ivShelf, ImageView ivThumb, TextView tvReadTime,
            TextView tvChapterName, TextView tvProgress, TextView tvBookName) {
        super(bindingComponent, root, ivShelf, ivThumb, tvReadTime, tvChapterName, tvProgress, tvBookName);
    }

    public ItemBookcoverHistoryBindingImpl(View view, DataBindingComponent component) {
        // Nine slots: 0 root, 1 thumbnail, 2 name, 3 progress, 4 chapter, 5 read time, 6 shelf
        // icon, and 7 and 8 for the id-only views.
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ItemBookcoverHistoryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, (ImageView) bindings[6], (ImageView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.ivShelf.setTag(null);
        this.ivThumb.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvReadTime.setTag(null);
        this.tvChapterName.setTag(null);
        this.tvProgress.setTag(null);
        this.tvBookName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone marks a full rebind and satisfies both the 0x7 and the 0x6 masks.
                mDirtyFlags = 0x4L;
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
            // Delegates to the typed setter, so both entry points set the same bit.
            setReadingHistoryBean((ReadingHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReadingHistoryBean(@Nullable ReadingHistoryBean ReadingHistoryBean) {
        this.readingHistoryBean = ReadingHistoryBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isbookshelf ObservableInt registered in executeBindings.
                return onChangeReadingHistoryBeanIsbookshelf((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadingHistoryBeanIsbookshelf(ObservableInt ReadingHistoryBeanIsbookshelf, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is inside 0x7 but outside 0x6, so a shelf change refreshes only the
                        // shelf icon.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReadingHistoryBean readingHistoryBean = this.readingHistoryBean;
        String readingHistoryBeanBookname = null;
        ObservableInt readingHistoryBeanIsbookshelf = null;
        int readingHistoryBeanIsbookshelfGet = 0;
        String readingHistoryBeanReadProgress100 = null;
        float readingHistoryBeanReadProgress = 0f;
        boolean readingHistoryBeanIsbookshelfGetInt1 = false;
        Drawable shelfDrawable = null;
        String readingHistoryBeanReadTime = null;
        String readingHistoryBeanChaptername = null;
        String readingHistoryBeanBookUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Text fields are read only for a variable change or a full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (readingHistoryBean != null) {
                        readingHistoryBeanBookname = readingHistoryBean.getBookname();
                        readingHistoryBeanReadProgress = readingHistoryBean.getReadProgress();
                        readingHistoryBeanBookUrl = readingHistoryBean.getBookUrl();
                        readingHistoryBeanReadTime = readingHistoryBean.getReadTime();
                        readingHistoryBeanChaptername = readingHistoryBean.getChaptername();
                    }

                // Uses Java float concatenation: progress 45.5 gives "45.5%", 50 gives "50.0%",
                // and a null bean gives "0.0%".
                readingHistoryBeanReadProgress100 = readingHistoryBeanReadProgress + "%";
            }

                // isbookshelf is read again on every pass inside 0x7, including shelf-only passes,
                // so the registration below follows the current bean.
                if (readingHistoryBean != null) {
                    readingHistoryBeanIsbookshelf = readingHistoryBean.getIsbookshelf();
                }
                // Registers the ObservableInt as local field 0 and replaces the previous bean's
                // registration. With null, nothing is observed.
                updateRegistration(0, readingHistoryBeanIsbookshelf);

                if (readingHistoryBeanIsbookshelf != null) {
                    readingHistoryBeanIsbookshelfGet = readingHistoryBeanIsbookshelf.get();
                }

                // Only the value 1 counts as on the shelf. A null observable, 0 or any other
                // number selects the other icon.
                readingHistoryBeanIsbookshelfGetInt1 = (readingHistoryBeanIsbookshelfGet) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(readingHistoryBeanIsbookshelfGetInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Picks one of two drawables by that flag.
                shelfDrawable = AppCompatResources.getDrawable(ivShelf.getContext(), readingHistoryBeanIsbookshelfGetInt1 ? 2131231073 : 2131231072);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivShelf, shelfDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Loads the cover from the book URL with 4 passed to the adapter and no placeholder
            // drawable.
            BindingAdapters.bindCoverImg(this.ivThumb, readingHistoryBeanBookUrl, 4, null);
            TextViewBindingAdapter.setText(this.tvReadTime, readingHistoryBeanReadTime);
            TextViewBindingAdapter.setText(this.tvChapterName, readingHistoryBeanChaptername);
            TextViewBindingAdapter.setText(this.tvProgress, readingHistoryBeanReadProgress100);
            TextViewBindingAdapter.setText(this.tvBookName, readingHistoryBeanBookname);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
