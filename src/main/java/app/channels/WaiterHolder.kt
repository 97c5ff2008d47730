/*
 * Wraps a coroutine Waiter in its own type, printed as WaiterEB.
 */
package app.channels

import kotlinx.coroutines.Waiter
class WaiterHolder(@JvmField val waiter: Waiter) {
    override fun toString(): String = "WaiterEB($waiter)"
}
