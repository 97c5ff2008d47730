/*
 * Takes a request's result and drops it. The cast still throws ClassCastException when the result
 * is not a String, and no disposable is kept.
 */
package app.observer;

import io.reactivex.rxjava3.disposables.Disposable;
import com.melmelor.lereader.http.observer.HttpObserver;

public final class NoopHttpObserver extends HttpObserver {
    public NoopHttpObserver() {
    }

    @Override
    public final void onRequestSuccess(Object obj) {
        String str = (String) obj;
    }

    @Override
    public final void addDispose(Disposable disposable) {
    }
}
