/*
 * Provides one-axis gaps for Compose layouts by sizing a Spacer on only its width or only its
 * height.
 */
package com.selvevan.common.ui.compose.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalSpacer(width: Dp, modifier: Modifier = Modifier) {
    // The size is chained after the caller's modifier, so modifiers passed in come first.
    Spacer(modifier = modifier.width(width))
}

@Composable
fun VerticalSpacer(height: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.height(height))
}
