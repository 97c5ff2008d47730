/*
 * Click handler for the popup's close icon that finishes the hosting activity and then dismisses
 * the popup.
 */
package recommend;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class FinishClickListener implements android.view.View.OnClickListener {
    public final RecommendPopup popup;
    public final Context context;

    public FinishClickListener(RecommendPopup popup, Context context) {
        this.popup = popup;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        ((Activity) context).finish();
        // Runs only after finish returns; a context that is not an Activity makes the cast above
        // throw first.
        popup.dismiss();
     }
}
