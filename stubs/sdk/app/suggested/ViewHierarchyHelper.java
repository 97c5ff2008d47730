// Stand-in for the Facebook SDK's suggested-events ViewHierarchy helper (R8-renamed into app.suggested).
package app.suggested;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ViewHierarchyHelper {
    private ViewHierarchyHelper() {
    }

    public static List<View> getClickableViews(View view) {
        List<View> result = new ArrayList<>();
        if (view.isClickable()) result.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) result.addAll(getClickableViews(group.getChildAt(i)));
        }
        return result;
    }

    /**
     * Only TextView text is read; the SDK's helper also reads spinners, pickers, radio groups and
     * rating bars.
     */
    public static String getTextOf(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text != null ? text.toString() : "";
        }
        return "";
    }
}
