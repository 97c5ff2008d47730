package observer;

import androidx.lifecycle.Observer;

import com.melmelor.lereader.base.BaseActivity;

/**
 * App-wide finish request: every activity observing it closes on true.
 */
public final class FinishEventObserver implements Observer<Boolean> {
    public final BaseActivity activity;

    public FinishEventObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean finish) {
        if (Boolean.TRUE.equals(finish)) {
            activity.finish();
        }
    }
}
