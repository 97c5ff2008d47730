/*
 * Draws a stepped seek bar: a rounded background track with one dot per step. The seek bar's own
 * progress and thumb are painted on top. The step range comes from XML attributes and is turned
 * into the seek bar's max when the view is constructed. Track geometry is computed in
 * onSizeChanged and read by onDraw.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.melmelor.lereader.R;
import com.melmelor.lereader.util.SizeUtils;

public class NodeSeekBar  extends AppCompatSeekBar {
    private Paint bgPaint;
    private Paint nodePaint;

    private RectF rectFBg;
    private RectF rectFProgress;

    private int width;
    private int height;
    private int progressWidth;
    private int progressH;
    private float r;

    /**
     * Number of dots drawn, which is one more than the number of steps.
     */
    private int node;// 总的阶段
    private int min;// 阶梯范围
    private int max;// 阶梯范围
    private int step = 1;// 阶级件个数 step

    public NodeSeekBar(Context context) {
        super(context);
        init(context,null);
    }

    public NodeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public NodeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context,AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NodeSeekBar);
            // Styleable indices 2, 1 and 0 give the step, the minimum and the maximum, each
            // defaulting to 1.
            step = typedArray.getInteger(2,1);
            min = typedArray.getInteger(1,1);
            max = typedArray.getInteger(0,1);
            typedArray.recycle();
        }
        // With min 1, max 9 and step 2, nodeMax is 4 and five dots are drawn. A step of 0 throws
        // ArithmeticException. Without attributes, min and max are both 0, so there is one dot and
        // the max is 0.
        int nodeMax = (max - min) / step;// 阶梯的步数
        setMax(nodeMax);
        node = nodeMax + 1;// 阶梯的数量
        // 进度条背景
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(0xffffeae4);
        // 节点画笔
        nodePaint = new Paint();
        nodePaint.setAntiAlias(true);
        nodePaint.setColor(0xffffeae4);
    }


    /**
     * The background and dots are drawn before super, so the stock progress and thumb appear over
     * them. The drawing relies on onSizeChanged having already built rectFBg.
     */
    @Override
    public synchronized void onDraw(Canvas canvas) {
        drawBg(canvas);
        drawNode(canvas);
        super.onDraw(canvas);
    }


    /**
     * 绘制Bg
     */
    private void drawBg(Canvas canvas) {
        canvas.save();
        // Moves to the left padding and centres the track of height progressH vertically.
        canvas.translate(getPaddingLeft(), height / 2f - progressH / 2f);
        canvas.drawRoundRect(rectFBg, 20f, 20f, bgPaint);
        canvas.restore();
    }

    /**
     * 绘制节点
     *
     * @param canvas
     */
    private void drawNode(Canvas canvas) {
        for (int i = 0; i < node; i++) {
            if (i == 0) {
                int count = canvas.save();
                canvas.translate(getPaddingLeft(), height / 2f);
                canvas.drawCircle(0, 0, r, nodePaint);
                canvas.restoreToCount(count);
            } else if (i == node - 1) {
                int count = canvas.save();
                // The last dot sits at the measured width minus the right padding, which is the
                // track's right end.
                canvas.translate(- getPaddingRight(), height / 2f);
                canvas.drawCircle(getMeasuredWidth(), 0, r, nodePaint);
                canvas.restoreToCount(count);
            } else {
                // The spacing uses integer division. With progressWidth 301 and 4 dots, the
                // spacing is 100, so the middle dots land at 100 and 200 past the padding.
                canvas.drawCircle(getPaddingLeft() + progressWidth / (node - 1) * i, height / 2f, r, nodePaint);
            }
        }
    }

    public int getNodeMin() {
        return min;
    }

    public int getNodeMax() {
        return max;
    }

    public int getStep() {
        return step;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        progressH = SizeUtils.dp2px(2f);
        progressWidth = w - getPaddingLeft() - getPaddingRight();
        // The dot radius is twice the track thickness, so with a 2 dp track the dots are 8 dp
        // across.
        r = progressH * 2f;
        width = w;
        height = h;
        rectFBg = new RectF(0, 0, progressWidth, progressH);
        rectFProgress = new RectF(0, 0, progressWidth, progressH);
    }

}
