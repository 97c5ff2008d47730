/*
 * Starts a suspend block bound to a receiver through the interceptor of its context, so it begins
 * by dispatch and can be cancelled before it runs. If creating or dispatching it throws,
 * completion is failed with that error and the error is also rethrown.
 */
@file:JvmName("CoroutineRunner")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
/**
 * 以可取消方式启动协程；启动失败时先把异常交给 completion，再抛给调用方。
 */
@OptIn(InternalCoroutinesApi::class)
fun <T> runSafely(
    block: suspend T.() -> Unit,
    receiver: T,
    completion: Continuation<Unit>,
) {
    try {
        block.createCoroutineUnintercepted(receiver, completion)
            .intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (t: Throwable) {
        completion.resumeWith(Result.failure(t))
        throw t
    }
}
