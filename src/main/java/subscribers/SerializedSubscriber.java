/*
 * Wraps a downstream Subscriber so that onNext, onError and onComplete calls arriving from several
 * threads reach it one at a time and in order. request and cancel pass straight through to the
 * upstream Subscription. The emitting and queue fields are read and written only under the
 * instance lock, and done is also changed only under the lock. Because done is volatile, the quick
 * checks made outside the lock see the latest value. Signals are stored as NotificationLite
 * objects when queued and later replayed through queue.accept.
 */
package subscribers;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;
/**
 * Only the thread that sets emitting calls downstream. Other threads queue their signals under the
 * lock for the emitter to drain. Once done is set, later values are dropped and later errors go to
 * RxJavaPlugins.
 */
public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {

    /**
     * Set in onSubscribe; request and cancel dereference it, so they rely on onSubscribe having
     * run first.
     */
    public Subscription upstream;

    /**
     * True while one thread is delivering to downstream.
     */
    public boolean emitting;

    /**
     * Created with capacity 4 on the first signal that arrives during emission, and set back to
     * null each time the emitter takes it.
     */
    public AppendOnlyLinkedArrayList<Object> queue;

    public volatile boolean done;

    public final Subscriber<? super T> downstream;

    public SerializedSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // validate rejects a second subscription, leaving the first upstream in place so
        // downstream.onSubscribe runs at most once.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            // Downstream receives this wrapper, so its request and cancel calls reach upstream
            // through it.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                // Another thread is emitting; leave the signal for it to deliver
                AppendOnlyLinkedArrayList<Object> queue = this.queue;
                if (queue == null) {
                    queue = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = queue;
                }
                queue.add(NotificationLite.complete());
                return;
            }
            // Setting both flags means later signals from any thread are dropped or reported, and
            // no drain is needed afterwards.
            done = true;
            emitting = true;
        }
        // Delivered outside the lock, so downstream code never runs while the lock is held.
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable ex) {
        if (done) {
            RxJavaPlugins.onError(ex);
            return;
        }
        boolean reportOnly;
        synchronized (this) {
            // Stays true when another thread set done between the unsynchronized check and taking
            // the lock.
            reportOnly = true;
            if (!done) {
                if (emitting) {
                    // Setting done here stops further queueing, so nothing can be added after the
                    // error.
                    done = true;
                    AppendOnlyLinkedArrayList<Object> queue = this.queue;
                    if (queue == null) {
                        queue = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = queue;
                    }
                    // The error replaces whatever is queued first
                    Object notification = NotificationLite.error(ex);
                    queue.setFirst(notification);
                    return;
                }
                done = true;
                emitting = true;
                reportOnly = false;
            }
        }
        if (reportOnly) {
            RxJavaPlugins.onError(ex);
            return;
        }
        downstream.onError(ex);
    }

    @Override
    public final void onNext(T value) {
        if (done) {
            return;
        }
        // Null values are not allowed: upstream is cancelled and downstream receives a
        // NullPointerException through onError.
        if (value == null) {
            upstream.cancel();
            onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> queue = this.queue;
                if (queue == null) {
                    queue = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = queue;
                }
                queue.add(NotificationLite.next(value));
                return;
            }
            emitting = true;
        }
        downstream.onNext(value);
        // Drain signals queued by other threads while emitting
        AppendOnlyLinkedArrayList<Object> queue;
        // Repeats until accept returns true on a terminal notification. Example: a queue of [next
        // a, complete] delivers a, then onComplete, then exits without clearing emitting, which is
        // harmless because done is set.
        do {
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    emitting = false;
                    return;
                }
                // Taking the whole batch and clearing the field lets other threads start a new
                // queue while this batch is delivered outside the lock.
                this.queue = null;
            }
        } while (!queue.accept(downstream));
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }
}
