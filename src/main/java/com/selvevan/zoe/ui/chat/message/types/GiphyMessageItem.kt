/*
 * Shows a GIF from a URL, using the painter returned by rememberGifImagePainter. The painter's
 * state flow is collected so the item recomposes as loading progresses. The image is drawn only
 * once the state is Success. Until then, and on any other state, a fixed-height Spacer holds the
 * space.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImagePainter

import com.selvevan.zoe.ui.chat.input.gif.rememberGifImagePainter

@Composable
fun GiphyMessageItem(
    giphyUrl: String,
    modifier: Modifier = Modifier,
) {
    val painter = rememberGifImagePainter(urlToImage = giphyUrl)
    // Every state other than Success falls to the else branch, including loading and failure. A
    // GIF that fails to load therefore stays a blank 166dp gap.
    when (painter.state.collectAsState().value) {
        is AsyncImagePainter.State.Success -> {
            // Padding is applied before height and clip, so the 12dp rounding applies to the 160dp
            // image and not to its margin. FillHeight scales the GIF to that height.
            Image(
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.FillHeight,
                modifier = modifier
                    .padding(6.dp)
                    .height(160.dp)
                    .clip(RoundedCornerShape(12.dp))
            )
        }

        else -> {
            // +6dp padding
            Spacer(
                modifier = modifier
                    .height(166.dp),
            )
        }
    }

}
