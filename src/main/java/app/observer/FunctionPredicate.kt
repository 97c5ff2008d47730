package app.observer

import java.util.function.Predicate

/**
 * Adapts a Kotlin function to Predicate. Every type calls it directly (the other type was the
 * credentials library's own wrapper of the same call).
 */
class FunctionPredicate<T>(private val type: Int, private val function: (T) -> Boolean): Predicate<T> {
    override fun test(t: T): Boolean {
        return when (type) {
            0 -> function(t)
            else -> function(t)
        }
    }
}
