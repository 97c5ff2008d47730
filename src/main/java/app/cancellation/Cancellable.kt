package app.cancellation

/**
 * Work that can be stopped before it ends.
 */
interface Cancellable {
    fun cancel()
}
