// Stand-in for zhpan BannerViewPager (io.github.zhpan-library:bannerview): a ViewPager2 over the
// adapter's pages that turns to the next page every few seconds while resumed, with a row of dots
// that follows the current page.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {
    private static final int INTERVAL_MS = 3000;

    private final ViewPager2 viewPager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener pageClickListener;
    private boolean running;
    private int sliderGap;
    private int sliderHeight;
    private int indicatorBottomMargin;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            // From the last page this smooth-scrolls back to page 0, whereas the library's looping
            // banner keeps moving forward through an endless virtual page count.
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            postDelayed(this, INTERVAL_MS);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        sliderGap = (int) (4 * density);
        sliderHeight = (int) (4 * density);
        indicatorBottomMargin = (int) (10 * density);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        setWillNotDraw(false);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        if (pageClickListener != null) adapter.setPageClickListener(pageClickListener);
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        this.sliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        this.sliderHeight = height;
        return this;
    }

    /**
     * Only the bottom margin is kept here; left, top and right are ignored, unlike the library,
     * which applies all four margins to its indicator.
     */
    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        this.indicatorBottomMargin = bottom;
        return this;
    }

    public ViewPager2 getViewPager2() {
        return viewPager;
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void create() {
        create(null);
    }

    public void create(List<? extends T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        viewPager.setAdapter(adapter);
        adapter.setData(data);
        startLoop();
    }

    public void refreshData(List<? extends T> data) {
        if (adapter == null) return;
        adapter.setData(data);
        if (viewPager.getAdapter() == null) viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, false);
        invalidate();
        startLoop();
    }

    public void startLoop() {
        if (running || adapter == null || adapter.getItemCount() < 2) return;
        running = true;
        postDelayed(turnPage, INTERVAL_MS);
    }

    public void stopLoop() {
        running = false;
        removeCallbacks(turnPage);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        startLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count < 2) return;
        int width = count * sliderHeight + (count - 1) * sliderGap;
        float x = (getWidth() - width) / 2f + sliderHeight / 2f;
        float y = getHeight() - indicatorBottomMargin - sliderHeight / 2f;
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == viewPager.getCurrentItem() ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(x + i * (sliderHeight + sliderGap), y, sliderHeight / 2f, dotPaint);
        }
    }

    public interface OnPageClickListener {
        void onPageClick(android.view.View clickedView, int position);
    }
}
