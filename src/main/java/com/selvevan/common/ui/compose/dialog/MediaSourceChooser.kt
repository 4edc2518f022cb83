/*
 * Shows a modal chooser that lists media sources under a title and runs the handler of whichever
 * row is tapped. A full-screen box behind a centred card calls onDismiss when the empty area is
 * tapped, while the card absorbs taps on itself. Tapping a choice calls only that choice's
 * onCLick, so the caller must dismiss the chooser itself if that is wanted.
 */
package com.selvevan.common.ui.compose.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.noIndicationClickable
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.textPrimary

@Composable
fun MediaSourceChooser(
    title: UiText,
    choices: List<MediaSource>,
    onDismiss: () -> Unit
) {
    // The platform dialog also calls onDismiss on back press, so the chooser can close without any
    // tap.
    Dialog(onDismiss) {
        // The box fills the dialog window, so taps anywhere outside the card land here and dismiss
        // without a ripple.
        Box(
            Modifier
                .fillMaxSize()
                .noIndicationClickable { onDismiss() }
        ) {
            // Centred inside the box with 16dp side margins, so a thin strip of dismissing
            // background stays visible around the card.
            Surface(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .align(Alignment.Center)
                    // Consumes clicks so they don't reach the dismissing background
                    .noIndicationClickable(),
                shape = RoundedCornerShape(8.dp)
            ) {
                Column(
                    modifier = Modifier.padding(vertical = 12.dp),
                ) {
                    // The title uses the larger h5 style and sits above the choices without any
                    // click handler.
                    Text(
                        text = title.getString(),
                        color = MaterialTheme.colors.textPrimary,
                        style = MaterialTheme.typography.h5,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                    )
                    // Rows appear in list order; an empty list leaves only the title. Clickable
                    // comes before padding, so the padded area is part of the tap target.
                    choices.forEach { item ->
                        Text(
                            text = item.text.getString(),
                            color = MaterialTheme.colors.textPrimary,
                            style = MaterialTheme.typography.paragraphMedium,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = item.onCLick)
                                .padding(horizontal = 16.dp, vertical = 12.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with two plain-string choices and no-op callbacks, for checking the layout in each UI
 * mode.
 */
@UiModePreview
@Composable
private fun ImageSourceChooserPreview() {
    ZoeTheme {
        MediaSourceChooser(
            title = UiText.StringText("Choose image source"),
            choices = listOf(
                MediaSource(UiText.StringText("Camera"), {}),
                MediaSource(UiText.StringText("Gallery"), {})
            ),
            onDismiss = {}
        )
    }
}
