/*
 * Copies each premium flag into the view state and, when it is true, removes ads and enables
 * rewind.
 */
package co.telsaren.feature.swiping

import kotlinx.coroutines.flow.collectLatest

class PremiumCollector(private val viewModel: SwipingViewModel) {
    suspend fun collect() {
        viewModel.premiumProvider.isActiveFlow().collectLatest { active ->
            viewModel.updateViewState { it.copy(premium = active) }
            // A false value leaves ads and rewind unchanged here.
            if (active) {
                viewModel.removeAds()
                viewModel.enableRewind()
            }
        }
    }
}
