/*
 * Draws a full-screen swipe tutorial over a blurred image: a translucent rounded panel holds a
 * title, a white cross that splits it into quadrants, and three looping Lottie hints for swiping
 * left, swiping right and tapping. TutorialSwipingOverlay stacks the image and the panel in one
 * Box. Divider and TutorialItem are private helpers, placed inside the panel by alignment. A
 * German-locale preview renders the overlay with a null url.
 */
package co.telsaren.feature.swiping.tutorial

import androidx.annotation.RawRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selvevan.common.ui.compose.image.BlurHashImage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.Bastille
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular

@Composable
private fun Divider(
    modifier: Modifier = Modifier,
) {
    // Draws a full-width horizontal line at mid-height and a vertical centre line with a gap of
    // step above and below the middle; at density 3 on a 400px-high canvas, step is 144px, so the
    // vertical line covers 0 to 56 and 344 to 400.
    Canvas(
        modifier = modifier.fillMaxSize(),
        onDraw = {
            val step = 48.dp.toPx()
            val width = this.size.width
            val height = this.size.height

            drawLine(Color.White, Offset(0f, height / 2), Offset(width, height / 2))
            drawLine(Color.White, Offset(width / 2, 0f), Offset(width / 2, height / 2 - step))
            drawLine(Color.White, Offset(width / 2, height / 2 + step), Offset(width / 2, height))
        }
    )
}

@Composable
private fun TutorialItem(
    @RawRes lottieResId: Int,
    text: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // rememberLottieComposition loads the raw resource asynchronously, so its value is null at
        // first and nothing is drawn in the 48dp slot until loading finishes; after that the
        // animation loops forever.
        LottieAnimation(
            composition = rememberLottieComposition(LottieCompositionSpec.RawRes(lottieResId)).value,
            modifier = Modifier.size(48.dp),
            iterations = LottieConstants.IterateForever
        )

        Text(
            text = text,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.paragraphRegular
        )
    }
}

@Composable
fun TutorialSwipingOverlay(
    url: String?,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize makes the image cover whatever size the outer Box gets without affecting
        // that size; url may be null, as the preview shows.
        BlurHashImage(
            null,
            url,
            null,
            Modifier.matchParentSize(),
            ContentScale.Crop,
            true,
        )

        // The background comes before padding, so the 85% tint covers the whole panel while the
        // 24dp and 56dp insets only push the children inward.
        Box(
            modifier = Modifier
                .background(Bastille.copy(0.85f), RoundedCornerShape(8.dp))
                .matchParentSize()
                .padding(horizontal = 24.dp, vertical = 56.dp),
            contentAlignment = Alignment.Center
        ) {
            // The alignment overrides the panel's Center default and pins the title to the top.
            Text(
                text = stringResource(R.string.tutorial_title),
                modifier = Modifier.align(Alignment.TopCenter),
                color = Color.White,
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
            )

            // With no align of its own, Divider falls back to Center, and fillMaxSize stretches it
            // over the padded area.
            Divider()

            // Half the width keeps each side hint within its own half of the divider.
            TutorialItem(
                lottieResId = co.telsaren.feature.swiping.R.raw.left,
                text = stringResource(R.string.tutorial_swipe_left),
                modifier = Modifier.align(Alignment.CenterStart).fillMaxWidth(0.5f),
            )

            TutorialItem(
                lottieResId = co.telsaren.feature.swiping.R.raw.right,
                text = stringResource(R.string.tutorial_swipe_right),
                modifier = Modifier.align(Alignment.CenterEnd).fillMaxWidth(0.5f),
            )

            // This hint keeps its natural width and sits on the bottom edge, below the horizontal
            // line.
            TutorialItem(
                lottieResId = co.telsaren.feature.swiping.R.raw.tap,
                text = stringResource(R.string.tutorial_tap_profile),
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}

@Composable
@Preview(locale = "de")
private fun TutorialSwipingOverlayPreview() {
    ZoeTheme {
        // A null url previews the overlay without loading any image.
        TutorialSwipingOverlay(
            url = null,
        )
    }
}
