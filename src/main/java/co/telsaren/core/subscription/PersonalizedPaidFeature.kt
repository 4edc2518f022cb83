/*
 * Supplies personalized paywall texts for the only two features that have them, Likes and Rewinds;
 * every other feature gets null. The title, description and button getters return the texts.
 * isPersonalized checks the feature-flag list for the matching entry: WhoLikesMe for Likes and
 * Rewind for Rewinds.
 */
package co.telsaren.core.subscription

import com.selbevan.core.model.UiText
import com.selbevan.featureflags.model.PersonalizedPaywallFeature
import com.selvevan.common.ui.resources.R

/**
 * The given name is the only format argument passed to either title string.
 */
fun PaidFeature.personalizedTitle(name: String): UiText? =
    when (this) {
        PaidFeature.Likes -> {
            UiText.ResourceText(R.string.paywall_personalized_wlm_title, listOf(name))
        }
        PaidFeature.Rewinds -> {
            UiText.ResourceText(R.string.paywall_personalized_rewind_title, listOf(name))
        }
        else -> null
    }

val PaidFeature.personalizedDescription: UiText?
    get() = when (this) {
        PaidFeature.Likes -> {
            UiText.ResourceText(R.string.paywall_personalized_wlm_description)
        }
        PaidFeature.Rewinds -> {
            UiText.ResourceText(R.string.paywall_personalized_rewind_description)
        }
        else -> null
    }

val PaidFeature.personalizedButton: UiText?
    get() = when (this) {
        PaidFeature.Likes -> UiText.ResourceText(R.string.paywall_personalized_wlm_btn)
        PaidFeature.Rewinds -> UiText.ResourceText(R.string.paywall_personalized_rewind_btn)
        else -> null
    }

/**
 * Only Likes and Rewinds can return true. Every other feature is false whatever the list holds,
 * and an empty list makes every feature false.
 */
fun PaidFeature.isPersonalized(personalizedPaywallFeatures: List<PersonalizedPaywallFeature>) = when (this) {
    PaidFeature.Likes -> personalizedPaywallFeatures.contains(PersonalizedPaywallFeature.WhoLikesMe)
    PaidFeature.Rewinds -> personalizedPaywallFeatures.contains(PersonalizedPaywallFeature.Rewind)
    else -> false
}
