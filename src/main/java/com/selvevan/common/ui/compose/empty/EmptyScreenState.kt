/*
 * Bundles the image, headline, optional description and two optional labelled button actions that
 * an empty-screen display is built from.
 */
package com.selvevan.common.ui.compose.empty

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText

data class EmptyScreenState(
    val image: UiImage,
    val headline: UiText,
    val description: UiText? = null,
    val primaryButtonText: UiText = UiText.StringText(""),
    val primaryAction: (() -> Unit)? = null,
    val secondaryButtonText: UiText = UiText.StringText(""),
    val secondaryAction: (() -> Unit)? = null
)
