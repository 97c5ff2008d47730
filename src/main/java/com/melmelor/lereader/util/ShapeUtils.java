package com.melmelor.lereader.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Rounded-rectangle backgrounds.
 */
public final class ShapeUtils {

    private ShapeUtils() {
    }

    /**
     * Filled, all corners with the given radius (pixels).
     */
    public static GradientDrawable getRoundRectDrawable(int radius, ColorStateList color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * Filled with color, corner radii (pixels) clockwise from the top left, and a stroke of
     * strokeWidth pixels in strokeColor.
     */
    public static GradientDrawable getRoundRectDrawable(float topLeft, float topRight, float bottomRight, float bottomLeft,
                                                        int color, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = corners(topLeft, topRight, bottomRight, bottomLeft);
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }

    /**
     * Filled with color when fill is true; otherwise only a strokeWidth-pixel outline in color.
     * Corner radii (pixels) clockwise from the top left.
     */
    public static GradientDrawable getRoundRectDrawable(float topLeft, float topRight, float bottomRight, float bottomLeft,
                                                        int color, boolean fill, int strokeWidth) {
        GradientDrawable drawable = corners(topLeft, topRight, bottomRight, bottomLeft);
        drawable.setColor(fill ? color : Color.TRANSPARENT);
        drawable.setStroke(fill ? 0 : strokeWidth, color);
        return drawable;
    }

    private static GradientDrawable corners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        return drawable;
    }
}
