/*
 * Wraps SwipingViewModel.showPremiumInAppAdsNotification as a Function1 taking a list of InApp
 * items; invoke casts the bound receiver to SwipingViewModel and passes the list through as given.
 */
package co.telsaren.feature.swiping

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class ShowPremiumInAppAdsNotificationReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function1<List<InApp>, Unit> {
    override fun invoke(p0: List<InApp>) {
        (receiver as SwipingViewModel).showPremiumInAppAdsNotification(p0)
    }
}
