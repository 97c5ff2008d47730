// Stand-in for an SDK result type (R8-renamed into app.callback) that tree copies of SDK callback interfaces deliver.
package app.callback;

public final class Result<T> {
    public final T value;

    public Result(T value) {
        this.value = value;
    }
}
