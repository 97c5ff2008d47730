/*
 * Property that can also be written, through set or its setter function.
 */
package reflect

import kotlin.jvm.functions.Function1

interface MutableProperty<V> : PropertyGetter<V>, PropertyDescriptor<V> {
    interface Setter<V> : UnitDescriptor<V>, Function1<V, Unit>

    fun set(value: V)
    val setter: Setter<V>
}
