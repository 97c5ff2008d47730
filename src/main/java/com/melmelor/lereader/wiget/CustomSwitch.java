/*
 * Sets a white thumb and a red-or-grey track tint after the super constructor, so these colours
 * replace any tint given in the layout.
 */
package com.melmelor.lereader.wiget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

/**
 * The settings switch in the app's colours: red when on, grey when off.
 */
public class CustomSwitch extends SwitchCompat {
    /**
     * A ColorStateList takes the first entry whose states match, so the checked entry must come
     * before the empty set, which matches every state.
     */
    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};

    public CustomSwitch(Context context) {
        this(context, null);
    }

    public CustomSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setThumbTintList(new ColorStateList(STATES, new int[]{0xFFFFFFFF, 0xFFFFFFFF}));
        setTrackTintList(new ColorStateList(STATES, new int[]{0xFFFF2242, 0xFFCCCCCC}));
    }
}
