/*
 * Fetches a pricing prediction from the Assetario API by converting PricingMetadata to its DTO,
 * posting it with the configured auth token, and mapping the response's prediction to a
 * Prediction.
 */
package com.selbevan.dynamicpricing

import com.selbevan.thirdparty.assetario.AssetarioProperties
import com.selbevan.thirdparty.assetario.api.AssetarioApi

class AssetarioPricingRepository(
    private val assetarioApi: AssetarioApi,
    private val assetarioProperties: AssetarioProperties
) : PricingRepository {
    /**
     * Throws IllegalStateException when the call returns null or carries no prediction, so callers
     * never get a null Prediction.
     */
    override suspend fun sendPricingMetadata(metadata: PricingMetadata): Prediction {
        return assetarioApi.postMetadata(
            token = assetarioProperties.assetarioAuthToken,
            metadata = metadata.dto
        )?.prediction?.model ?: throw IllegalStateException("Assetario sent no prediction")
    }
}
