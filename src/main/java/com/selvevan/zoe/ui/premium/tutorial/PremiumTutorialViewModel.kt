/*
 * Builds the premium tutorial's feature list once from the paid-features config and exposes it as
 * read-only state.
 */
package com.selvevan.zoe.ui.premium.tutorial

import androidx.lifecycle.ViewModel
import co.telsaren.core.subscription.PaidFeaturesConfig
import co.telsaren.core.subscription.getPremiumFeatures
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PremiumTutorialViewModel(paidFeaturesConfig: PaidFeaturesConfig) : ViewModel() {

  /**
   * Computed only at construction, and nothing in this class writes it again, so later config
   * changes are not reflected.
   */
  private val mutableViewState = MutableStateFlow(PremiumTutorialViewState(getPremiumFeatures(paidFeaturesConfig)))
  val viewState: StateFlow<PremiumTutorialViewState> = mutableViewState.asStateFlow()
}
