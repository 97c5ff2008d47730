package app.callbacks2;

import androidx.lifecycle.Observer;

/**
 * Every value from the observed stream leads to no action.
 */
public final class ReadLongObserver implements Observer {

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is ignored.
    }
}
