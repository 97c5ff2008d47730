/*
 * Property read through a receiver, either via get or by invoking it.
 */
package reflect

import kotlin.jvm.functions.Function1

interface ExtensionProperty<in T, out V> : PropertyDescriptor<V>, Function1<T, V> {
    fun get(receiver: T): V
}
