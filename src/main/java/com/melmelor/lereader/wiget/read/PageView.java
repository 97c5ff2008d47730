package com.melmelor.lereader.wiget.read;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melmelor.lereader.bean.CollectedBookBean;
import com.melmelor.lereader.util.bus.SingleLiveEvent;

/**
 * The paged reader. It shows the page its PageLoader draws and turns pages by tap (left and right
 * thirds, the middle opens the menu) and by swipe, animated by the page mode: SIMULATION and COVER
 * slide the turned page over the other, SLIDE moves both, NONE turns at once. Cover, purchase,
 * chapter-end, ad, read-time and retry views come from the ReaderViewListener and are laid over
 * the page they belong to.
 */
public class PageView extends FrameLayout {
    private static final int NEXT = 1;
    private static final int PREV = -1;

    /** Fires each time a purchase page's view has been put on screen. */
    public final SingleLiveEvent<Void> drawNewPurchaseViewSuccess = new SingleLiveEvent<>();

    private PageLoader mPageLoader;
    private TouchListener mTouchListener;
    private ReaderViewListener mListener;
    private PageMode mPageMode = PageMode.SIMULATION;

    /** The current page. */
    private Bitmap mCurBitmap;
    /** The other page of a turn: the one coming in, or after the turn the one going out. */
    private Bitmap mOtherBitmap;
    private Bitmap mOverBitmap;
    private Bitmap mUnderBitmap;
    /** x of the moving page during a turn, from -width to 0. */
    private float mMoveX;
    private int mDirection;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mMoved;
    private boolean mEndReported;
    private final Paint mShadowPaint = new Paint();

    private View mOverlay;
    private String mOverlayKey;
    private View mReadTimeView;
    /** Set when an overlay's content changed (PurchaseView's countdown); relaid on refreshUI. */
    private boolean mOverlayChanged;

    public PageView(@NonNull Context context) {
        this(context, null);
    }

    public PageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The loader of book; created on the first call. */
    public PageLoader getPageLoader(CollectedBookBean book) {
        if (mPageLoader == null) {
            mPageLoader = new NetPageLoader(this);
            mPageLoader.mCollBook = book;
            if (getWidth() > 0 && getHeight() > 0) {
                onSizeChanged(getWidth(), getHeight(), 0, 0);
            }
        }
        return mPageLoader;
    }

    public void setTouchListener(TouchListener listener) {
        mTouchListener = listener;
    }

    public void setPageViewListener(ReaderViewListener listener) {
        mListener = listener;
    }

    final void setPageMode(PageMode mode) {
        mPageMode = mode;
    }

    /** Marks the overlay as changed (true) so refreshUI lays it out again. */
    public void changeTime(boolean changed) {
        mOverlayChanged = changed;
    }

