/*
 * Property description adding const and lateinit flags to the callable contract.
 */
package reflect

interface PropertyDescriptor<out V> : Invocable<V> {
    interface PropertyAccessor<out V> : FunctionDescriptor<V>
    val isConst: Boolean
    val isLateinit: Boolean
}
