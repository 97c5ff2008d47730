package com.melmelor.lereader.util;

/**
 * A colour between two colours: generate() blends from the from colour to the to colour by the
 * shade (0 to 1), channel by channel, alpha included.
 */
public class ColorShades {

    private int fromColor;
    private int toColor;
    private float shade;

    public void setFromColor(int fromColor) {
        this.fromColor = fromColor;
    }

    public void setToColor(int toColor) {
        this.toColor = toColor;
    }

    public void setShade(float shade) {
        this.shade = shade;
    }

    public int generate() {
        int color = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (fromColor >>> shift) & 0xff;
            int to = (toColor >>> shift) & 0xff;
            color |= (Math.round(from + (to - from) * shade) & 0xff) << shift;
        }
        return color;
    }
}
