/*
 * Collector that stores the first emitted value in ref and then aborts the flow, so the caller can
 * read that element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstCollector(@JvmField val ref: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
        // Stops collecting after the first element.
        throw AbortFlowException(this)
    }
}
