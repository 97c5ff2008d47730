/*
 * Binds one recommended-book item. setDiscover stores a DiscoverBean and requests a rebind, and
 * executeBindings copies its cover url, author, name and book type into the views, rebuilding a
 * single genre chip each time. Two flags drive the work: 0x1 for a new bean and 0x2 for a full
 * rebind, which also applies the fixed background.
 */
package com.melmelor.lereader.databinding

import app.binding.BindingAdapters

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melmelor.lereader.bean.DiscoverBean
import com.melmelor.lereader.util.SizeUtils
import com.melmelor.lereader.util.StringUtils

class ItemEndRecommendBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemEndRecommendBinding(
    bindingComponent, root, bindings[5] as ChipGroup?, bindings[2] as ImageView?, bindings[3] as TextView?
) {

    /**
     * Seven slots: superclass fields at 2, 3 and 5, local fields at 1 and 4, the root at 0 and one
     * id-only view at 6; there are no included layouts.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 7, null, viewIdToIndex)
    )

    companion object {
        @JvmField
        val viewIdToIndex: SparseIntArray = SparseIntArray()

        init {
            viewIdToIndex.put(2131362446, 6)
        }
    }

    @JvmField
    var mDirtyFlags = (-1).toLong()
    @JvmField
    val contentLayout: ConstraintLayout
    @JvmField
    val chipLogo: TextView

    init {
        chipGroup.setTag(null)
        ivCover.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // Slots 1 and 4 have no superclass field and are held here.
        contentLayout = bindings[1] as ConstraintLayout
        contentLayout.setTag(null)
        chipLogo = bindings[4] as TextView
        chipLogo.setTag(null)
        tvBookName.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only this binding's own flags count, since it contains no included bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Sets flag 0x1 and notifies property id 17, the same id setVariable accepts.
     */
    override fun setDiscover(discover: DiscoverBean?) {
        this.discover = discover
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (17 == variableId) {
            setDiscover(variable as DiscoverBean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var bookName: String? = null
        var author: String? = null
        var bookUrl: String? = null
        var bookType: String? = null
        val discover = this.discover
        // Either flag refreshes the text, image and chip. A null bean leaves all four values null,
        // so the views are cleared and no chip is added.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (discover != null) {
                bookUrl = discover.bookUrl
                author = discover.author
                bookName = discover.bookName
                bookType = discover.bookType
            }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            val chipGroup = this.chipGroup
            // Drop the previous genre chip, then add one for the current book type if it has one
            chipGroup.removeAllViews()
            // The chip is built in code with fixed size, text and color settings, and only when
            // the book type is non-empty.
            if (!StringUtils.isEmpty(bookType)) {
                val chip = Chip(chipGroup.context)
                chip.setChipCornerRadius(SizeUtils.dp2px(2.0f).toFloat())
                chip.ensureAccessibleTouchTarget(SizeUtils.dp2px(10.0f))
                chip.setChipMinHeight(10.0f)
                chip.setTextAlignment(4)
                chip.setEnsureMinTouchTargetSize(false)
                chip.setText(bookType)
                chip.setTextSize(9.0f)
                chip.setChipIconSize(0.0f)
                chip.setTextColor(-56766)
                chip.setChipBackgroundColor(ColorStateList.valueOf(-6936))
                chipGroup.addView(chip)
            }
            BindingAdapters.bindCoverImg(ivCover, bookUrl, 0, null)
            TextViewBindingAdapter.setText(chipLogo, author)
            TextViewBindingAdapter.setText(tvBookName, bookName)
        }
        // The background is constant, so it is set only on a full rebind, never on a bean change
        // alone.
        if ((dirtyFlags and 0x2L) != 0L) {
            BindingAdapters.bindBackground(contentLayout, -1, 0, 0.0f, 8, 0, 0, 0, 0, 0, 0, null)
        }
    }
}
