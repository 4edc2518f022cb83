/*
 * Copies each wlmCount value from sessionState into the view state, collecting in viewModelScope
 * until it is cancelled.
 */
package co.telsaren.feature.swiping

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private fun SwipingViewModel.collectWlmCount() {
  viewModelScope.launch {
    sessionState.wlmCount.collectLatest { wlmCount ->
      mutableViewState.update { viewState ->
        viewState.copy(
          wlmCount = wlmCount
        )
      }
    }
  }
}
