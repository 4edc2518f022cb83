/*
 * Wraps SwipingViewModel.trackBoostActiveShown as a no-argument Function0 callback; invoke casts
 * the bound receiver to SwipingViewModel, so any other receiver throws ClassCastException.
 */
package co.telsaren.feature.swiping

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class TrackBoostActiveShownReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function0<Unit> {
    override fun invoke() {
        (receiver as SwipingViewModel).trackBoostActiveShown()
    }
}
