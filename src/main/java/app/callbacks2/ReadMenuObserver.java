/*
 * Toggles the reading menu of ReadActivity on every change, whatever the value is.
 */
package app.callbacks2;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.ui.activity.ReadActivity;

public final class ReadMenuObserver implements Observer<Object> {
    public final ReadActivity activity;

    public ReadMenuObserver(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        activity.toggleMenu();
    }
}
