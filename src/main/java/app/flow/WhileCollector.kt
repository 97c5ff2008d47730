/*
 * Collector that ignores elements until the suspend predicate accepts one, then stores it in ref
 * and aborts the flow. If no element matches, ref keeps its initial value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class WhileCollector(
    @JvmField val predicate: suspend (Any?) -> Boolean,
    @JvmField val ref: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Stops collecting at the first element matching the predicate.
        if (predicate(value)) {
            ref.element = value
            throw AbortFlowException(this)
        }
    }
}
