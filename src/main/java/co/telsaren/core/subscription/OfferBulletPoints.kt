/*
 * Builds the fixed, ordered list of five resource-backed texts shown as offer bullet points; each
 * call returns a new list.
 */
package co.telsaren.core.subscription

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

fun getOfferBulletPoints(): List<UiText> = listOf(
    UiText.ResourceText(R.string.offer_feature_who_liked_you),
    UiText.ResourceText(R.string.offer_feature_reverse_like),
    UiText.ResourceText(R.string.offer_feature_power_messages),
    UiText.ResourceText(R.string.offer_feature_travel_location),
    UiText.ResourceText(R.string.offer_feature_visible)
)
