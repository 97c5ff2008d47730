package observer;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.base.BaseActivity;

/**
 * App-wide loading state: true shows the activity's loading dialog, false closes it.
 */
public final class StateLoadingObserver implements Observer<Boolean> {
    public final BaseActivity activity;

    public StateLoadingObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean loading) {
        if (Boolean.TRUE.equals(loading)) {
            activity.showLoadingDialog();
        } else {
            activity.dismissLoadingDialog();
        }
    }
}
