/*
 * Passes the dynamic pricing prediction to the account repository's updateAssetarioMetadata.
 */
package co.telsaren.feature.swiping

import com.selbevan.dynamicpricing.Prediction

internal suspend fun SwipingViewModel.updatePricingMetadata(prediction: Prediction) {
    accountRepository.updateAssetarioMetadata(prediction)
}