    public void refreshUI() {
        if (mOverlayChanged && mOverlay != null) {
            mOverlay.requestLayout();
            mOverlayChanged = false;
        }
        drawCurPage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        mCurBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mOtherBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mShadowPaint.setShader(new LinearGradient(0, 0, w / 20f, 0, 0x66000000, 0x00000000, Shader.TileMode.CLAMP));
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    /** Draws the loader's current page and puts the matching view over it. */
    final void drawCurPage() {
        if (mPageLoader == null || mCurBitmap == null) {
            return;
        }
        mPageLoader.drawPage(mCurBitmap, mPageLoader.currentPage());
        if (mDirection == 0) {
            updateOverlays();
        }
        invalidate();
    }

    /** The reader has finished a chapter and moves on to the next one. */
    final void chapterFinished() {
        if (mListener != null) {
            mListener.updateNativeAd();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCurBitmap == null) {
            return;
        }
        if (mDirection == 0 || mPageMode == PageMode.NONE) {
            canvas.drawBitmap(mCurBitmap, 0, 0, null);
            return;
        }
        int width = getWidth();
        if (mPageMode == PageMode.SLIDE) {
            canvas.drawBitmap(mOverBitmap, mMoveX, 0, null);
            canvas.drawBitmap(mUnderBitmap, mMoveX + width, 0, null);
            return;
        }
        canvas.drawBitmap(mUnderBitmap, 0, 0, null);
        canvas.drawBitmap(mOverBitmap, mMoveX, 0, null);
        canvas.save();
        canvas.translate(mMoveX + width, 0);
        canvas.drawRect(0, 0, width / (mPageMode == PageMode.SIMULATION ? 10f : 20f), getHeight(), mShadowPaint);
        canvas.restore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Overlays keep their own clicks; a horizontal drag over them still turns the page.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mStartX = ev.getX();
            mStartY = ev.getY();
            mMoved = false;
            mEndReported = false;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mStartX) > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPageLoader == null) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                endAnimation();
                mStartX = x;
                mStartY = event.getY();
                mMoved = false;
                mEndReported = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && Math.abs(x - mStartX) > mTouchSlop) {
                    mMoved = true;
                    endAnimation();
                    startTurn(x < mStartX ? NEXT : PREV);
                }
                if (mDirection != 0) {
                    float dx = x - mStartX;
                    mMoveX = mDirection == NEXT ? Math.max(-getWidth(), Math.min(0, dx))
                            : Math.max(-getWidth(), Math.min(0, dx - getWidth()));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    onTap((int) x, (int) event.getY());
                } else if (mDirection != 0) {
                    float dx = x - mStartX;
                    finishTurn(mDirection == NEXT ? dx < -getWidth() / 8f : dx > getWidth() / 8f);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDirection != 0) {
                    finishTurn(false);
                }
                return true;
            default:
                return true;
        }
    }

    private void onTap(int x, int y) {
        if (mTouchListener != null && !mTouchListener.onTouch(x, y)) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        if (x > width / 3 && x < width * 2 / 3 && y > height / 3 && y < height * 2 / 3) {
            if (mTouchListener != null) {
                mTouchListener.center();
            }
            return;
        }
        boolean forward = x >= width * 2 / 3 || (x > width / 3 && y >= height * 2 / 3);
        if (startTurn(forward ? NEXT : PREV)) {
            finishTurn(true);
        }
    }

    /** Turns one page forward (true) or back (false), as a tap on that side does. */
    public void nextPage(boolean forward) {
        if (mPageLoader == null) {
            return;
        }
        endAnimation();
        mEndReported = false;
        if (startTurn(forward ? NEXT : PREV)) {
            finishTurn(true);
        }
    }

    /** Prepares a turn: the neighbouring page is drawn; false when there is none. */
    private boolean startTurn(int direction) {
        if (direction == NEXT ? !mPageLoader.hasNext() : !mPageLoader.hasPrev()) {
            if (direction == NEXT && mPageLoader.isBookEnd() && mListener != null && !mEndReported) {
                mEndReported = true;
                mListener.gotoEnding(true);
            }
            return false;
        }
        mDirection = direction;
        mPageLoader.drawPage(mOtherBitmap, mPageLoader.peek(direction));
        mOverBitmap = direction == NEXT ? mCurBitmap : mOtherBitmap;
        mUnderBitmap = direction == NEXT ? mOtherBitmap : mCurBitmap;
        mMoveX = direction == NEXT ? 0 : -getWidth();
        hideOverlays();
        return true;
    }

    /** Completes (commit) or takes back a turn; a completed turn moves the loader at once. */
    private void finishTurn(boolean commit) {
        int direction = mDirection;
        if (commit) {
            Bitmap shown = mCurBitmap;
            mCurBitmap = mOtherBitmap;
            mOtherBitmap = shown;
            if (direction == NEXT) {
                mPageLoader.next();
            } else {
                mPageLoader.prev();
            }
        }
        float target = (direction == NEXT) == commit ? -getWidth() : 0;
        if (mPageMode == PageMode.NONE) {
            endTurn();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mMoveX, target);
        mAnimator.setDuration(Math.max(100, (long) (300 * Math.abs(target - mMoveX) / Math.max(1, getWidth()))));
        mAnimator.addUpdateListener(animation -> {
            mMoveX = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endTurn();
            }
        });
        mAnimator.start();
    }

    private void endAnimation() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.end();
        }
    }

    private void endTurn() {
        mAnimator = null;
        mDirection = 0;
        mOverBitmap = null;
        mUnderBitmap = null;
        updateOverlays();
        invalidate();
    }

    // ----- views over special pages

    private void hideOverlays() {
        if (mOverlay != null) {
            mOverlay.setVisibility(INVISIBLE);
        }
        if (mReadTimeView != null) {
            mReadTimeView.setVisibility(INVISIBLE);
        }
    }

    /** Drops every overlay; the next draw asks the listener for fresh ones. */
    final void removeOverlays() {
        removeOverlay(mOverlay);
        removeOverlay(mReadTimeView);
        mOverlay = null;
        mReadTimeView = null;
        mOverlayKey = null;
    }

    private void removeOverlay(View view) {
        if (view != null && view.getParent() == this) {
            removeView(view);
        }
    }

    private void updateOverlays() {
        if (mListener == null || mPageLoader == null) {
            return;
        }
        PageBean page = mPageLoader.currentPage();
        String key;
        if (page == null) {
            key = "loading";
        } else if (PageBean.VALUE_STRING_NORMAL_TYPE.equals(page.pageType)) {
            key = null;
        } else {
            key = page.pageType + ":" + page.chapterID + ":" + page.position;
        }
        if (key == null ? mOverlayKey != null : !key.equals(mOverlayKey)) {
            removeOverlay(mOverlay);
            mOverlay = key == null ? null : overlayFor(page);
            mOverlayKey = key;
            if (mOverlay != null) {
                if (mOverlay.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
                }
                addView(mOverlay);
                if (page != null && PageBean.VALUE_STRING_PURCHASE_TYPE.equals(page.pageType)) {
                    drawNewPurchaseViewSuccess.call();
                }
                if (page != null && PageBean.VALUE_STRING_PAGE_AD_TYPE.equals(page.pageType)) {
                    ((ReadInterAdView) mOverlay).drawAd();
                }
            }
        }
        if (mOverlay != null) {
            mOverlay.setVisibility(VISIBLE);
        }
        if (mPageLoader.isReadTimeShown()) {
            if (mReadTimeView == null) {
                mReadTimeView = mListener.getReadTimeView();
                if (mReadTimeView != null && mReadTimeView.getParent() == null) {
                    addView(mReadTimeView);
                }
            }
            if (mReadTimeView != null) {
                mReadTimeView.setVisibility(VISIBLE);
            }
        } else {
            removeOverlay(mReadTimeView);
            mReadTimeView = null;
        }
    }

    private View overlayFor(PageBean page) {
        if (page == null) {
            return mListener.getRetryView();
        }
        switch (page.pageType) {
            case PageBean.VALUE_STRING_COVER_TYPE:
                return mListener.getCoverView();
            case PageBean.VALUE_STRING_PURCHASE_TYPE:
                return mListener.getPurchaseView();
            case PageBean.VALUE_STRING_PAGE_END_TYPE:
                return mListener.getGiftView();
            case PageBean.VALUE_STRING_PAGE_AD_TYPE:
                return mListener.getReadInterView();
            default:
                return null;
        }
    }

    /** Taps on the page: onTouch decides whether the tap turns or opens the menu (true). */
    public interface TouchListener {
        boolean onTouch(int x, int y);

        /** The middle of the page was tapped. */
        void center();
    }

    /** Supplies the views laid over special pages and hears about the end of the book. */
    public interface ReaderViewListener {
        View getCoverView();

        View getGiftView();

        View getPurchaseView();

        View getReadInterView();

        View getReadTimeView();

        View getRetryView();

        /** Turning on from the last page of the book. */
        void gotoEnding(boolean isNext);

        /** A chapter has been read to its end. */
        void updateNativeAd();
    }
}
