// Stand-in for Dagger's Factory (R8-renamed into di.Factory), implemented by datatransport's generated factories.
package di;

public interface Factory<T> {
    T get();
}
