/*
 * Abstracts the source of pricing predictions, so callers send metadata without depending on one
 * provider.
 */
package com.selbevan.dynamicpricing

interface PricingRepository {
    suspend fun sendPricingMetadata(metadata: PricingMetadata): Prediction
}
