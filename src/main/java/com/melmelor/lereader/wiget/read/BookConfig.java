/*
 * Stores the reader's display settings (font size, line spacing, font, page-turn mode, background
 * style, brightness and night mode) in SPUtils preferences behind one lazily created instance.
 * Every getter reads the stored value on each call and substitutes a default when nothing is
 * stored or the value is out of range, while setters write straight through. The page-turn mode is
 * also mirrored in the static openMode so getOpenMode can read it without the preferences, and
 * that field reflects only the last getPageMode or setPageMode call.
 */
package com.melmelor.lereader.wiget.read;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.melmelor.lereader.R;
import com.melmelor.lereader.bean.User;
import com.melmelor.lereader.util.SPUtils;

public class BookConfig {
    private static final String SHARED_READ_BG = "shared_read_bg";
    private static final String FONT_SIZE_KEY = "read_font_size";
    private static final String LINE_SPACE_KEY = "read_line_space";
    private static final String SHARED_READ_MODE = "shared_read_mode";
    private static final String SHARED_READ_BRIGHTNESS = "shared_read_brightness";
    private static final String SHARED_READ_FONT = "shared_read_font";
    private static final String NIGHT_KEY = "night";
    private static final String BOOK_BG_KEY = "bookbg";
    /**
     * Last resolved page mode as a PageMode ordinal. It starts as SIMULATION and is updated by
     * getPageMode and setPageMode.
     */
    private static int openMode = PageMode.SIMULATION.ordinal();

    private static BookConfig config;

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public static synchronized BookConfig getInstance() {
        if (config == null) {
            config = new BookConfig();
        }
        return config;
    }

    public int getBookBgType(){
        return SPUtils.getInstance().getInt(BOOK_BG_KEY, 0);
    }

    public int getBrightness() {
        // -1 is returned when no brightness has been saved yet.
        return SPUtils.getInstance().getInt(SHARED_READ_BRIGHTNESS, -1);
    }

    public void setBrightness(int brightness) {
        SPUtils.getInstance().put(SHARED_READ_BRIGHTNESS, brightness);
    }

    public int getFontSize() {
        int fontSize = SPUtils.getInstance().getInt(FONT_SIZE_KEY, 18);
        // Stored sizes outside 14–26 fall back to 18; for example, a saved 30 reads back as 18,
        // while 26 is kept.
        if (fontSize > 26 || fontSize < 14) {
            fontSize = 18;
        }
        return fontSize;
    }


    public float getLineSpace() {
        float lineSpace = SPUtils.getInstance().getFloat(LINE_SPACE_KEY, 0.5f);
        // Only values in (0, 1] are accepted: a stored 0 or 1.5 reads as 0.5, while 1.0 is kept.
        if (lineSpace <= 0 || lineSpace > 1) {
            return 0.5f;
        }
        return lineSpace;
    }

    public ReadFont getPageFont() {
        // The font is stored by enum name, so renaming a ReadFont constant changes which stored
        // value it matches.
        return ReadFont.valueOf(SPUtils.getInstance()
                .getString(SHARED_READ_FONT, ReadFont.LibreBaskerville.name()));
    }

    public PageMode getPageMode() {
        User user = User.getDiskCache();
        int userMode = 0;
        if (user != null){
            userMode = user.getUserGesture();
        }
        // An explicitly saved mode wins. Otherwise a user gesture value of 2 selects SCROLL, and
        // anything else, including no cached user, gives SIMULATION. Each branch also updates
        // openMode.
        if (SPUtils.getInstance().contains(SHARED_READ_MODE)) {
            openMode = SPUtils.getInstance().getInt(SHARED_READ_MODE, PageMode.SIMULATION.ordinal());
            return PageMode.values()[openMode];
        } else if (2 == userMode) {
            openMode = PageMode.SCROLL.ordinal();
            return PageMode.values()[openMode];
        }
        openMode = PageMode.SIMULATION.ordinal();
        return PageMode.values()[openMode];
    }

    public String getPageModeStr() {
        int mode = SPUtils.getInstance().getInt(SHARED_READ_MODE, PageMode.SIMULATION.ordinal());
       return getPageModeStr(mode);
    }

    /**
     * Maps an ordinal to a label: 1 is Cover, 2 is None and 3 is Scroll, while every other value,
     * including 0 and 4, gives "Simulation".
     */
    public String getPageModeStr(int mode){
        String reStr = "Simulation";
        switch (mode){
            case 1:
                reStr = "Cover";
                break;
            case 2:
                reStr = "None";
                break;
            case 3:
                reStr = "Scroll";
                break;
        }
        return reStr;
    }

    public PageStyle getPageStyle() {

        int i = SPUtils.getInstance().getInt(SHARED_READ_BG, PageStyle.BG_0.ordinal());
        return PageStyle.values()[i];
    }

    public Typeface getPageTypeface(Context mContext) {
        ReadFont readFont = getPageFont();
        // Source Sans Pro is the starting value, and the switch then covers each ReadFont
        // constant.
        Typeface family = ResourcesCompat.getFont(mContext, R.font.source_sans_pro);
        switch (readFont) {
            case LibreBaskerville:
                family = ResourcesCompat.getFont(mContext, R.font.libre_baskerville);
                break;
            case SourceSansPro:
                family = ResourcesCompat.getFont(mContext, R.font.source_sans_pro);
                break;
            case Roboto:
                family = ResourcesCompat.getFont(mContext, R.font.roboto_regular);
                break;
        }
        return family;
    }

    private BookConfig() {

    }

    public static int getOpenMode() {
        return openMode;
    }

    public boolean isNightMode() {
        return SPUtils.getInstance().getBoolean(NIGHT_KEY, false);
    }

    public void setFontSize(int fontSize) {
        SPUtils.getInstance().put(FONT_SIZE_KEY, fontSize);
    }

    public void setLineSpace(float lineSpace) {
        SPUtils.getInstance().put(LINE_SPACE_KEY, lineSpace);
    }

    public void setNightMode(boolean night) {
        SPUtils.getInstance().put(NIGHT_KEY, night);
    }

    public void setPageFont(ReadFont readFont) {
        SPUtils.getInstance().put(SHARED_READ_FONT, readFont.name());
    }

    public void setPageMode(PageMode pageMode) {
        // openMode is updated together with the stored value so getOpenMode matches at once.
        openMode = pageMode.ordinal();
        SPUtils.getInstance().put(SHARED_READ_MODE, pageMode.ordinal());
    }

    public void setPageStyle(PageStyle pageStyle) {
        // Stored as the ordinal, so getPageStyle depends on the declaration order of PageStyle.
        SPUtils.getInstance().put(SHARED_READ_BG, pageStyle.ordinal());
    }
}
