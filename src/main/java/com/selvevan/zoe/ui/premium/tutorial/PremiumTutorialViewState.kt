/*
 * Immutable state for the premium tutorial, carrying only its list of paid features.
 */
package com.selvevan.zoe.ui.premium.tutorial

import co.telsaren.core.subscription.PaidFeature

data class PremiumTutorialViewState(val items: List<PaidFeature>)
