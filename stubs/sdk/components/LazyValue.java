// Stand-in for Firebase's Lazy (R8-renamed into components): computes its value once, on first get.
package components;

import com.google.firebase.inject.Provider;

public final class LazyValue<T> implements ValueHolder<T> {
    private Provider<T> provider;
    private volatile T value;

    public LazyValue(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = provider.get();
                    provider = null;
                }
            }
        }
        return value;
    }
}
