/*
 * Extension functions that turn a UiImage model into something Compose can draw. getImage returns
 * a Painter for network and resource images. getAnimation loads a Lottie composition from a raw
 * resource id.
 */
package com.selvevan.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import coil3.compose.rememberAsyncImagePainter
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selbevan.core.model.UiImage

@Composable
fun UiImage.AnimatedImage.getAnimation(): LottieComposition? {
    // The result is null until the composition finishes loading, and the caller recomposes when it
    // arrives.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(id))

    return composition
}


@Composable
fun UiImage.getImage(): Painter {
    return when(this) {
        is UiImage.NetworkImage -> {
            // The same placeholder resource, converted to Int, is shown while loading and on
            // failure. A null placeholderId means neither is shown.
            rememberAsyncImagePainter(
                model = url,
                placeholder = placeholderId?.let { painterResource(id = it.toInt()) },
                error = placeholderId?.let { painterResource(id = it.toInt()) }
            )
        }

        is UiImage.ResourceImage -> {
            painterResource(id = id)
        }

        is UiImage.AnimatedImage -> {
            // Animated images have to go through getAnimation; asking for a Painter throws.
            throw Exception("Not supported for animated image")
        }
    }
}
