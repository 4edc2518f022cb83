/*
 * A two-step suspend block that wraps the `TargetBinding` received on invoke in a
 * `SessionFlowCollector` and collects `repository` into it. `create` puts the binding in `data`,
 * label 0 starts collection, and label 1 handles the resume if collection suspended. A failure
 * from collection is rethrown at label 1; otherwise the block completes with `Unit`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class SessionCollectorCoroutine(

    val repository: EventChannel,
    completion: kotlin.coroutines.Continuation<*>?

) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<TargetBinding, kotlin.coroutines.Continuation<Unit>, Any?> {

    var label: Int = 0
    /**
     * Holds the `TargetBinding` passed to `invoke`, which label 0 casts back.
     */
    var data: Any? = null

    override fun invoke(p1: TargetBinding, p2: kotlin.coroutines.Continuation<Unit>): Any? {
        return (create(p1, p2) as SessionCollectorCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        when (label) {
            0 -> {
                p0.throwOnFailure()
                val target = data as TargetBinding
                val collector = SessionFlowCollector(target)
                label = 1
                // Label is set to 1 first, so a resume after suspension skips starting collection
                // again.
                if (repository.collect(collector, this) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            1 -> {
                p0.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit as Unit?
    }

    /**
     * Each call gets a new instance with its own label, so repeated invocations do not interfere.
     */
    override fun create(p1: Any?, p2: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val coroutine = SessionCollectorCoroutine(repository, p2)
        coroutine.data = p1
        return coroutine
    }
}
