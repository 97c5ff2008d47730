/*
 * Property read without arguments, exposing its delegate and a getter accessor.
 */
package reflect

import kotlin.jvm.functions.Function0

interface PropertyGetter<out V> : PropertyDescriptor<V>, Function0<V> {
    interface GetterAccessor<out V> : PropertyDescriptor.PropertyAccessor<V>, Function0<V>
    fun get(): V
    val delegate: Any?
    val getter: GetterAccessor<V>
}
