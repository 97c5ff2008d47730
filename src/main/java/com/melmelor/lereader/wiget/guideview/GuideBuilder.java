/*
 * GuideBuilder only stores settings; createGuide hands the builder itself to Guide, so changes
 * made to it before show still take effect. When show runs, it measures the target in the content
 * frame's coordinates and grows it by the padding. MaskView dims the frame with that rect as a
 * rounded hole, and each component's view is pinned below or above the hole. The mask is then laid
 * over the whole content frame until dismiss removes it.
 */
package com.melmelor.lereader.wiget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a one-time guide: the screen is dimmed except a rounded hole around the target view, and
 * the components are placed next to the hole. A tap anywhere closes it.
 */
public class GuideBuilder {
    private View targetView;
    private int alpha = 150;
    private int corner;
    private int padding;
    private final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View view) {
        targetView = view;
        return this;
    }

    /** Darkness of the dimmed area, 0 to 255. */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.corner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    /** A view shown next to the highlighted target. */
    public interface Component {
        int ANCHOR_BOTTOM = 0;
        int ANCHOR_TOP = 1;

        View getView(LayoutInflater inflater);

        int getAnchor();
    }

    /** The guide overlay; show adds it over the activity's content. */
    public static class Guide {
        private final GuideBuilder builder;
        private MaskView mask;

        Guide(GuideBuilder builder) {
            this.builder = builder;
        }

        public void show(Activity activity) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // Nothing happens without a content frame or target, or while this guide's mask is
            // already up, so repeated calls never stack masks.
            if (content == null || builder.targetView == null || mask != null) {
                return;
            }
            Rect target = new Rect();
            builder.targetView.getGlobalVisibleRect(target);
            Rect origin = new Rect();
            content.getGlobalVisibleRect(origin);
            // The global rect is in window coordinates. Subtracting the content frame's origin
            // moves it into the mask's own coordinates: a target top of 300 under a content top of
            // 75 becomes 225.
            target.offset(-origin.left, -origin.top);
            // A negative inset grows the rect on every side; padding 10 turns left 100, right 200
            // into 90, 210.
            target.inset(-builder.padding, -builder.padding);
            mask = new MaskView(activity, builder, new RectF(target));
            for (Component component : builder.components) {
                View view = component.getView(LayoutInflater.from(activity));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = Math.max(0, target.left);
                if (component.getAnchor() == Component.ANCHOR_TOP) {
                    // With bottom gravity, this margin puts the view's bottom edge on the hole's
                    // top: a content height of 1000 and a hole top of 225 give a margin of 775.
                    params.bottomMargin = Math.max(0, content.getHeight() - target.top);
                    params.gravity = android.view.Gravity.BOTTOM;
                } else {
                    params.topMargin = target.bottom;
                }
                mask.addView(view, params);
            }
            mask.setOnClickListener(v -> dismiss());
            content.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public void dismiss() {
            if (mask != null && mask.getParent() instanceof ViewGroup) {
                ((ViewGroup) mask.getParent()).removeView(mask);
            }
            // Cleared even when the mask was never attached, so show can run again.
            mask = null;
        }
    }

    /** Dims everything but the target area. */
    static final class MaskView extends FrameLayout {
        private final Paint dim = new Paint();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole;
        private final int corner;

        MaskView(Context context, GuideBuilder builder, RectF hole) {
            super(context);
            this.hole = hole;
            this.corner = builder.corner;
            // Shifting the alpha into the top byte gives black at that opacity; 150 gives
            // 0x96000000.
            dim.setColor(builder.alpha << 24);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // FrameLayout skips onDraw by default; the mask needs it.
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
            // Drawn after the dim so CLEAR erases that area; children are drawn after onDraw, so
            // the components stay visible.
            canvas.drawRoundRect(hole, corner, corner, clear);
        }
    }
}
