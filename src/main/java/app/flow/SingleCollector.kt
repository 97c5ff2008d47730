/*
 * Collector that stores a flow's only element in ref. The caller must preset ref to NULL; a second
 * emission throws IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class SingleCollector<T>(@JvmField val ref: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // NULL marks that no element has been received yet.
        if (ref.element !== NULL) throw IllegalArgumentException("Flow has more than one element")
        ref.element = value
    }
}
