/*
 * Shows a remote image through a Coil painter and uses a decoded BlurHash bitmap as its
 * placeholder. When the hash decodes, a Crossfade switches between the blurred bitmap while Coil
 * reports Loading and a ScalableImage drawing the same painter afterwards. When it does not
 * decode, the painter is drawn directly, so Coil's own placeholder, error and fallback painters
 * apply. Setting instant keeps the blurred bitmap on screen in every state.
 */
package com.selvevan.common.ui.compose.image

import android.graphics.Bitmap
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import com.selvevan.common.ui.resources.R
import unnamed.BlurHashDecoder

@Composable
fun BlurHashImage(
    url: String?,
    blurHash: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    instant: Boolean = false,
    placeholder: Painter = painterResource(R.drawable.placeholder_avatar),
    fallback: Painter = placeholder,
    error: Painter = placeholder,
    config: ScalableImageConfig = rememberScalableImageConfig(),
) {
    // Keyed on blurHash, so decoding reruns only when the hash changes, not on every
    // recomposition.
    val bitmap: Bitmap? = remember(blurHash) {
        BlurHashDecoder.decode(blurHash)
    }
    // A null url is sent to Coil as an empty string.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(url ?: "")
            .size(Size.ORIGINAL) // Set the target size to load the image at.
            .build(),
        placeholder = if (bitmap != null) {
            // The decoded hash also becomes Coil's placeholder, so the painter itself shows the
            // blur before loading ends.
            BitmapPainter(bitmap.asImageBitmap())
        } else {
            placeholder
        },
        error = error,
        fallback = fallback,
        contentScale = scale,
    )
    // Collecting the state flow makes this composable recompose on each load-state change, which
    // drives the Crossfade below.
    val state by painter.state.collectAsState()

    // Without a decoded hash there is nothing to fade from, so loading, error and fallback are
    // left to the painter.
    if (bitmap == null) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = scale,
        )
    } else {
        // The target is only a Boolean, so the fade runs once when loading ends, whether the
        // request succeeded, failed or was empty.
        Crossfade(targetState = state is AsyncImagePainter.State.Loading, label = "blurhash loading") { loading ->
            if (instant) {
                // Here the blurred bitmap is shown regardless of loading, so the loaded image
                // never appears.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = contentDescription,
                    modifier = modifier,
                    contentScale = scale,
                )
            } else if (loading) {
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = contentDescription,
                    modifier = modifier,
                    contentScale = scale,
                )
            } else {
                // Reached after Loading ends; the painter then holds the result, error or fallback
                // image, shown with the config's scaling settings.
                ScalableImage(
                    painter = painter,
                    contentDescription = contentDescription,
                    modifier = modifier,
                    config = config,
                    scale = scale,
                )
            }
        }
    }
}
