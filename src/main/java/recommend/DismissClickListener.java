/*
 * Click handler that only dismisses the given RecommendPopup; the popup attaches it to its root
 * view.
 */
package recommend;

import android.view.View;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final RecommendPopup popup;

    public DismissClickListener(RecommendPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.dismiss();
     }
}
