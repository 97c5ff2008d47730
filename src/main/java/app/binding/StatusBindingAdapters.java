/*
 * Styles a rounded AppCompatTextView from an integer status, setting its background through
 * BindingAdapters.bindBackground with a 25dp radius, a label from string resources and a text
 * colour. Status -1 has an outlined look whose label depends on a countdown interval and
 * adsStatus, 0 uses a top-to-bottom gradient fill with white text, and -2 is outlined with a fixed
 * label. Any other status gets a grey fill.
 */
package app.binding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingAdapter;

import com.melmelor.lereader.R;
import com.melmelor.lereader.util.SizeUtils;
import com.melmelor.lereader.util.Utils;

public final class StatusBindingAdapters {

    /**
     * requireAll keeps its default of true, so this adapter is used only when the layout sets all
     * three attributes.
     */
    @BindingAdapter(value = {"status", "adsStatus", "interval"})
    public static void bindStatusText(AppCompatTextView textView, int status, int adsStatus, int interval) {
        int radius = SizeUtils.dp2px(25);
        if (status == -1) {
            // The last three arguments are zeros and null here, whereas status 0 passes a colour
            // pair and an orientation.
            BindingAdapters.bindBackground(textView, Color.WHITE, 0xFFFB6938, 1, radius, 0, 0, 0, 0,
                    0, 0, null);
            textView.setText(Utils.getApp().getString(R.string.str_receive));
            textView.setTextColor(0xFFFB6938);
            // A positive interval overrides the label with a countdown, for example 5 gives "5S".
            // Otherwise adsStatus 100, 101 or 102 picks the label, and any other value keeps the
            // one set just above.
            if (interval > 0) {
                textView.setText(interval + "S");
            } else {
                if (adsStatus == 100)
                    textView.setText(Utils.getApp().getString(R.string.str_watch_ads));
                if (adsStatus == 101)
                    textView.setText(Utils.getApp().getString(R.string.str_receive));
                if (adsStatus == 102)
                    textView.setText(Utils.getApp().getString(R.string.str_coming_soon));
            }
        } else if (status == 0) {
            BindingAdapters.bindBackground(textView, Color.WHITE, 0xFFFB6938, 1, radius, 0, 0, 0, 0,
                    0xFFFF944B, 0xFFEE361A, GradientDrawable.Orientation.TOP_BOTTOM);
            textView.setText(Utils.getApp().getString(R.string.str_collected));
            textView.setTextColor(Color.WHITE);
        } else if (status == -2) {
            BindingAdapters.bindBackground(textView, Color.WHITE, 0xFFFB6938, 1, radius, 0, 0, 0, 0,
                    0, 0, null);
            textView.setText(Utils.getApp().getString(R.string.str_not_received));
            textView.setTextColor(0xFFFB6938);
        } else {
            // Any status besides -1, 0 and -2 (for example 1) lands here, with zero passed for the
            // second and third arguments.
            BindingAdapters.bindBackground(textView, 0xFFE5E5E5, 0, 0, radius, 0, 0, 0, 0,
                    0, 0, null);
            textView.setText(Utils.getApp().getString(R.string.str_expired));
            textView.setTextColor(0xFF999999);
        }
    }

}
