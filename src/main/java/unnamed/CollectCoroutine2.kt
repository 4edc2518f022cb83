/*
 * Collector-side suspend lambdas with two modes selected by kind. collectWith makes a fresh
 * instance, stores the collector and the incoming value on it and starts its state machine. Mode 0
 * wraps a scope and a FlowPair into a RequestContext. Mode 1 turns a PagingRequest into a FlowPair
 * made of a merged update flow, a paging source factory and a refresher. In both modes the built
 * object is emitted to the collector exactly once.
 */
package unnamed

import kotlin.coroutines.Continuation

class CollectCoroutine2(val kind: Int, val owner: Any?, continuation: Continuation<Unit>?) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    val payload: Any? = null
    var label: Int = 0
    var collector: FlowCollector? = null
    var value: Any? = null

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return collectWith(o as FlowCollector, o1, o2 as Continuation<Unit>)
    }

    
    /**
     * Each call gets its own instance, so the collector and value of concurrent collections never
     * share fields.
     */
    fun collectWith(c: FlowCollector, d: Any?, tb: Continuation<Unit>): Any? {
        val a = Unit
        val f = payload
        when (kind) {
            0 -> {
                val scope = owner as CoroutineScope
                CaptureChecks.verify(f)
                val cg = CollectCoroutine2(0, scope, tb)
                cg.collector = c
                cg.value = d
                return cg.invokeSuspend(a)
            }
            else -> {
                val provider = owner as PagingSourceProvider
                CaptureChecks.verify(f)
                val cg = CollectCoroutine2(1, provider, tb)
                cg.collector = c
                cg.value = d
                return cg.invokeSuspend(a)
            }
        }
    }

    
    /**
     * label records progress: 0 is the first run, and 1 means the emit suspended and has now
     * resumed. Any other label means resume was called without invoke.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val a: Any = Unit
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> when (label) {
                0 -> {
                    Coroutines.throwOnFailure(o)
                    val c = collector
                    val d = value as FlowPair
                    val scope = owner as CoroutineScope
                    CaptureChecks.verify(payload)
                    val context = RequestContext(scope, d)
                    // Set before emit, so that if emit suspends, the resumption enters branch 1
                    // rather than emitting again.
                    label = 1
                    if (c!!.emit(context, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                1 -> {
                    // On resumption only a failed emit is rethrown; a successful one falls through
                    // to return Unit.
                    Coroutines.throwOnFailure(o)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
            }
            else -> when (label) {
                0 -> {
                    Coroutines.throwOnFailure(o)
                    val c = collector
                    val d = value as PagingRequest
                    val provider = owner as PagingSourceProvider
                    val params = d.params
                    CaptureChecks.verify(payload)
                    provider.javaClass
                    val updates = params.updates
                    val transform = UpdateTransform(null)
                    // Merges the request's update flow with UpdateTransform; the resulting flow
                    // becomes the first part of the emitted FlowPair.
                    val merged = FlowMergeOperator(updates, transform, 3)
                    val dataSource = provider.dataSource
                    val factory = PagingSourceFactory(provider, dataSource)
                    val params1 = d.params
                    // The refresher is built from the same request params the update flow came
                    // from.
                    val refresher = ParamsRefresher(params1)
                    val pair = FlowPair(merged, factory, refresher)
                    label = 1
                    if (c!!.emit(pair, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                1 -> {
                    Coroutines.throwOnFailure(o)
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
            }
        }
        return a
    }

}
