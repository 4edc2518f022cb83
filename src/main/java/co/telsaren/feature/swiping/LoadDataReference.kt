/*
 * Wraps SwipingViewModel.loadData as a Function2 of two Booleans; invoke casts the bound receiver
 * to SwipingViewModel and forwards both flags in their original order.
 */
package co.telsaren.feature.swiping

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private class LoadDataReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function2<Boolean, Boolean, Unit> {
    override fun invoke(p0: Boolean, p1: Boolean) {
        (receiver as SwipingViewModel).loadData(p0, p1)
    }
}
