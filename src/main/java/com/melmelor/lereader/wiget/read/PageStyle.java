/*
 * Defines the reader's color themes, four light backgrounds plus NIGHT, each holding ARGB colors
 * for background, text, secondary background, lines, disabled text, shadow and tips. setTextColor
 * and createColorStateList build pressed, checked and selected text colors for a TextView.
 */
package com.melmelor.lereader.wiget.read;

import android.content.res.ColorStateList;
import android.widget.TextView;

public enum PageStyle {
    /**
     * Argument order follows the constructor: background, font, secondary background, line,
     * disabled font, shadow, tip.
     */
    BG_0(0xFFFFF9F8, 0xFF333333, 0x08000000, 0x1A000000, 0xFF999999,0x29543D3D,0xFF555555),
    BG_1(0xFFF4EFDC, 0xFF333333, 0x08000000, 0x1A000000, 0xFF999999,0x29543D3D,0xFF555555),
    BG_2(0xFFE4EDD9, 0xFF333333, 0x08000000, 0x1A000000, 0xFF999999,0x29543D3D,0xFF555555),
    BG_3(0xFFE5ECEF, 0xFF333333, 0x08000000, 0x1A000000, 0xFF999999,0x29543D3D,0xFF555555),
    NIGHT(0xFF333333, 0xFFFFFFFF, 0xFF454545, 0x1AFFFFFF, 0xADFFFFFF,0x99000000,0xFFFFFFFF);

    private int bgColor;
    private int fontColor;
    private int secBgColor;
    private int lineColor;
    private int fontDisableColor;
    private int shedowColor;
    private int tipColor;

    PageStyle(int bgColor, int fontColor, int secBgColor,int lineColor,int fontDisableColor,int shedowColor,int tipColor) {
        this.bgColor = bgColor;
        this.fontColor = fontColor;
        this.secBgColor = secBgColor;
        this.lineColor = lineColor;
        this.fontDisableColor = fontDisableColor;
        this.shedowColor = shedowColor;
        this.tipColor = tipColor;
    }
    PageStyle(int bgColor, int fontColor, int secBgColor,int lineColor,int fontDisableColor,int shedowColor) {
        this.bgColor = bgColor;
        this.fontColor = fontColor;
        this.secBgColor = secBgColor;
        this.lineColor = lineColor;
        this.fontDisableColor = fontDisableColor;
        this.shedowColor = shedowColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getFontDisableColor() {
        return fontDisableColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getSecBgColor() {
        return secBgColor;
    }

    public int getShedowColor() {
        return shedowColor;
    }

    public int getTipColor() {
        return tipColor;
    }

    public void setTextColor(TextView tv){
        // dark background gets white normal text, light backgrounds dark text
        tv.setTextColor(getBgColor() == 0xFF333333 ?
                PageStyle.createColorStateList(0xFFD03651, 0xFFFFFFFF) :
                PageStyle.createColorStateList(0xFFD03651, 0xFF333333));
    }

    public static ColorStateList createColorStateList(int pressed, int normal) {
        // ColorStateList picks the first row that matches the view's state, so the empty set must
        // stay last as the fallback. A view both pressed and checked matches the first row.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };
        int[] colors = new int[]{pressed, pressed, pressed, normal};
        return new ColorStateList(states, colors);
    }
}
