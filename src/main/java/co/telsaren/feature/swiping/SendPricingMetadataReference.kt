/*
 * Wraps SwipingViewModel.sendPricingMetadata as a Function1 taking PricingMetadata; invoke casts
 * the bound receiver to SwipingViewModel and hands the metadata over unchanged, so a wrong
 * receiver throws ClassCastException.
 */
package co.telsaren.feature.swiping

import com.selbevan.dynamicpricing.PricingMetadata
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class SendPricingMetadataReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), Function1<PricingMetadata, Unit> {
    override fun invoke(p0: PricingMetadata) {
        (receiver as SwipingViewModel).sendPricingMetadata(p0)
    }
}
