package com.melmelor.lereader.util.bus;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A live data for one-shot events: each value set is delivered once to each observer that is active
 * when it is set, and not again to an observer that subscribes later or after a configuration change.
 * A value set while no observer is active goes to the first observer that becomes active or subscribes.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final Set<Pending> observers = new CopyOnWriteArraySet<>();
    /** Set by a value set while no observer is active, cleared once an observer has seen it. */
    private final AtomicBoolean unseen = new AtomicBoolean(false);

    /** An observer with its own flag: armed by each value set, cleared when it has seen that value. */
    private final class Pending implements Observer<T> {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        final AtomicBoolean pending = new AtomicBoolean(false);

        Pending(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onChanged(T t) {
            if (pending.compareAndSet(true, false) || unseen.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        }
    }

    private Pending find(Object observer) {
        for (Pending p : observers) {
            if (p == observer || p.observer == observer) return p;
        }
        return null;
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        Pending p = find(observer);
        if (p == null) {
            p = new Pending(owner, observer);
            observers.add(p);
        }
        super.observe(owner, p);
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Pending p = find(observer);
        if (p != null) observers.remove(p);
        super.removeObserver(p != null ? p : observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        boolean active = false;
        for (Pending p : observers) {
            if (p.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                p.pending.set(true);
                active = true;
            }
        }
        unseen.set(!active);
        super.setValue(t);
    }

    /**
     * Fires the event without a value.
     */
    @MainThread
    public void call() {
        setValue(null);
    }

    /**
     * Fires the event with a value, as a binding command hands on the value of the row it serves.
     */
    @SuppressWarnings("unchecked")
    @MainThread
    public void call(Object value) {
        setValue((T) value);
    }
}
