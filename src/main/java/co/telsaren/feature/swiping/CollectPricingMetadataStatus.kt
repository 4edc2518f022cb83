/*
 * Copies two pricing flags from premiumProvider into the view state, launching one coroutine per
 * flow in viewModelScope, so each collector keeps running until that scope is cancelled.
 */
package co.telsaren.feature.swiping

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private fun SwipingViewModel.collectPricingMetadataStatus() {
  viewModelScope.launch {
    // update retries its copy if the state changed meanwhile, so this collector and the one below
    // never overwrite each other's field.
    premiumProvider.pricingMetadataSentFlow.collectLatest { pricingSent ->
      mutableViewState.update { viewState ->
        viewState.copy(
          pricingMetadataSent = pricingSent
        )
      }
    }
  }
  viewModelScope.launch {
    premiumProvider.dynamicPricingCheckedFlow.collectLatest { dynamicPricingChecked ->
      mutableViewState.update { viewState ->
        viewState.copy(
          dynamicPricingChecked = dynamicPricingChecked
        )
      }
    }
  }
}
