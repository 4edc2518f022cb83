package co.telsaren.feature.swiping

import kotlinx.coroutines.flow.collectLatest

class BoostOfferStatusCollector(private val viewModel: SwipingViewModel) {
    suspend fun collect() {
        viewModel.userProvider.boostOfferDialogPendingFlow.collectLatest {
            // False values do nothing; a newer value cancels handling of the previous one still
            // running.
            if (it) {
                // The first parameter keeps its default value; only the second one is set.
                viewModel.showBoostOfferDialog(fromUser = false)
            }
        }
    }
}
