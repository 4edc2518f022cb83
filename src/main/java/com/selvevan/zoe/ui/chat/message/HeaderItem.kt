/*
 * Shows a date label as one centred line of caption text in the tertiary text colour, with size
 * and placement left to the caller's modifier.
 */
package com.selvevan.zoe.ui.chat.message

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.selvevan.common.ui.style.captionMedium
import com.selvevan.common.ui.style.textTertiary

/**
 * dateString is shown exactly as given, so any date formatting must happen before this is called.
 */
@Composable
fun HeaderItem(dateString: String, modifier: Modifier = Modifier) {
    Text(
        text = dateString,
        modifier = modifier,
        color = MaterialTheme.colors.textTertiary,
        style = MaterialTheme.typography.captionMedium,
        textAlign = TextAlign.Center
    )
}
