/*
 * Draws a chat attachment panel with a row of three square media tiles (take photo, take video,
 * pick from gallery) and, for non-admin users only, a row showing and toggling the isSnap value of
 * a ChatInputMediaState. Callers get the state from rememberChatInputMediaState and pass it with
 * the three click callbacks into ChatInputMedia. ChatInputMedia builds each tile through
 * MediaItem. Two previews render a single tile and the whole panel under ZoeTheme.
 */
package com.selvevan.zoe.ui.chat.input

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.string
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.noteRegular
import com.selvevan.common.ui.style.primary900
import com.selvevan.common.ui.style.subHeadlineRegular
import com.selvevan.common.ui.style.textPrimary

/**
 * The three tiles each take weight 1f, so they share the width left after 16dp side padding and
 * two 12dp gaps. For example, at 360dp total width each tile gets (360 − 32 − 24) / 3 ≈ 101.3dp.
 * Because MediaItem applies aspectRatio(1f), each tile is also that tall.
 */
@Composable
fun ChatInputMedia(
    state: ChatInputMediaState,
    onTakePhotoClick: () -> Unit,
    onTakeVideoClick: () -> Unit,
    onPickFromGalleryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            MediaItem(
                image = UiImage.ResourceImage(R.drawable.ic_camera),
                text = UiText.ResourceText(R.string.take_photo),
                onClick = onTakePhotoClick,
                modifier = Modifier.weight(1f)
            )
            MediaItem(
                image = UiImage.ResourceImage(R.drawable.ic_video),
                text = UiText.ResourceText(R.string.take_video),
                onClick = onTakeVideoClick,
                modifier = Modifier.weight(1f)
            )
            MediaItem(
                image = UiImage.ResourceImage(R.drawable.ic_gallery),
                text = UiText.ResourceText(R.string.gallery),
                onClick = onPickFromGalleryClick,
                modifier = Modifier.weight(1f)
            )
        }
        if (!state.admin) {
            // The spacer sits inside the admin check. An admin therefore sees the tiles followed
            // only by the trailing 24dp spacer.
            Spacer(Modifier.height(24.dp))
            // Tapping anywhere on the row calls onSnapChanged, while the Switch itself writes isSnap
            // directly; the two are separate actions.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = state::onSnapChanged
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon fades between two drawables whenever the value returned by isSnap()
                // changes: ic_mask when it is true, ic_eye_slash when it is false.
                Crossfade(targetState = state.isSnap()) {
                    Icon(
                        painter = UiImage.ResourceImage(if (it) R.drawable.ic_mask else R.drawable.ic_eye_slash).getImage(),
                        contentDescription = null,
                        tint = MaterialTheme.colors.primary
                    )
                }
                Text(
                    modifier = Modifier.weight(1f).padding(start = 10.dp),
                    text = stringResource(R.string.chat_input_media_toggle_title),
                    style = MaterialTheme.typography.subHeadlineRegular,
                    color = MaterialTheme.colors.textPrimary,
                )
                // remember(state) keeps one lambda instance for as long as the same state object
                // is passed. Recompositions then hand the Switch an unchanged callback.
                Switch(
                    checked = state.isSnap(), onCheckedChange = remember(state) {
                        { state.setSnap(it) }
                    },
                    colors = SwitchDefaults.colors(MaterialTheme.colors.primary)
                )
            }
        }
        // This spacer is outside the admin check, so both layouts end with the same 24dp bottom
        // gap.
        Spacer(Modifier.height(24.dp))
    }
}

@Composable
fun rememberChatInputMediaState(
    admin: Boolean,
    initialSnapValue: Boolean = false
): ChatInputMediaState {
    // The remember key is only initialSnapValue. If a caller changes admin while initialSnapValue
    // stays the same, the existing state object with the earlier admin value is returned.
    return remember(initialSnapValue) { ChatInputMediaState(admin, initialSnapValue) }
}

/**
 * The opt-in is needed because the clickable Surface overload used below, which takes onClick, is
 * marked experimental in Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun MediaItem(
    image: UiImage,
    text: UiText,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The text is resolved once and used in two places: as the tile's accessibility description
    // and as its visible label.
    val title = text.string
    Surface(
        onClick = onClick,
        modifier = modifier.aspectRatio(1f).semantics(mergeDescendants = true, properties = {
            contentDescription = title
        }),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colors.primary900
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Icon(painter = image.getImage(), contentDescription = null, tint = MaterialTheme.colors.primary)
            Spacer(Modifier.height(14.dp))
            Text(text = title, style = MaterialTheme.typography.noteRegular(), color = MaterialTheme.colors.textPrimary)
        }
    }
}

@UiModePreview
@Composable
private fun MediaItemPreview() {
    ZoeTheme {
        // The tile is given a fixed 100dp size so the preview has a definite bound. Without it,
        // aspectRatio and the icon/text column would have nothing to size against.
        MediaItem(
            image = UiImage.ResourceImage(R.drawable.ic_camera),
            text = UiText.ResourceText(R.string.take_photo),
            onClick = {},
            modifier = Modifier.size(100.dp)
        )
    }
}

@UiModePreview
@Composable
private fun ChatInputMediaPreview() {
    ZoeTheme {
        // Passing false for admin makes the preview include the toggle row. The three media
        // callbacks are empty lambdas, so tapping a tile does nothing here.
        ChatInputMedia(state = rememberChatInputMediaState(false), {}, {}, {})
    }
}
