/*
 * Builds a flow pipeline from the view model's `job` and collects it once, in two steps. On label
 * 0 a `StateFactory` collects `job` through a `SinkMapper` wrapping a `Mapper` built from
 * `ScopeContext(id, 7)`. That state is turned into a flow and then a shared flow, and combined
 * with a `FlowSource` on the view model inside an `ArityFunction`. Label 1 only checks the result
 * after collection resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * A coroutine that maps the view model's job source into a shared flow
 * and collects it.
 */
class FlowObserverCoroutine(

    val viewModel: PhotosAnalytics,
    val id: Int,
    completion: kotlin.coroutines.Continuation<*>?

) : SuspendLambda(2, completion as kotlin.coroutines.Continuation<Any?>?), Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {

    /**
     * 0 means not started and 1 means waiting on `collectFlow`; any other value throws.
     */
    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: kotlin.coroutines.Continuation<Unit>): Any? {
        return (create(p1, p2) as FlowObserverCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        when (label) {
            0 -> {
                p0.throwOnFailure()
                val analytics = viewModel
                val jobFlow = analytics.job
                val channel = ScopeContext(id, 7)
                val buffered = StateFactory()
                val mapper = Mapper(channel, buffered, 3)
                // The buffered state must collect `job` before it is turned into a flow below.
                buffered.collect(jobFlow, SinkMapper(3, mapper))
                val sharedState = FlowOperators.toSharedFlow(LiveDataFlows.toFlow(buffered))
                val mergedFlow = ArityFunction(
                    sharedState,
                    FlowSource(analytics, null),
                    3
                )
                // Set before collecting so that a resume after suspension enters the label 1
                // branch.
                label = 1
                if (FlowOperators.collectFlow(mergedFlow, this) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            1 -> {
                // A failure during collection is rethrown here; otherwise the coroutine completes
                // with `Unit`.
                p0.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit as Unit?
    }

    override fun create(p1: Any?, p2: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return FlowObserverCoroutine(viewModel, id, p2)
    }
}
