/*
 * Coroutine that collects the holder's event flow for as long as it runs, handing each event to
 * the handler through ViewEventHandler.
 */
package unnamed

import kotlin.coroutines.Continuation

class StartCoroutine(val holder: ViewModelHolder, continuation: Continuation<Unit>?, val handler: Function1<Any?, Any?>) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override public operator fun invoke(o: Any?, o1: Any?): Any? {
        (create(o as CoroutineScope, o1 as Continuation<Unit>) as StartCoroutine).invokeSuspend(Unit)
        // invoke starts the state machine and reports suspension without checking what it
        // returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    
    override fun create(o: Any?, tb: Continuation<*>?): Continuation<Unit> {
        return StartCoroutine(holder, tb as Continuation<Unit>?, handler)
    }

    
    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Coroutines.throwOnFailure(o)
                val f = holder.events
                val eventHandler = ViewEventHandler(handler, 6)
                label = 1
                // Reading javaClass makes a null events flow throw here, before collect starts.
                f.javaClass
                EventFlow.collect(f, eventHandler, this)
                return coroutineSuspended
            }
            1 -> {
                Coroutines.throwOnFailure(o)
                // The collection is not expected to finish normally, so a resumption here throws;
                // the coroutine ends only by cancellation or an error.
                throw KotlinNothingValueException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
        }
    }

}
