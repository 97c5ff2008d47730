package app.callbacks2;

import android.view.View;

import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.wiget.read.BookConfig;
import com.melmelor.lereader.wiget.read.PageStyle;

/**
 * The reader's day and night buttons. Night switches the page to the night style; day goes back
 * to the stored background (the first one when Night is stored). The choice is kept.
 */
public final class ReadThemeClickListener implements View.OnClickListener {
    public final ReadActivity activity;
    public final boolean night;

    public ReadThemeClickListener(ReadActivity activity, boolean night) {
        this.activity = activity;
        this.night = night;
    }

    @Override
    public void onClick(View view) {
        PageStyle style;
        if (night) {
            style = PageStyle.NIGHT;
        } else {
            style = BookConfig.getInstance().getPageStyle();
            if (style == PageStyle.NIGHT) {
                style = PageStyle.BG_0;
            }
        }
        activity.new SettingListener().onBackgroundChanged(style.ordinal());
    }
}
