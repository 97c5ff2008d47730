/*
 * Binds a top-up history row to a TopupHistoryBean. setTopupHistory, called directly or through
 * setVariable id 17, stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags and, when either bit
 * is set, derives display strings and level-tag visibility from the bean. It then colours the
 * status strip by status code and fills the text views. Only a full invalidation rewrites the two
 * label prefixes. A null bean gives 0 for each number and null for each string.
 */
package com.melmelor.lereader.databinding;



import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.TopupHistoryBean;
import com.melmelor.lereader.util.ShapeUtils;
import com.melmelor.lereader.util.SizeUtils;

public class ItemTopupHistoryBindingImpl extends ItemTopupHistoryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These two ids take slots 10 and 11, after the root and the nine tagged views. That makes
        // the twelve slots passed to mapBindings.
        sViewsWithIds.put(R.id.second_group, 10);
        sViewsWithIds.put(R.id.coinGroup, 11);
    }

    public ItemTopupHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemTopupHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes follow the superclass parameter order, not counting order. Changing any
        // index hands the wrong view to that parameter.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[7]);
        this.statusLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstLabelText.setTag(null);
        this.secondLabelText.setTag(null);
        this.coinText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.levelTagText.setTag(null);
        this.givingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // Delegates to setTopupHistory so both entry points share one dirty-marking path. A
            // value of another type throws ClassCastException.
            setTopupHistory((TopupHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTopupHistory(@Nullable TopupHistoryBean TopupHistory) {
        this.topupHistory = TopupHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that variable 17 changed before the rebind is requested.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopupHistoryBean topupHistory = this.topupHistory;
        java.lang.String coinString = null;
        java.lang.String givingString = null;
        java.lang.String topupHistoryGetStatusText = null;
        java.lang.String topupHistoryGetUpdatedAt = null;
        java.lang.String topupHistoryGetTitle = null;
        int levelVisibility = 0;
        int topupHistoryStatus = 0;

        // Mask 0x3 joins the bean bit 0x1 and the invalidate bit 0x2, so either change recomputes
        // the bean-derived values.
        if ((dirtyFlags & 0x3L) != 0) {
                int topupHistoryGetCoin = 0;
                int topupHistoryGetGiving = 0;
                int topupHistoryLevel = 0;
                if (topupHistory != null) {
                    // read topupHistory.getCoin()
                    topupHistoryGetCoin = topupHistory.getCoin();
                    // read topupHistory.getStatusText()
                    topupHistoryGetStatusText = topupHistory.getStatusText();
                    // read topupHistory.getTitle()
                    topupHistoryGetTitle = topupHistory.getTitle();
                    // read topupHistory.getGiving()
                    topupHistoryGetGiving = topupHistory.getGiving();
                    // read topupHistory.getLevel()
                    topupHistoryLevel = topupHistory.getLevel();
                    // read topupHistory.getUpdatedAt()
                    topupHistoryGetUpdatedAt = topupHistory.getUpdatedAt();
                    // read topupHistory.getStatus()
                    topupHistoryStatus = topupHistory.getStatus();
                }
                // Both amounts get a leading plus sign. For example, coin 100 and giving 20 become
                // "+100" and "+20", and a null bean gives "+0" for each.
                java.lang.String coinWithPrefix = "+" + topupHistoryGetCoin;
                givingString = "+" + topupHistoryGetGiving;
                // Only a level above zero shows the level tag. Level 0 or below sets it to GONE,
                // which also removes its layout space.
                boolean topupHistoryLevelInt0 = topupHistoryLevel > 0;
            // Bits 0x8 and 0x4 mark the chosen branch on the local copy only. mDirtyFlags is not
            // affected.
            if((dirtyFlags & 0x3L) != 0) {
                if(topupHistoryLevelInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                coinString = coinWithPrefix + "";
                // read topupHistory.level>0 ? View.VISIBLE : View.GONE
                levelVisibility = topupHistoryLevelInt0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The 6 dp radius is converted to pixels and used for the first two corner arguments,
            // with 0 for the other two.
            float cornerRadius = SizeUtils.dp2px(6.0F);
            // Status 0 and 1 share one colour, and 2 and 3 each have their own. Any other status
            // passes 0. A null bean reads as status 0, so it gets the first colour.
            this.statusLayout.setBackground(ShapeUtils.getRoundRectDrawable(cornerRadius, cornerRadius, 0.0F, 0.0F,
                    topupHistoryStatus == 0 || topupHistoryStatus == 1 ? -11551398 : topupHistoryStatus == 2 ? -7303024 : topupHistoryStatus == 3 ? -828610 : 0, true,
                    0));
            TextViewBindingAdapter.setText(this.coinText, coinString);
            TextViewBindingAdapter.setText(this.timeText, topupHistoryGetUpdatedAt);
            TextViewBindingAdapter.setText(this.titleText, topupHistoryGetTitle);
            TextViewBindingAdapter.setText(this.statusText, topupHistoryGetStatusText);
            this.levelTagText.setVisibility(levelVisibility);
            TextViewBindingAdapter.setText(this.givingText, givingString);
        }
        // The labels depend only on resources, so they are written on invalidateAll's bit 0x2 and
        // not when only the bean changes. Each label gets a trailing colon.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabelText, firstLabelText.getResources().getString(2131951852) + ":");
            TextViewBindingAdapter.setText(this.secondLabelText, secondLabelText.getResources().getString(2131952712) + ":");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
