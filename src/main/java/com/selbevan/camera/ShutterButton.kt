package com.selbevan.camera

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * A shutter button that can be used to capture photos. This button is implemented with a [Box] styled by
 * the given [ShutterButtonState].
 *
 * @param modifier The [Modifier] to be applied to this button.
 * @param state The [ShutterButtonState] that contains properties to be applied to this button
 * @param onClick on click action
 */
@Composable
fun ShutterButton(
    modifier: Modifier = Modifier,
    state: ShutterButtonState = ShutterButtonState(),
    onClick: () -> Unit,
) {
    // Resolved here because the semantics block below is not a composable scope, so stringResource
    // cannot be called inside it.
    val shutterContentDescription = stringResource(id = R.string.content_description_button_shutter)
    // Modifier order matters: clip comes before background so the fill follows the shape, and
    // before clickable so the ripple is cut to the shape; the border takes the same shape.
    Box(
        modifier = modifier
            .size(state.size)
            .clip(state.shape)
            .background(
                color = state.contentColor
            )
            .border(
                border = BorderStroke(
                    width = state.borderStrokeWidth,
                    color = state.borderStrokeColor
                ),
                shape = state.shape
            )
            .clickable(
                onClick = onClick
            )
            .semantics {
                contentDescription = shutterContentDescription
            }
    )
}
