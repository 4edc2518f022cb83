/*
 * Shows a placeholder chat bubble while a media message uploads, with the layout chosen by the
 * item's media type. Photos and videos get a 200 dp square with an optional cropped thumbnail,
 * dimmed under a white spinner. Audio gets a small themed spinner beside an "uploading voice
 * message" label. The whole bubble is merged into one accessibility node marked disabled, and it
 * reads nothing but the media item passed in.
 */
package com.selvevan.zoe.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.string
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.AntiFlashWhite
import com.selvevan.common.ui.style.noteRegular
import com.selvevan.common.ui.style.primary800
import com.selvevan.common.ui.style.textTertiary
import com.selvevan.zoe.ui.chat.message.types.MyMessageShape
import com.selvevan.zoe.ui.chat.model.ChatMediaType
import com.selvevan.zoe.ui.chat.model.ChatMediaUploadViewItem

/**
 * The caller's modifier comes first in the chain, before the clip and background, so padding set
 * by the caller stays outside the clipped, coloured bubble.
 */
@Composable
fun ChatMediaUploadProgress(
    media: ChatMediaUploadViewItem,
    modifier: Modifier = Modifier
) {
    Box(
        modifier
            .clip(MyMessageShape)
            .background(MaterialTheme.colors.primary800)
            .semantics(mergeDescendants = true) {
                // Marking the merged node disabled tells accessibility services that the pending
                // upload cannot be acted on.
                disabled()
            },
        contentAlignment = Alignment.Center
    ) {
        when (media.mediaType) {
            ChatMediaType.Photo, ChatMediaType.Video -> {
                Box(
                    Modifier.size(200.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Without a URI the square shows only the spinner on the bubble colour.
                    if (media.photoUri != null) {
                        Image(
                            painter = rememberAsyncImagePainter(media.photoUri),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize()
                        )
                        // matchParentSize makes the scrim cover exactly the 200 dp square without
                        // changing its measured size. The 0.5 alpha black darkens the thumbnail so
                        // the white spinner stays visible.
                        Box(
                            Modifier
                                .matchParentSize()
                                .background(Color.Black.copy(alpha = 0.5f))
                        )
                    }
                    // Declared last in the Box, so it draws on top of the thumbnail and the scrim.
                    CircularProgressIndicator(
                        color = AntiFlashWhite
                    )
                }
            }
            ChatMediaType.Audio -> {
                Row(
                    Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Kept at 16 dp with a 2 dp stroke so it fits beside the single line of label
                    // text.
                    CircularProgressIndicator(
                        Modifier.size(16.dp),
                        strokeWidth = 2.dp,
                        color = MaterialTheme.colors.primary
                    )
                    Spacer(Modifier.width(8.dp))
                    // The label comes from a string resource, resolved through UiText and its
                    // string extension.
                    Text(
                        text = UiText.ResourceText(R.string.uploading_voice_message).string,
                        color = MaterialTheme.colors.textTertiary,
                        style = MaterialTheme.typography.noteRegular
                    )
                }
            }
        }
    }
}
