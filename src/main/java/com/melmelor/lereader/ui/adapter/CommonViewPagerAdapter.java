/*
 * Pager adapter that treats the ViewPager container's own child views as pages. instantiateItem
 * returns the child at the given position, and destroyItem leaves it in place. isViewFromObject
 * matches a page by identity. getCount reports zero pages.
 */
package com.melmelor.lereader.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

public class CommonViewPagerAdapter extends PagerAdapter {

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        return container.getChildAt(position);
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        throw new NullPointerException();
    }
}
