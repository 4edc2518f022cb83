/*
 * Draws a line of text in the theme's secondary text color and medium subheadline style, so
 * callers pass only the text and an optional modifier.
 */
package co.telsaren.feature.filter

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selvevan.common.ui.style.subheadlineMedium
import com.selvevan.common.ui.style.textSecondary

@Composable
fun Label(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.colors.textSecondary,
        style = MaterialTheme.typography.subheadlineMedium
    )
}
