package reflect

import runtime.KFunctionBase

/**
 * A function element with modifier flags; isSuspend is redeclared here.
 */
interface FunctionDescriptor<R> : Invocable<R>, KFunctionBase<R> {
    val isExternal: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    override val isSuspend: Boolean
}
