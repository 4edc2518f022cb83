/*
 * Copies each boost-active value into the view state and shows the boost dialog when the value is
 * true.
 */
package co.telsaren.feature.swiping

import kotlinx.coroutines.flow.collectLatest

class BoostActiveCollector(private val viewModel: SwipingViewModel) {
    suspend fun collect() {
        // A newer value cancels any unfinished block.
        viewModel.premiumProvider.boostActiveFlow.collectLatest { active ->
            viewModel.updateViewState { it.copy(boostActive = active) }
            if (active) {
                viewModel.showBoostActiveDialog()
            }
        }
    }
}
