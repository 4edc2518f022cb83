/*
 * Draws a tappable chat banner: a rounded row holding a looping wand animation, a title and
 * subtitle from shared string resources, and a trailing chevron. Taps anywhere on the row go to
 * the caller's onClick, and the caller places the banner through modifier. A light and dark
 * preview shows it inside ZoeTheme.
 */
package com.selvevan.zoe.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.primary400
import com.selvevan.common.ui.style.primary800
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.zoe.R
import com.selvevan.common.ui.resources.R as Res

@Composable
fun IceBreakersBanner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is drawn before clip and clickable, so the ripple is cut to the same 12dp
    // corners. Padding comes last, so the 8dp inset sits inside the tappable area instead of
    // shrinking it.
    Row(
        modifier = modifier
            .background(MaterialTheme.colors.primary800, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // This 48dp tile sits behind the animation, with 10dp corners that are a little tighter
        // than the outer row's 12dp.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.primary400, RoundedCornerShape(10.dp))
                .size(48.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The composition stays null until the raw resource has loaded, and LottieAnimation
            // draws nothing until then.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.wand))
            // matchParentSize makes the animation fill the 48dp tile without changing the tile's
            // size, and it loops for as long as the banner is shown.
            LottieAnimation(
                composition,
                modifier = Modifier
                    .graphicsLayer {
                        // Flipping both axes about the layer centre is the same as turning the
                        // wand a half turn.
                        scaleX = -1f
                        scaleY = -1f
                    }
                    .matchParentSize(),
                iterations = LottieConstants.IterateForever
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text all the width left after the tile, both spacers and the
        // chevron, so long strings wrap instead of pushing the chevron out.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = Res.string.ice_breaker_banner_title),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.h6
            )
            Text(
                text = stringResource(id = Res.string.ice_breaker_banner_subtitle),
                color = MaterialTheme.colors.textPrimary,
                style = MaterialTheme.typography.subheadlineRegular
            )
        }
        Spacer(modifier = Modifier.width(12.dp))

        // With a null content description, accessibility services treat the chevron as decoration.
        Icon(
            painter = painterResource(id = Res.drawable.ic_chevron_right_small),
            tint = MaterialTheme.colors.textPrimary,
            contentDescription = null
        )

    }
}

@PreviewLightDark
@Composable
private fun IceBreakersBannerPreview() {
    // ZoeTheme supplies the MaterialTheme colours and typography that the banner reads.
    ZoeTheme {
        IceBreakersBanner(
            onClick = {},
            modifier = Modifier
        )
    }
}
