package app.observer

import java.util.function.Predicate

/**
 * @desc  Predicate 包装类（复用）
 */
class PredicateFunctionWrapper(private val type: Int, private val function: (Any?) -> Boolean) : Predicate<Any?> {
    /**
     * Every type calls function directly (the other type was the credentials library's own
     * wrapper of the same call).
     */
    override fun test(t: Any?): Boolean = when (type) {
        0 -> function.invoke(t)
        else -> function.invoke(t)
    }
}
