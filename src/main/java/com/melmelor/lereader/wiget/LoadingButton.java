/*
 * Builds a centred horizontal row in code: a small spinner, then a text view. Text, colour, size
 * and the starting loading state come from the layout. setLb_loading shows the spinner and blocks
 * clicks, and setLb_text changes the text.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melmelor.lereader.R;
import com.melmelor.lereader.util.SizeUtils;

/**
 * Button with a text (lb_text) that shows a spinner and takes no clicks while lb_loading is set.
 */
public class LoadingButton extends LinearLayout {
    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The spinner is 18dp square and sits 6dp left of the text.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        int size = SizeUtils.dp2px(18);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = SizeUtils.dp2px(6);
        addView(progressBar, params);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        textView.setText(a.getString(R.styleable.LoadingButton_lb_text));
        textView.setTextColor(a.getColor(R.styleable.LoadingButton_lb_textColor, 0xFFFFFFFF));
        // Without lb_textSize the TextView keeps its default size.
        if (a.hasValue(R.styleable.LoadingButton_lb_textSize)) {
            // getDimension already returns pixels, so the unit is px; the default sp unit would
            // scale the size a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.LoadingButton_lb_textSize, 0));
        }
        // This runs only after both children exist, since it touches progressBar.
        setLb_loading(a.getBoolean(R.styleable.LoadingButton_lb_loading, false));
        a.recycle();
    }

    public void setLb_loading(boolean loading) {
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        // Both flags flip together, so leaving loading makes the view clickable even if it was not
        // clickable before.
        setEnabled(!loading);
        setClickable(!loading);
    }

    public void setLb_text(String text) {
        textView.setText(text);
    }
}
