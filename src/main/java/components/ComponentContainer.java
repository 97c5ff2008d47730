/*
 * Lookup contract keyed by ServiceKey, where implementers supply the deferred, set and single
 * providers. The default methods build class-based and direct-instance lookups on top of
 * getProvider and getSetProvider.
 */
package components;

import com.google.firebase.inject.Provider;
import app.callback.ResultSource;

import java.util.Set;

public interface ComponentContainer {
    default <T> T getService(Class<T> type) {
        return getInstance(ServiceKey.of(type));
    }

    default <T> T getInstance(ServiceKey<T> key) {
        Provider<T> provider = getProvider(key);
        // Yields null when no provider exists for the key, instead of throwing.
        return provider == null ? null : provider.get();
    }

    default <T> Set<T> getAllOf(ServiceKey<T> key) {
        // Unlike getInstance, there is no null check here, so getSetProvider must return a
        // provider.
        return getSetProvider(key).get();
    }

    default <T> Provider<T> getProviderOf(Class<T> type) {
        return getProvider(ServiceKey.of(type));
    }

    <T> ResultSource<T> getDeferred(ServiceKey<T> key);

    <T> Provider<Set<T>> getSetProvider(ServiceKey<T> key);

    <T> Provider<T> getProvider(ServiceKey<T> key);
}
