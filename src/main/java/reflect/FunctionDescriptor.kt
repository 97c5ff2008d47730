/*
 * Callable function description adding external, infix, inline, operator and suspend flags.
 */
package reflect

import kotlin.jvm.internal.FunctionBase
interface FunctionDescriptor<out R> : Invocable<R>, FunctionBase<R> {
    val isExternal: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
}
