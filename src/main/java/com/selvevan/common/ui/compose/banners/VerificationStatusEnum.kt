package com.selvevan.common.ui.compose.banners

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

/**
 * Where the user's photo verification stands, with the icon and title the verification banner shows.
 */
enum class VerificationStatus(val icon: UiImage, val title: UiText) {
    None(UiImage.ResourceImage(R.drawable.ic_verification_icon), UiText.ResourceText(R.string.verification_status_none)),
    Waiting(UiImage.ResourceImage(R.drawable.ic_verification_pending), UiText.ResourceText(R.string.verification_status_waiting)),
    Approved(UiImage.ResourceImage(R.drawable.ic_purple_tick), UiText.ResourceText(R.string.verification_status_approved)),
}
