/*
 * Draws a caption-style note that spans the full chat width, inset 32 dp on each side, with its
 * text alignment chosen by the caller.
 */
package com.selvevan.zoe.ui.chat.message

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.style.captionMedium
import com.selvevan.common.ui.style.textTertiary

/**
 * The caller's modifier comes first, so fillMaxWidth and the 32 dp padding are chained after
 * anything it sets.
 */
@Composable
fun MessageNote(message: String, textAlign: TextAlign, modifier: Modifier = Modifier) =
    Text(
        text = message,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        color = MaterialTheme.colors.textTertiary,
        style = MaterialTheme.typography.captionMedium,
        textAlign = textAlign
    )
