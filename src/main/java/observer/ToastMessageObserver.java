package observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;

import com.melmelor.lereader.base.BaseActivity;
import com.melmelor.lereader.util.StringUtils;
import com.melmelor.lereader.util.ToastUtils;

/**
 * App-wide toast messages: only the activity in front shows them, so one message shows once.
 */
public final class ToastMessageObserver implements Observer<String> {
    public final BaseActivity activity;

    public ToastMessageObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        if (!StringUtils.isEmpty(message) && activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            ToastUtils.showShort(message);
        }
    }
}
