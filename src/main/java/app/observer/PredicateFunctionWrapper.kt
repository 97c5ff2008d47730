package app.observer

import androidx.credentials.provider.utils.BeginGetCredentialUtil
import java.util.function.Predicate

/**
 * @desc  Predicate 包装类（复用）
 */
class PredicateFunctionWrapper(private val type: Int, private val function: (Any?) -> Boolean) : Predicate<Any?> {
    /**
     * Type 0 calls function directly; any other type passes it through
     * BeginGetCredentialUtil.Companion.b.
     */
    override fun test(t: Any?): Boolean = when (type) {
        0 -> function.invoke(t)
        else -> BeginGetCredentialUtil.Companion.b(function, t)
    }
}
