/*
 * Holds three composable lambdas for a chat toolbar: a back-arrow image tinted with the theme's
 * primary text color, a help label in the primary color and an unmatch label in the secondary text
 * color. Each lambda is built once in init and stored in a val, so every read returns the same
 * instance. Each lambda only forwards to a private composable, which reads resources and theme at
 * composition time.
 */
package com.selvevan.zoe.ui.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

object ChatToolbarSingletons {

    /**
     * Has no receiver, unlike the two labels, so it fits a plain composable slot.
     */
    val backIconLambda: @Composable () -> Unit

    val helpLabelLambda: @Composable RowScope.() -> Unit

    val unmatchLabelLambda: @Composable RowScope.() -> Unit

    init {
        backIconLambda = { backIconContent() }
        helpLabelLambda = { helpButtonContent() }
        unmatchLabelLambda = { unmatchButtonContent() }
    }

    @Composable
    private fun unmatchButtonContent() {
        Text(
            text = stringResource(R.string.unmatch),
            color = MaterialTheme.colors.textSecondary,
            style = MaterialTheme.typography.paragraphMedium
        )
    }

    @Composable
    private fun RowScope.helpButtonContent() {
        Text(
            text = stringResource(R.string.help),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.paragraphMedium
        )
    }

    @Composable
    private fun backIconContent() {
        Image(
            painter = painterResource(R.drawable.ic_back_arrow),
            contentDescription = stringResource(R.string.back),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary)
        )
    }
}
