/*
 * Bridges a Task's completion to a suspended coroutine: an exception resumes it exceptionally,
 * cancellation cancels it, otherwise the result resumes it.
 */
package app.tasks2

import kotlinx.coroutines.CancellableContinuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskCompletionListener<TResult>(
    private val continuation: CancellableContinuation<Any?>
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        val exception = task.exception
        // The exception is checked before isCanceled, the same order as the fast path in
        // awaitTask.
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else if (task.isCanceled) {
            continuation.cancel(null)
        } else {
            continuation.resume(task.result)
        }
    }
}
