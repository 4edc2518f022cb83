/*
 * Runs updatePricingMetadata for a prediction through produceState in the given scope and consumes
 * each emitted state, logging failures remotely.
 */
package co.telsaren.feature.swiping

import com.selbevan.core.data.produceState
import com.selbevan.core.model.State
import com.selbevan.dynamicpricing.Prediction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal suspend fun SwipingViewModel.collectPricingMetadata(scope: CoroutineScope, prediction: Prediction) {
    scope.produceState { updatePricingMetadata(prediction) }.consumeEach {
        // Only State.Error is acted on; every other state is consumed and ignored.
        if (it is State.Error) remoteLogger.log("[Pricing] Update Assetario metadata failed: ${it.cosmicApiError}")
    }
}
