/*
 * Observable that lets the subclass attach its listener on subscription, then immediately emits
 * the current text, cast unchecked to T, as the first item.
 */
package rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
abstract class TextObservable<T : Any> : Observable<T>() {
    abstract fun subscribeListener(observer: Observer<in T>)

    abstract val text: CharSequence?

    final override fun subscribeActual(observer: Observer<in T>) {
        this.subscribeListener(observer)
        observer.onNext(text as T)
    }

    /**
     * Attaches the listener only, so subscribers get no initial text emission.
     */
    inner class TextSubscription : Observable<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            this@TextObservable.subscribeListener(observer)
        }
    }

}
