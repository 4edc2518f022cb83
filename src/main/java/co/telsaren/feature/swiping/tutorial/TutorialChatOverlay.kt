/*
 * Shows a full-screen chat tutorial overlay. BlurHashImage fills the box as a backdrop, and a
 * rounded Bastille-colored panel at 85% opacity is stacked on top. The panel holds a centered
 * title and three steps rendered by TutorialItem. All text comes from string resources, and
 * nothing here holds state.
 */
package co.telsaren.feature.swiping.tutorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selvevan.common.ui.compose.image.BlurHashImage
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.Bastille
import com.selvevan.common.ui.style.LightningYellow
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.paragraphRegular

/**
 * blurHash is passed unchanged to BlurHashImage. The preview passes null, so the overlay has to
 * render without a hash. The caller's modifier comes before fillMaxSize in the chain.
 */
@Composable
fun TutorialChatOverlay(
    blurHash: String?,
    modifier: Modifier = Modifier,
) = Box(
    modifier = modifier.fillMaxSize(),
    contentAlignment = Alignment.TopStart
) {
    // matchParentSize sizes the image to the Box without taking part in the Box's own measurement.
    BlurHashImage(
        null,
        blurHash,
        null,
        Modifier.matchParentSize(),
        ContentScale.Crop,
        true
    )

    // Declared after the image, so it draws on top of it. The 0.85 alpha lets the image show
    // through. The background comes before padding, so the color also covers the 24dp and 56dp
    // insets.
    Column(
        modifier = Modifier
            .background(
                color = Bastille.copy(alpha = 0.85F),
                shape = RoundedCornerShape(8.dp)
            )
            .matchParentSize()
            .padding(horizontal = 24.dp, vertical = 56.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.tutorial_chat_title),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )

        // Leaves 64dp below the title and 48dp between steps. Spacing inside each step is set
        // separately by TutorialItem's 16dp spacedBy.
        Spacer(Modifier.height(64.dp))

        TutorialItem(
            title = stringResource(R.string.tutorial_chat_step1_title),
            description = stringResource(R.string.tutorial_chat_step1_description)
        )

        Spacer(Modifier.height(48.dp))

        TutorialItem(
            title = stringResource(R.string.tutorial_chat_step2_title),
            description = stringResource(R.string.tutorial_chat_step2_description)
        )

        Spacer(Modifier.height(48.dp))

        TutorialItem(
            title = stringResource(R.string.tutorial_chat_step3_title),
            description = stringResource(R.string.tutorial_chat_step3_description)
        )
    }
}

@Preview
@Composable
private fun TutorialChatOverlayPreview() = ZoeTheme {
    TutorialChatOverlay(null)
}

/**
 * Each step is a centered column: a title above a description, 16dp apart.
 */
@Composable
private fun TutorialItem(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Kotlin's uppercase() uses the invariant locale, so the resource can be stored in normal
    // case.
    Text(
        text = title.uppercase(),
        color = LightningYellow,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp
        )
    )

    // The description keeps its resource casing and uses the theme's paragraphRegular style.
    Text(
        text = description,
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.paragraphRegular
    )
}
