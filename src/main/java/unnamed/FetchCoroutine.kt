/*
 * Coroutine body that asks the match-list fetcher for the matches of one source and finishes.
 * invoke clones the lambda through create and runs its state machine from label 0.
 */
package unnamed

import kotlin.coroutines.Continuation

class FetchCoroutine(val viewModel: ListStateViewModel, val source: FetchSource, continuation: Continuation<Unit>?) : SuspendLambda(1, continuation), Function1<Continuation<Unit>?, Any?> {
    var label: Int = 0

    override public operator fun invoke(o: Continuation<Unit>?): Any? {
        return (create(o) as FetchCoroutine).invokeSuspend(Unit)
    }

    
    override fun create(continuation: Continuation<*>?): Continuation<Unit> {
        return FetchCoroutine(viewModel, source, continuation as Continuation<Unit>?)
    }

    
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(result)
                val d = viewModel.repository
                // The source id is converted with toInt() to get the int the fetch call takes.
                val i = source.id.toInt()
                label = 1
                // The repository must be a MatchListFetcher, or this cast throws. The fetch result
                // is discarded and only its completion matters.
                if ((d as MatchListFetcher).api.fetchMatches(i, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                Coroutines.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
        return Unit
    }

}
