/*
 * Provides the centered error row with a retry button that both picker screens append when loading
 * a further page fails. Tapping Retry only calls the supplied onRetry.
 */
package com.selvevan.zoe.ui.photos.picker.facebook

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Retry label, usable only inside a Row because it extends RowScope.
 */
@Composable
fun RowScope.renderRetryText() {
    Text(
            text = "Retry"
    )
}

/**
 * Load More Error Item
 * Displays error when loading more albums fails
 *
 * @param onRetry Callback when user taps retry
 */
@Composable
fun LoadMoreErrorItem(onRetry: () -> Unit) {
    // Full-width row with 16 dp padding. The message and the button are centered together with an
    // 8 dp gap between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Error loading more albums",
            color = MaterialTheme.colors.error,
            style = MaterialTheme.typography.body2
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The button runs no logic of its own; each caller passes its paging items' retry.
        TextButton(onClick = onRetry) {
            Text(
                text = "Retry",
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.button
            )
        }
    }
}
