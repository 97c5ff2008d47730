// Stand-in for app.callback.Result, the result that the tree's copy of an SDK callback (app/callback/ResultSource) delivers; an SDK class R8 moved into app.callback.
package app.callback;

public final class Result<T> {
    public final T value;

    public Result(T value) {
        this.value = value;
    }
}
