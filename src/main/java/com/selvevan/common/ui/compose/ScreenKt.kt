/*
 * Screen lays out a full-size screen: it applies the system UI state, paints a background, pads
 * caller content by window insets, and overlays a snackbar host at the bottom start. The color
 * overload wraps its color in a SolidColor brush and delegates to the brush overload, which does
 * all the layout. By default, only horizontal safe-drawing insets are applied, so content may sit
 * under the status and navigation bars.
 */
package com.selvevan.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.compose.systemuicontroller.SystemUiController
import com.selvevan.common.ui.compose.systemuicontroller.SystemUiState
import com.selvevan.common.ui.compose.systemuicontroller.rememberSystemUiState
import com.selvevan.common.ui.style.bgPrimary

@Composable
fun Screen(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.bgPrimary,
    state: SnackbarHostState = remember { SnackbarHostState() },
    systemUiState: SystemUiState = rememberSystemUiState(),
    insets: WindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal),
    content: @Composable ColumnScope.() -> Unit,
) {
    // This overload has no snackbarPadding parameter, so screens built from a color always get the
    // 8.dp default.
    Screen(
        background = SolidColor(color),
        modifier = modifier,
        state = state,
        systemUiState = systemUiState,
        insets = insets,
        content = content
    )
}

@Composable
fun Screen(
    background: Brush,
    modifier: Modifier = Modifier,
    state: SnackbarHostState = remember { SnackbarHostState() },
    snackbarPadding: Dp = 8.dp,
    systemUiState: SystemUiState = rememberSystemUiState(),
    insets: WindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal),
    content: @Composable ColumnScope.() -> Unit,
) {
    SystemUiController(systemUiState)
    // The Surface uses a fresh Modifier, so a caller's modifier, such as padding, affects only the
    // inner Box. The Surface repeats the background so any area the Box leaves uncovered still
    // matches.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(background),
    ) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(background),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only the Column receives the insets. The snackbar host is a Box sibling drawn after
            // it, so it overlays the content instead of taking space from it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(insets),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content.invoke(this)
            }

            // The navigation bar padding comes first, then snackbarPadding, so by default a
            // snackbar sits 8.dp inside the area above the navigation bar.
            SnackbarHost(
                hostState = state,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .navigationBarsPadding()
                    .padding(snackbarPadding),
            )
        }
    }
}
