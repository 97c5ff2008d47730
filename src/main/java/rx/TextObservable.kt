package rx

import stream.EventStream
import stream.StreamObserver

abstract class TextObservable<T> : EventStream<T>() {
    abstract fun subscribeActual(observer: StreamObserver<in T>)

    abstract val text: CharSequence?

    final override fun subscribeObserver(observer: StreamObserver<in T>) {
        // The observer is attached first, then immediately receives the current text.
        this.subscribeActual(observer)
        observer.onNext(text as T)
    }

    inner class TextSubscription : EventStream<T>() {
        override fun subscribeObserver(observer: StreamObserver<in T>) {
            // Subscribes without the initial text emission.
            this@TextObservable.subscribeActual(observer)
        }
    }

}
