// Stand-in for Firebase's Lazy/Provider value holder (R8-renamed into components).
package components;

public interface ValueHolder<T> {
    T get();
}
