/*
 * Supplies a composable lambda that renders EmptyScreen with fixed sample content for previews.
 */
package com.selvevan.common.ui.compose.empty

import androidx.compose.runtime.Composable

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

val EmptyScreenContentPreviewProvider = @Composable {
    // Image, headline and description all come from resource ids, so the lambda takes no arguments
    // and shows the same resources on every call.
    EmptyScreen(
        state = EmptyScreenState(
            image = UiImage.ResourceImage(
                id = R.drawable.ic_no_profiles
            ),
            headline = UiText.ResourceText(
                id = R.string.empty
            ),
            description = UiText.ResourceText(
                id = R.string.no_data_here
            )
        )
    )
}
