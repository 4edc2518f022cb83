/*
 * Wraps any composable content in a full-width clickable card with rounded corners and outer
 * spacing.
 */
package co.telsaren.feature.profile.myprofile.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Padding comes before clip and clickable, so the outer 16dp and 24dp margins are not clickable.
 * Clipping before clickable keeps the press ripple inside the rounded shape.
 */
@Composable
fun Banner(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) = Card(
    modifier = modifier
        .padding(horizontal = 16.dp, vertical = 24.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(16.dp))
        .clickable(onClick = onClick),
    content = { content() }
)
