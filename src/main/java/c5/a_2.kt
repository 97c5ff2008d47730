@file:JvmName("a_2")

package c5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** Returns a map serializer whose keys use the String serializer and whose values use the given
 * [valueSerializer].
 */
public fun <V> a(
    valueSerializer: KSerializer<V>,
): KSerializer<Map<String, V>> = MapSerializer(String.serializer(), valueSerializer)

/** Returns [serializer] itself when its descriptor's check holds, otherwise its nullable wrapper.
 */
public fun <T : Any> b(serializer: KSerializer<T>): KSerializer<T?> =
    if (serializer.descriptor.isNullable) serializer as KSerializer<T?> else serializer.nullable

/** Only reads the String serializer; nothing is returned.
 */
public fun String.Companion.c() {
    // The local is never read again, so calling c only loads the String serializer.
    val character = String.serializer()
}
