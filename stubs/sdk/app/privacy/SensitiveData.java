// Stand-in for the Facebook SDK's SensitiveUserDataUtils (R8-renamed into app.privacy): text fields for passwords, e-mail, phone and postal data.
package app.privacy;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

public final class SensitiveData {
    private SensitiveData() {
    }

    /**
     * Only the input type is checked; the SDK also scans the typed text for e-mail and card
     * numbers.
     */
    public static boolean isSensitive(View view) {
        if (!(view instanceof TextView)) return false;
        int type = ((TextView) view).getInputType();
        int variation = type & InputType.TYPE_MASK_VARIATION;
        if ((type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) return true;
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || variation == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
                || variation == InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
    }
}
