package app.observer

import androidx.credentials.provider.utils.BeginGetCredentialUtil
import java.util.function.Predicate

/**
 * Adapts a Kotlin function to Predicate. Type 0 calls it directly; any other type passes it to
 * BeginGetCredentialUtil.Companion.j.
 */
class FunctionPredicate<T>(private val type: Int, private val function: (T) -> Boolean): Predicate<T> {
    override fun test(t: T): Boolean {
        return when (type) {
            0 -> function(t)
            else -> BeginGetCredentialUtil.Companion.j(function, t)
        }
    }
}
