/*
 * Offers a choice between taking a photo and picking one from the library by passing two
 * MediaSource entries to MediaSourceChooser. The camera entry runs onCamera, the library entry
 * runs onGallery, and dismissal runs onDismiss.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.runtime.Composable
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme

@Composable
fun ImageSourceChooser(onCamera: () -> Unit, onGallery: () -> Unit, onDismiss: () -> Unit) {
    MediaSourceChooser(
        title = UiText.ResourceText(R.string.choose_photo),
        choices =
            listOf(
                MediaSource(UiText.ResourceText(R.string.take_photo), onCLick = onCamera),
                MediaSource(UiText.ResourceText(R.string.select_from_library), onCLick = onGallery),
            ),
        onDismiss = onDismiss,
    )
}

@UiModePreview
@Composable
private fun ImageSourceChooserPreview() {
    // The preview wraps the chooser in ZoeTheme with no-op callbacks.
    ZoeTheme {
        ImageSourceChooser(
            onCamera = {},
            onGallery = {},
            onDismiss = {},
        )
    }
}
