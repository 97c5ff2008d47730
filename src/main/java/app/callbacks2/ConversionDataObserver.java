/*
 * Turns install attribution data, delivered as a map, into a jump to the reader. It pulls book,
 * link and chapter ids plus click and partner fields from the "deep_link_*" keys. When a positive
 * book id is present, it records the attribution through the activity's view model and then opens
 * the book through navigateToReadByUri. The source tag given at construction is passed along
 * unchanged.
 */
package app.callbacks2;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.util.LogUtil;

import java.util.Map;

public final class ConversionDataObserver implements Observer {

    public final MainActivity activity;
    public final String sourceTag;

    public ConversionDataObserver(MainActivity activity, String sourceTag) {
        this.activity = activity;
        this.sourceTag = sourceTag;
    }

    @Override
    public final void onChanged(Object data) {
        Map<String, Object> params = (Map<String, Object>) data;
        String sourceTag = this.sourceTag;
        MainActivity mainActivity = activity;
        // A null map ends the call with nothing recorded and no navigation.
        if (params == null) return;
        try {
            int book_id = 0;
            if (params.containsKey("deep_link_sub1")) {
                // A value that does not parse as an integer throws here, and the empty catch below
                // drops the whole call, so nothing is recorded or opened.
                book_id = Integer.parseInt(params.get("deep_link_sub1").toString());
            }
            String link_id = "";
            if (params.containsKey("deep_link_sub2")) {
                link_id = params.get("deep_link_sub2").toString();
            }
            int chapter_id = 0;
            if (params.containsKey("deep_link_sub3")) {
                chapter_id = Integer.parseInt(params.get("deep_link_sub3").toString());
            }
            if (params.containsKey("deep_link_sub5")) {
                params.get("deep_link_sub5").toString();
            }
            String pType = params.containsKey("deep_link_sub6") ? params.get("deep_link_sub6").toString() : "";
            String pName = params.containsKey("deep_link_sub7") ? params.get("deep_link_sub7").toString() : "";
            String clickId = params.containsKey("deep_link_value") ? params.get("deep_link_value").toString() : "";
            if (book_id > 0) {
                LogUtil.getInstance().appendBuffer("onDeepLinking NotFound -> onConversionDataSuccess");
                String deepLink = "lereader://lereader_main?book_id=" + book_id
                        + "&link_id=" + link_id + "&chapter_id=" + chapter_id
                        + "&dest=book_content";
                mainActivity.viewModel.bindAttributionAsync(clickId, link_id, "AppsFlyer", "OnConversion", pName, pType, sourceTag);
                mainActivity.navigateToReadByUri(Uri.parse(deepLink), "AppsFlyer", "OnConversion");
            }
        } catch (Exception ignored) {
        }
    }
}
