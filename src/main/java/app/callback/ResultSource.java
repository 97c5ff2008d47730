/*
 * Declares a nested callback type that receives a single Result of T.
 */
package app.callback;

public interface ResultSource<T> {

    interface ResultCallback<T> {
        void onResult(Result<T> result);
    }
}
