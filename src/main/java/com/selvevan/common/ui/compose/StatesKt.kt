/*
 * Shows a full-screen loading indicator: a column filling its space on the primary background
 * color centers a 72dp Lottie animation from the raw loading resource that loops forever, with a
 * light and dark preview wrapped in the app theme.
 */
package com.selvevan.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgPrimary

@Composable
fun LoadingState(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then fill, background and navigation-bar padding, so
    // the animation is centered in the area above the system navigation bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.bgPrimary)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The composition loads asynchronously and is null until ready, so nothing is drawn at
        // first.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
        LottieAnimation(composition = composition, modifier = Modifier.size(72.dp), iterations = LottieConstants.IterateForever)
    }
}

/**
 * Renders the state once in light mode and once in dark mode.
 */
@PreviewLightDark
@Composable
private fun LoadingStatePreview() {
    ZoeTheme {
        LoadingState()
    }
}
