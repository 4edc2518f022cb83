package com.selvevan.common.ui.compose.settings

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

/**
 * The premium incognito settings, each with the title and icon its PremiumItem row shows.
 */
enum class PremiumItemType(val title: UiText, val icon: UiImage) {
    InvisibleMode(UiText.ResourceText(R.string.premium_item_invisible_mode), UiImage.ResourceImage(R.drawable.ic_invisible_mode)),
    HiddenAge(UiText.ResourceText(R.string.premium_item_hidden_age), UiImage.ResourceImage(R.drawable.ic_hidden_age)),
    HiddenDistance(UiText.ResourceText(R.string.premium_item_hidden_distance), UiImage.ResourceImage(R.drawable.ic_hidden_distance)),
}
