/*
 * Draws a vertical crossfade between two hint strings. As progress goes from 0 to 1, the start
 * text rises by the view's height while fading out. At the same time the end text rises from one
 * height below the baseline and fades in. Both strings are first cut with an ellipsis to the
 * view's width.
 */
package com.melmelor.lereader.wiget.autoHint;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * 默认的AutoHint绘制器
 */
public class DefaultAutoHintDrawer implements IAutoHintDrawer {
    
    @Override
    public void draw(Rect viewRect, float startX, float endX, float y, float progress, 
                    String startText, String endText, Canvas canvas, Paint paint) {
        
        // 计算文本高度
        float v = viewRect.bottom - viewRect.top;
        // Example: with a rect 40 high and progress 0.25, the start text is drawn 10 above y and
        // the end text 30 below y.
        float start1 = v * progress;
        
        // 计算可用宽度
        int availableWidth = viewRect.right - viewRect.left;
        
        // 使用TextPaint来处理文本裁剪
        TextPaint startTextPaint = new TextPaint(paint);
        // The width limit is the whole rect width, independent of startX or endX.
        String startTextEllipsized = TextUtils.ellipsize(startText, startTextPaint, availableWidth, TextUtils.TruncateAt.END)
                .toString();
                
        TextPaint endTextPaint = new TextPaint(paint);
        String endTextEllipsized = TextUtils.ellipsize(endText, endTextPaint, availableWidth, TextUtils.TruncateAt.END)
                .toString();
        
        // 绘制起始文本（透明度随进度减小）
        int originalAlpha = paint.getAlpha();
        // With an original alpha of 255 and progress 0.25, the start text gets 191 and the end
        // text gets 63; casting truncates the fraction.
        paint.setAlpha((int) (originalAlpha * (1.0f - progress)));
        canvas.drawText(startTextEllipsized, 0, startTextEllipsized.length(), startX, y - start1, paint);
        
        // 绘制结束文本（透明度随进度增加）
        paint.setAlpha((int) (originalAlpha * progress));
        // The paint's alpha is reset afterwards, so the caller's paint comes back unchanged.
        canvas.drawText(endTextEllipsized, 0, endTextEllipsized.length(), endX, y + v - start1, paint);
        
        // 恢复原始透明度
        paint.setAlpha(originalAlpha);
    }
}
