/*
 * Wraps a fixed index as a no-argument callback that publishes OpenPremium with that index on the
 * view model's events.
 */
package com.selvevan.zoe.ui.profile

import com.selvevan.zoe.model.entity.view.PremiumItemView

class OpenPremiumAction(
        private val index: Int,
        private val model: MyProfileViewModel,
        private val premiumItemsTmp: List<PremiumItemView>
) : () -> Unit {

    override fun invoke() {
        model.events.publish(MyProfileEvent.OpenPremium(index))
    }
}
