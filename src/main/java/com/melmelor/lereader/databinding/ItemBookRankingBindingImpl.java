/*
 * Binds a RankingBookBean to a ranking row. setVariable with id 17 stores the bean in
 * mRankingBook, sets flag 0x1 and schedules a rebind, and invalidateAll sets flag 0x2.
 * executeBindings reads the bean's public fields, turns the change rank and sort position into
 * text, hides the book-type label when its text is empty and writes the results to eight views.
 * The book-type background is applied only when flag 0x2 is set, while the text, cover and
 * visibility are refreshed when either flag is set.
 */
package com.melmelor.lereader.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmelor.lereader.R;

public class ItemBookRankingBindingImpl extends ItemBookRankingBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 8 to 13 of the mapped array; the private constructor reads only
        // slots 0 to 7.
        sViewsWithIds.put(R.id.tv_sort, 8);
        sViewsWithIds.put(R.id.cover_image, 9);
        sViewsWithIds.put(R.id.title_container, 10);
        sViewsWithIds.put(R.id.book_name_view, 11);
        sViewsWithIds.put(R.id.author_view, 12);
        sViewsWithIds.put(R.id.book_type_view, 13);
    }

    public ItemBookRankingBindingImpl(Object bindingComponent, View root, ConstraintLayout rlContent,
            ImageView coverImage, TextView changeRankView, TextView authorView, TextView rankInfoView,
            TextView tvNumber, TextView mboundView1, TextView mboundView7) {
        super(bindingComponent, root, rlContent, coverImage, changeRankView, authorView, rankInfoView, tvNumber,
                mboundView1, mboundView7);
    }

    public ItemBookRankingBindingImpl(View view, DataBindingComponent component) {
        // The array size of 14 is the highest slot used, 13, plus one.
        this(component, view, mapBindings(component, view, 14, null, sViewsWithIds));
    }

    private ItemBookRankingBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from argument order: the root in slot 0 is rlContent, slot 4 is the
        // cover, 3 the change rank, 6 the author, 2 the rank info, 1 tvNumber, 5 mboundView1 and 7
        // mboundView7.
        this(component, view, (ConstraintLayout) bindings[0], (ImageView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[7]);
        this.rlContent.setTag(null);
        this.coverImage.setTag(null);
        this.changeRankView.setTag(null);
        this.authorView.setTag(null);
        this.rankInfoView.setTag(null);
        this.tvNumber.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView7.setTag(null);
        setRootTag(view);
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
            // A value of another type makes the cast throw ClassCastException; null is accepted
            // and leaves every view at its default on the next bind.
            this.mRankingBook = (com.melmelor.lereader.bean.RankingBookBean) variable;
            synchronized(this) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankingBookBookType = null;
        // These defaults are what the views show when no bean is set: 0 for both numbers and null
        // for the strings.
        int rankingBookChangeRank = 0;
        java.lang.String rankingBookRankInfo = null;
        java.lang.String rankingBookBookUrl = null;
        int rankingBookSort = 0;
        // The field is read once into a local so that every read below uses the same bean even if
        // setVariable runs during the bind.
        com.melmelor.lereader.bean.RankingBookBean rankingBook = mRankingBook;
        java.lang.String rankingBookChangeRankJavaLangStringChangeRankInt = null;
        java.lang.String rankingBookAuthor = null;
        java.lang.String rankingBookBookName = null;
        java.lang.String tvSortAndroidStringRankingBookSortString = null;
        java.lang.String rankingBookSortJavaLangStringTvSortAndroidStringRankingBookSort = null;
        int tvSortCOMLMMOBILERLEADERBOOKCOVERDynamicConverterCovertNullIsGoneTvSortAndroidStringRankingBookSort = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (rankingBook != null) {
                    // read rankingBook.changeRank
                    rankingBookChangeRank = rankingBook.changeRank;
                    // read rankingBook.author
                    rankingBookAuthor = rankingBook.author;
                    // read rankingBook.sort
                    rankingBookSort = rankingBook.sort;
                    // read rankingBook.bookName
                    rankingBookBookName = rankingBook.bookName;
                    // read rankingBook.bookType
                    rankingBookBookType = rankingBook.bookType;
                    // read rankingBook.bookUrl
                    rankingBookBookUrl = rankingBook.bookUrl;
                    // read rankingBook.rankInfo
                    rankingBookRankInfo = rankingBook.rankInfo;
                }


                // read String.valueOf(rankingBook.changeRank)
                rankingBookChangeRankJavaLangStringChangeRankInt = java.lang.String.valueOf(rankingBookChangeRank);
                // read String.valueOf(rankingBook.sort)
                rankingBookSortJavaLangStringTvSortAndroidStringRankingBookSort = java.lang.String.valueOf(rankingBookSort);
                // read rankingBook.bookType.isEmpty(); a missing book type counts as not empty
                boolean rankingBookBookTypeEmpty;
                // A null type, including the no-bean case, keeps the label visible with null text;
                // only an empty string hides it.
                if (rankingBookBookType != null) {
                    rankingBookBookTypeEmpty = rankingBookBookType.isEmpty();
                } else {
                    rankingBookBookTypeEmpty = false;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x8 marks an empty type and bit 0x4 a non-empty one, in the local copy
                    // of the flags only.
                    dirtyFlags |= rankingBookBookTypeEmpty ? 0x8L : 0x4L;
                }

                // One space is appended to the sort position, so sort 3 shows as "3 " and a
                // missing bean shows "0 ".
                tvSortAndroidStringRankingBookSortString = rankingBookSortJavaLangStringTvSortAndroidStringRankingBookSort + " ";
                // the book type view is gone when the type is empty
                tvSortCOMLMMOBILERLEADERBOOKCOVERDynamicConverterCovertNullIsGoneTvSortAndroidStringRankingBookSort = rankingBookBookTypeEmpty ? 8 : 0;
        }
        // This runs only when flag 0x2 is set, so the background is applied on the first bind and
        // after invalidateAll, not on each new bean.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.bindBackground(this.mboundView7, -397846, 0, 0f, 3, 0, 0, 0, 0, 0, 0, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bookUrl, including the no-bean case, still reaches bindCoverImg.
            BindingAdapters.bindCoverImg(this.coverImage, rankingBookBookUrl, 0, null);
            // changeRank is shown as plain decimal text, for example -2 as "-2" and 5 as "5", with
            // no sign added to positive values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeRankView, rankingBookChangeRankJavaLangStringChangeRankInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, rankingBookAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankInfoView, rankingBookRankInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, tvSortAndroidStringRankingBookSortString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rankingBookBookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rankingBookBookType);
            // Visibility is 8 (View.GONE) for an empty type and 0 (View.VISIBLE) otherwise; for
            // example bookType "" hides the label, while a non-empty string or null keeps it
            // shown.
            this.mboundView7.setVisibility(tvSortCOMLMMOBILERLEADERBOOKCOVERDynamicConverterCovertNullIsGoneTvSortAndroidStringRankingBookSort);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): rankingBook
        flag 1 (0x2L): null
        flag 2 (0x4L): book type not empty
        flag 3 (0x8L): book type empty
    flag mapping end*/
}
