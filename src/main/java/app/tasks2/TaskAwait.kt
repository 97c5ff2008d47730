/*
 * Suspends a coroutine until a Play services Task finishes, returning its result, rethrowing its
 * exception, or throwing CancellationException when it was cancelled.
 */
package app.tasks2

import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException

@Suppress("UNCHECKED_CAST")
suspend fun <T> Task<T>.awaitTask(): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    // The listener runs on the completing thread via DirectExecutor; the cast restores T.
    return suspendCancellableCoroutine<Any?> { cont ->
        addOnCompleteListener(DirectExecutor, TaskCompletionListener(cont))
    } as T
}
