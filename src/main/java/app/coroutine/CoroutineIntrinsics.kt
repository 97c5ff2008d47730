/*
 * Runs a suspend block at once in the calling thread, with no dispatcher, and turns its immediate
 * outcome into the completion of the scope coroutine. A suspension or a COMPLETING_RETRY answer
 * returns COROUTINE_SUSPENDED, a failed completion state is rethrown, and any other state is
 * returned unboxed.
 */
@file:JvmName("CoroutineIntrinsics")

package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.COMPLETING_RETRY
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState
/**
 * 不经调度直接执行协程块：挂起时返回 COROUTINE_SUSPENDED，否则返回完成后的结果。
 */
fun runUndispatched(
    completion: ScopeCoroutine<Any?>,
    receiver: ScopeCoroutine<Any?>?,
    block: suspend ScopeCoroutine<Any?>?.() -> Any?,
): Any? {
    // If the block throws before it first suspends, the error becomes a CompletedExceptionally
    // state, so makeCompletingOnce still handles it.
    val result = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, completion) }.getOrElse {
        CompletedExceptionally(false, it)
    }

    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }

    val state = completion.makeCompletingOnce(result)
    if (state === COMPLETING_RETRY) {
        return COROUTINE_SUSPENDED
    }

    if (state is CompletedExceptionally) {
        throw state.cause
    }

    // unboxState removes the internal state wrapper, so the caller gets the block's plain value.
    return unboxState(state)
}
