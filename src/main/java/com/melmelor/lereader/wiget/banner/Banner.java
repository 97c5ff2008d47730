/*
 * Holds a ViewPager2 and its BannerAdapter. For looped adapters, setAdapter starts on position 1,
 * and a scroll-state callback moves the pager from the copy pages at either end to the matching
 * real page once scrolling stops. A self-posting runnable advances one page per loop time.
 * restartLoop cancels and reposts it on adapter changes, flag changes and attach, while detach
 * removes it.
 */
package com.melmelor.lereader.wiget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.melmelor.lereader.R;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.wiget.banner.adapter.BannerAdapter;

/**
 * Paging banner over a ViewPager2. Looped adapters start on their first real page and jump from
 * the copies back to the real pages; with auto loop on, the banner turns every loop time while it
 * is attached. The gallery effect shows part of the neighbouring pages.
 */
public class Banner extends FrameLayout {
    private final ViewPager2 viewPager;
    private BannerAdapter<?, ?> adapter;
    private boolean autoLoop;
    private final long loopTime;
    /**
     * The runnable stops reposting itself when there is at most one page. The modulo wraps an
     * unlooped banner from its last page to 0. A looped banner steps onto the copy page, which the
     * callback below replaces.
     */
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getItemCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getItemCount());
                postDelayed(this, loopTime);
            }
        }
    };

    public Banner(@NonNull Context context) {
        this(context, null);
    }

    public Banner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        autoLoop = a.getBoolean(R.styleable.Banner_banner_auto_loop, true);
        // Defaults: auto loop on, 3000 ms between turns.
        loopTime = a.getInt(R.styleable.Banner_banner_loop_time, 3000);
        a.recycle();
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && adapter != null && adapter.isLooped()) {
                    int current = viewPager.getCurrentItem();
                    // With 3 real pages the pager holds 5. Position 0, a copy of the last page,
                    // jumps to 3. Position 4, a copy of the first page, jumps to 1. The jump is
                    // not animated, so it is not seen.
                    if (current == 0) {
                        viewPager.setCurrentItem(adapter.getRealCount(), false);
                    } else if (current == adapter.getItemCount() - 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public Banner setAdapter(BannerAdapter<?, ?> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        // The adapter must not be null here.
        viewPager.setCurrentItem(adapter.isLooped() ? 1 : 0, false);
        restartLoop();
        return this;
    }

    public BannerAdapter<?, ?> getAdapter() {
        return adapter;
    }

    public ViewPager2 getViewPager2() {
        return viewPager;
    }

    public Banner isAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
        restartLoop();
        return this;
    }

    /** Leaves itemWidth dp of the neighbouring pages visible, pages pageMargin dp apart. */
    public Banner setBannerGalleryEffect(int itemWidth, int pageMargin) {
        int padding = SizeUtils.dp2px(itemWidth + pageMargin);
        // ViewPager2's first child is its inner RecyclerView; turning off clip-to-padding lets the
        // neighbouring pages draw inside the padding.
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            child.setPadding(padding, 0, padding, 0);
            ((RecyclerView) child).setClipToPadding(false);
        }
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer(new MarginPageTransformer(SizeUtils.dp2px(pageMargin)));
        return this;
    }

    private void restartLoop() {
        // Removing the runnable first keeps at most one turn pending, however often this is
        // called.
        removeCallbacks(loop);
        if (autoLoop && isAttachedToWindow()) {
            postDelayed(loop, loopTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loop);
        super.onDetachedFromWindow();
    }
}
