/*
 * Declares a channel's sending side: offer, suspending send, closing with a cause, and close
 * handlers.
 */
package app.channels

interface SendChannel<E> {
    fun offerElement(element: E): Any
    fun closeWith(cause: Throwable?): Boolean
    suspend fun sendElement(element: E)
    fun onCloseHandler(handler: (cause: Throwable?) -> Unit)
    fun isClosedForSend(): Boolean
}
