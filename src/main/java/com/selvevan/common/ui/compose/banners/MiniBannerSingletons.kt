/*
 * Holds a private composable lambda that renders MiniBanner with fixed inputs, and a variant that
 * wraps it in a Material Surface.
 */
package com.selvevan.common.ui.compose.banners

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.textMonoWhite

/**
 * Passes literal text, a no-op handler, a solid brush in the theme's primary colour and a string
 * resource, with the text and subtitle colours set from textMonoWhite.
 */
private val miniBannerLambda = @Composable {
    MiniBanner(
        UiText.StringText("Complete your profile"),
        {},
        SolidColor(MaterialTheme.colors.primary),
        stringResource(R.string.filter_location_banner_premium_title),
        textColor = MaterialTheme.colors.textMonoWhite,
        subtitleColor = MaterialTheme.colors.textMonoWhite,
    )
}

private val surfaceMiniBannerLambda = @Composable { Surface { miniBannerLambda() } }
