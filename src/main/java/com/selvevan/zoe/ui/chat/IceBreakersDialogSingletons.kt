/*
 * Supplies fixed composable lambdas that render ice-breaker UI with sample data. One shows
 * IceBreakersDialog with two sample messages and three remembered no-op lambdas, and another wraps
 * that dialog in a Surface. A third shows a single string in an AutoSizeText inside an
 * AnimatedContentScope. All three are created once in init, so each read returns the same
 * instance.
 */
package com.selvevan.zoe.ui.chat

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.compose.text.AutoSizeText
import com.selvevan.common.ui.style.textPrimary

object IceBreakersDialogSingletons {

    val dialogAnimatedItem: @Composable () -> Unit

    val dialogPreview: @Composable AnimatedContentScope.(String) -> Unit

    val dialogSurface: @Composable () -> Unit

    init {
        dialogPreview = { text -> dialogAnimatedContent(text) }
        // dialogAnimatedItem is read only when this lambda runs, so assigning it later in init is
        // fine.
        dialogSurface = { dialogSurfaceContent() }
        dialogAnimatedItem = { dialogPreviewContent() }
    }

    @Composable
    private fun dialogPreviewContent() {
        IceBreakersDialog(listOf("Hello! I’m a bit of a foodie. What’s the best meal you’ve ever had? 🤔😋 ", "Hi! Got any fun plans I can join 😃?"), remember { {} }, remember { {} }, remember { {} })
    }

    @Composable
    private fun dialogSurfaceContent() {
        Surface(content = dialogAnimatedItem)
    }

    @Composable
    private fun AnimatedContentScope.dialogAnimatedContent(it: String) {
        // Height is capped at 112.dp, and the text sizes come from textSizes.
        AutoSizeText(text = it, modifier = Modifier.heightIn(max = 112.dp), color = MaterialTheme.colors.textPrimary, sizes = textSizes, alignment = Alignment.Center, style = MaterialTheme.typography.h3)
    }
}
