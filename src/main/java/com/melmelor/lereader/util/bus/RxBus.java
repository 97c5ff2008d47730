/*
 * Holds one process-wide bus. post pushes an event into a serialized publish subject, and
 * toObservable filters it by class. Subscribers get only events posted after they subscribe, of
 * that type or a subtype.
 */
package com.melmelor.lereader.util.bus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * An app-wide event bus: posted events reach every subscriber of their type.
 */
public final class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    /**
     * toSerialized lets post run on several threads at once without breaking the order rules of
     * the stream.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
