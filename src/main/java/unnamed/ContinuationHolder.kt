package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ContinuationHolder {
    var continuation: Continuation<Unit>? = null
    var cancelled = false

    // Parks the caller and, once resumed, wakes the previously parked one.
    suspend fun await() {
        // After cancellation, callers return at once without parking.
        if (cancelled) return
        val old = continuation
        suspendCoroutine<Unit> { cont ->
            continuation = cont
        }
        // The earlier waiter is resumed only after this caller is resumed.
        old?.resume(Unit)
    }
}
