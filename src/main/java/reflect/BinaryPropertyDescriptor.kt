package reflect

import kotlin.jvm.functions.Function2

// Interface representing a binary property descriptor
interface BinaryPropertyDescriptor<in D, in E, out V> : PropertyDescriptor<V>, Function2<D, E, V> {
    /**
     * This returns Unit. D and E are the two inputs of the Function2 form.
     */
    fun getGetter()
}
