/*
 * Handles a tap on the popup's label by finishing the current activity. If books are loaded, it
 * then opens ReadActivity on the book at the popup's current position, records the navigation and
 * a tracker event, and closes the popup.
 */
package recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melmelor.lereader.App;
import com.melmelor.lereader.bean.OriginEnum;
import com.melmelor.lereader.ui.activity.ReadActivity;
import com.melmelor.lereader.util.CollectionUtils;
import com.melmelor.lereader.util.tracker.TrackerFactory;
import com.melmelor.lereader.util.tracker.aws.TrackerServices;

import java.util.HashMap;

public final class RecommendClickListener implements android.view.View.OnClickListener {
    public final RecommendPopup popup;
    public final Context context;

    public RecommendClickListener(RecommendPopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Activity p = (Activity) context;
        p.finish();
        // When the list is empty, only the finish above happens. Otherwise currentPosition, set by
        // PageChangeListener and 0 by default, must be a valid index into bookList.
        if (!CollectionUtils.isEmpty(popup.bookList)) {
            Intent intent = new Intent(context, ReadActivity.class);
            intent.putExtra("book_id", popup.bookList.get(popup.currentPosition).getBookId());
            intent.putExtra("chapter_id", popup.bookList.get(popup.currentPosition).getChapterId());
            intent.putExtra("source_path", "quit_recommend");

            intent.putExtra("originId", 3);
            // These static App fields are set before startActivity, so they already hold the new
            // values when ReadActivity is launched.
            App.currentActivityIndex = OriginEnum.MODULE.ordinal();
            App.resumedActivityCount = 3;
            p.startActivity(intent);

            // The navigation payload pairs the popup's own book id with the same module value 3
            // that is sent as originId.
            HashMap<String, Object> map = new HashMap<>();
            map.put("book_id", popup.bookId);
            map.put("module_recommend_id", 3);
            TrackerServices.getInstance().navigate(RecommendPopup.class,ReadActivity.class,map);

            // Same call shape as the page-change event but with the readBottomRecommend action,
            // logging the id of the book being opened.
            TrackerFactory.INSTANCE.trackActionRecommend(null,
                    "readBottomRecommend",
                    popup.bookId + "",
                    "book_id",
                    popup.parentBookId + "",
                    popup.readProgress,
                    popup.bookList.get(popup.currentPosition).getBookId() + ""
                    );
            // Dismissed last, after the tracking calls have read the popup's fields.
            popup.dismiss();
        }
    }
}
