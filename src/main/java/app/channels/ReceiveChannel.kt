/*
 * Declares a channel's receiving side: suspending and select-based receives that report closure
 * through ChannelResult, iteration, a non-suspending peek, and cancellation.
 */
package app.channels

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.selects.SelectClause1
import java.util.concurrent.CancellationException

interface ReceiveChannel<E> {
    fun onReceiveCatching(): SelectClause1<ChannelResult<E>>
    fun peekElement(): Any
    suspend fun receiveCatching(): ChannelResult<E>
    suspend fun receiveElement(): E
    public operator fun iterator(): ChannelIterator<E>
    fun cancel(cause: CancellationException?)
}
