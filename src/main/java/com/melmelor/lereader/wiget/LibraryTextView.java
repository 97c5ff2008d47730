/*
 * Styles itself in code as white centred text on a red rounded background. setStatus then sets its
 * visibility and text from a SubscriptType.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.SubscriptType;
import com.melmelor.lereader.util.SizeUtils;

/**
 * Corner badge of a book cover. A subscript with style code 0 shows nothing; a discount ratio
 * shows as "-N%", otherwise the book is marked free.
 */
public class LibraryTextView extends AppCompatTextView {

    public LibraryTextView(Context context) {
        this(context, null);
    }

    public LibraryTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        int padding = SizeUtils.dp2px(4);
        // Padding is horizontal only; nothing is added above or below the text.
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFF2242);
        background.setCornerRadius(SizeUtils.dp2px(4));
        setBackground(background);
    }

    public void setStatus(SubscriptType type) {
        if (type == null || type.code == 0) {
            // GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A ratio of 30 shows "-30%"; a zero or negative ratio falls back to the free label.
        setText(type.ratio > 0 ? "-" + type.ratio + "%" : getContext().getString(R.string.discount_full_free));
    }
}
