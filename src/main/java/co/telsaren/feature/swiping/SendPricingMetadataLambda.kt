package co.telsaren.feature.swiping

import com.selbevan.dynamicpricing.PricingMetadata

/**
 * Sends pricing metadata through the pricing repository.
 */
internal class SendPricingMetadataLambda(private val model: SwipingViewModel, private val metadata: PricingMetadata) {
    /**
     * The repository result is returned unchanged to the caller.
     */
    suspend operator fun invoke() = model.pricingRepository.sendPricingMetadata(metadata)
}
