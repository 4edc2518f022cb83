/*
 * Wraps SwipingViewModel.clearRewindState as a Function1 taking a RewindState; invoke casts the
 * bound receiver to SwipingViewModel and passes the state through unchanged.
 */
package co.telsaren.feature.swiping

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class ClearRewindStateReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function1<RewindState, Unit> {
    override fun invoke(p0: RewindState) {
        (receiver as SwipingViewModel).clearRewindState(p0)
    }
}
