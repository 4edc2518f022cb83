/*
 * Keeps two fixed composable lambdas that show IceBreakersBanner with a do-nothing click handler,
 * either on its own or wrapped in a Surface.
 */
package com.selvevan.zoe.ui.chat

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object IceBreakersBannerSingletons {

    val bannerBody: @Composable () -> Unit

    val bannerSurface: @Composable () -> Unit

    init {
        // This may come first because bannerBody is read only when the lambda runs, after init
        // ends.
        bannerSurface = { bannerSurfaceContent() }
        bannerBody = { bannerBodyContent() }
    }

    @Composable
    private fun bannerBodyContent() {
        IceBreakersBanner(onClick = remember { {} })
    }

    @Composable
    private fun bannerSurfaceContent() {
        Surface(content = bannerBody)
    }
}
