/*
 * A one-argument suspend block that asks the store's source to load the value for `key`.
 * `repository.store` is cast to `TokenRepository` first. Label 0 starts the load, and label 1
 * handles the resume after it suspended. The load result is discarded and the block completes with
 * `Unit`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class LoadTokenCoroutine(

    val repository: LogoutViewModel,
    val key: String,
    completion: kotlin.coroutines.Continuation<*>?

) : SuspendLambda(1, completion as kotlin.coroutines.Continuation<Any?>?), Function1<kotlin.coroutines.Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun invoke(p1: kotlin.coroutines.Continuation<Unit>): Any? {
        return (create(p1) as LoadTokenCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        when (label) {
            0 -> {
                p0.throwOnFailure()
                val store = repository.store
                label = 1
                // If `store` is not a `TokenRepository`, the cast throws before any load starts.
                if ((store as TokenRepository).source.load(key, this) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            1 -> {
                // A failed load surfaces here as an exception on resume.
                p0.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit as Unit?
    }

    /**
     * Only the completion is passed in. `repository` and `key` are copied into the new instance.
     */
    override fun create(p1: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return LoadTokenCoroutine(repository, key, p1)
    }
}
