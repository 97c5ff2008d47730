@file:JvmName("a_2")

package c5

import b5.d
import f5.F0_2
import f5.Y_2
import f5.j0_2
import kotlin.jvm.internal.M_2

/** Returns a [Y_2] whose keys use the [F0_2] serializer and whose values use the given
 * [valueSerializer].
 */
public fun <V> a(
    valueSerializer: d<V>,
): Y_2<String, V> = Y_2(F0_2, valueSerializer)

/** Returns [serializer] itself when its descriptor's check holds, otherwise wraps it in a [j0_2].
 */
public fun <T> b(serializer: d<T>): d<T?> =
    if (serializer.descriptor.b()) serializer as d<T?> else j0_2(serializer)

/** Only reads the [F0_2] serializer; nothing is returned.
 */
public fun M_2.c() {
    // The local is never read again, so calling c only loads F0_2.
    val character = F0_2
}
