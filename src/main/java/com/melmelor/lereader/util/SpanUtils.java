/*
 * Builds styled text in pieces. append and appendImage first close the previous piece by attaching
 * its queued spans over it, then start a new piece at the builder's current end. Style setters
 * only queue spans, so each one styles the piece appended last. create attaches the last piece's
 * spans; when a view was given, it sets the text there and, if any click span was queued, turns on
 * link handling.
 */
package com.melmelor.lereader.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text piece by piece: each append starts a piece, and the setters that follow
 * style that piece; create() puts the text into the view.
 */
public final class SpanUtils {

    private final TextView view;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Spans queued for the current piece; they are attached only at the next append, appendImage
     * or create.
     */
    private final List<Object> pending = new ArrayList<>();
    /**
     * Where the current piece starts in builder. For example, after append("Hi") and then
     * append("there") it is 2, and spans queued after "Hi" were attached over [0, 2).
     */
    private int start;
    /**
     * Set once any click span is queued, and never cleared; create uses it to let the view route
     * touches to click spans.
     */
    private boolean clickable;

    private SpanUtils(TextView view) {
        this.view = view;
    }

    public static SpanUtils with(TextView view) {
        return new SpanUtils(view);
    }

    public SpanUtils append(CharSequence text) {
        apply();
        start = builder.length();
        builder.append(text);
        return this;
    }

    public SpanUtils appendImage(int resId) {
        apply();
        start = builder.length();
        // The image needs one character to cover; the ImageSpan queued next is attached over this
        // space.
        builder.append(' ');
        pending.add(new ImageSpan(Utils.getApp(), resId));
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        pending.add(new ForegroundColorSpan(color));
        return this;
    }

    /**
     * Text size in pixels.
     */
    public SpanUtils setFontSize(int size) {
        pending.add(new AbsoluteSizeSpan(size));
        return this;
    }

    public SpanUtils setBold() {
        pending.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SpanUtils setUnderline() {
        pending.add(new UnderlineSpan());
        return this;
    }

    public SpanUtils setStrikethrough() {
        pending.add(new StrikethroughSpan());
        return this;
    }

    public SpanUtils setTypeface(Typeface typeface) {
        pending.add(new TypefaceSpan(typeface));
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan span) {
        clickable = true;
        pending.add(span);
        return this;
    }

    public SpannableStringBuilder create() {
        apply();
        if (view != null) {
            if (clickable) {
                // LinkMovementMethod passes touches to ClickableSpans; without it, taps on them do
                // nothing.
                view.setMovementMethod(LinkMovementMethod.getInstance());
                // A transparent highlight hides the coloured box the TextView would draw over a
                // pressed span.
                view.setHighlightColor(Color.TRANSPARENT);
            }
            view.setText(builder);
        }
        return builder;
    }

    private void apply() {
        for (Object span : pending) {
            // Each span covers from start to the current end; EXCLUSIVE_EXCLUSIVE keeps it from
            // spreading onto text appended later.
            builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Clearing the queue keeps these spans from being attached again to the next piece.
        pending.clear();
    }
}
