/*
 * Lets callers supply custom rendering for a progress-driven transition between a start and end
 * hint inside a view rect.
 */
package com.melmelor.lereader.wiget.autoHint;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * AutoHint绘制接口，支持自定义渲染
 */
public interface IAutoHintDrawer {
    void draw(Rect viewRect, float startX, float endX, float y, float progress, 
              String startText, String endText, Canvas canvas, Paint paint);
}
