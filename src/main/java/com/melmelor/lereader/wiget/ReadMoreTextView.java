/*
 * Shows text collapsed to a set number of lines, ending in "... " and an icon, and toggles to the
 * full text with a different icon when clicked. setExpandText stores the text and waits for the
 * next global layout, when the width is known. The summary is then measured with a DynamicLayout,
 * applied, and paired with a click handler that swaps between the summary and the lazily built
 * full text.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.melmelor.lereader.R;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.StringUtils;

public class ReadMoreTextView extends AppCompatTextView {

    private int mMaxLines = 1;
    private TextView.BufferType mBufferType = TextView.BufferType.NORMAL;
    private CharSequence mText;
    private int mWidth;
    private OnExpendListerner listerner;
    private DynamicLayout mDynamicLayout;

    /**
     * The listener removes itself right away, so each setExpandText call produces exactly one
     * summary build and one new click handler.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            mWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            getViewTreeObserver().removeOnGlobalLayoutListener(this);
            CharSequence charSequence = createSummary();
            applyText(charSequence);
            setOnClickListener(new OnClick(charSequence));
        }
    };

    /**
     * expand starts true because the summary is shown first. The first click builds the expanded
     * text once and caches it in content. Later clicks alternate between the two cached texts. The
     * listener receives the state being entered before it is applied.
     */
    public class OnClick implements View.OnClickListener {

        CharSequence summary;
        CharSequence content;
        boolean expand = true;

        public OnClick(CharSequence summary) {
            this.summary = summary;
        }

        @Override
        public void onClick(View v) {
            if (listerner != null) {
                listerner.onExpendChanged(expand);
            }
            if (expand) {
                if (content == null) {
                    content = create(mText, expand);
                }
                applyText(content);
            } else {
                applyText(summary);
            }
            expand = !expand;
        }
    }

    public interface OnExpendListerner {
        void onExpendChanged(boolean expand);
    }

    public ReadMoreTextView(Context context) {
        super(context, null);
        init(context, null);
    }

    public ReadMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setEllipsize(TextUtils.TruncateAt.END);
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView);
            // Styleable index 1 is the line limit and index 0 is the initial text.
            mMaxLines = typedArray.getInt(1, 1);
            mText = typedArray.getString(0);
            typedArray.recycle();
        }
    }

    private void setTextInternal(CharSequence text) {
        super.setText(text, mBufferType);
    }

    /**
     * Returns the whole text if it fits within mMaxLines lines. Otherwise it keeps everything
     * before the last allowed line, plus as many characters of that line as fit. Empty text, or
     * any exception during layout, yields an empty string.
     */
    private CharSequence createSummary() {
        if (StringUtils.isEmpty(mText)) {
            return "";
        }
        try {
            mDynamicLayout = new DynamicLayout(mText, getPaint(), mWidth, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0, true);
            if (mDynamicLayout.getLineCount() <= mMaxLines) {
                return mText;
            }
            int minLines = Math.min(mDynamicLayout.getLineCount(), mMaxLines);
            int lineStart = mDynamicLayout.getLineStart(minLines - 1);
            int lineLength = mDynamicLayout.getLineEnd(minLines - 1) - lineStart;
            CharSequence charSequence = mText.subSequence(lineStart, lineStart + lineLength);
            float textWidth = getPaint().measureText("... ", 0, 4);
            // Space is reserved on the last line for "... " plus 24 dp for the icon.
            float width = mDynamicLayout.getWidth() - (SizeUtils.dp2px(24f) + textWidth);
            int textSize = getPaint().breakText(charSequence, 0, charSequence.length(), true, width, null);
            if (textSize > lineLength) {
                textSize = charSequence.length();
            } else {
                // A trailing newline is dropped so the ellipsis and icon stay on the last visible
                // line instead of wrapping.
                if (charSequence.charAt(lineLength - 1) == '\n') {
                    lineLength--;
                }
                textSize = Math.min(textSize, lineLength);
            }
            return create(mText.subSequence(0, lineStart + textSize), false);
        } catch (Exception e){
            return "";
        }

    }

    private void applyText(CharSequence text) {
        setTextInternal(text);
    }

    private Spanned create(CharSequence c, boolean expand) {
        CharSequence text = null;
        String tip = "images";
        SpannableString spannableString = new SpannableString(tip);
        if (!expand) {
            // The ImageSpan covers the whole placeholder word, so the drawable is displayed in its
            // place.
            spannableString.setSpan(new ImageSpan(getContext(), 2131231105), 0, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text = new SpannableStringBuilder(c).append("... ").append(spannableString);
        } else {
            spannableString.setSpan(new ImageSpan(getContext(), 2131231091), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text = new SpannableStringBuilder(c).append(spannableString);
        }
        return (Spanned) text;
    }

    /**
     * Null is ignored. Otherwise the summary is built on the next layout pass, not immediately.
     */
    public void setExpandText(String text) {
        if (text == null) {
            return;
        }
        mText = text;
        getViewTreeObserver().addOnGlobalLayoutListener(mListener);
    }

    public void setOnExpendListerner(OnExpendListerner listerner) {
        this.listerner = listerner;
    }
}
