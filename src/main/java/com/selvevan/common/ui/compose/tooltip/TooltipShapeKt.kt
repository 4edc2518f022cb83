/*
 * Renders a design-time preview that draws the Boosts tooltip once for each of twelve tick
 * orientations, so every tick placement can be compared side by side. The tooltips are stacked in
 * one column on a black background. They are grouped by edge in the order Top, End, Bottom, Start,
 * and within each edge by position along it.
 */
package com.selvevan.common.ui.compose.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Being private and annotated with Preview, this function is only reached by the preview tooling;
 * nothing else in the file calls it.
 */
@Preview
@Composable
private fun TooltipShapePreview() {
    MaterialTheme {
        // The 40 dp padding and spacing keep neighbouring tooltips and their ticks visibly apart.
        Column(
            modifier = Modifier
                .background(Color.Black)
                .padding(40.dp),
            verticalArrangement = Arrangement.spacedBy(40.dp),
        ) {
            // Every call uses the same type and padding and passes the orientation explicitly,
            // even though Boosts declares its own tickOrientation of Top.End. Only the orientation
            // varies between entries.
            listOf(
                TickOrientation.Top.Start,
                TickOrientation.Top.Center,
                TickOrientation.Top.End,
            ).forEach { orientation ->
                Tooltip(
                    padding = PaddingValues(16.dp),
                    type = TooltipType.Boosts,
                    tooltipOrientation = orientation,
                )
            }
            listOf(
                TickOrientation.End.Top,
                TickOrientation.End.Center,
                TickOrientation.End.Bottom,
            ).forEach { orientation ->
                Tooltip(
                    padding = PaddingValues(16.dp),
                    type = TooltipType.Boosts,
                    tooltipOrientation = orientation,
                )
            }
            listOf(
                TickOrientation.Bottom.Start,
                TickOrientation.Bottom.Center,
                TickOrientation.Bottom.End,
            ).forEach { orientation ->
                Tooltip(
                    padding = PaddingValues(16.dp),
                    type = TooltipType.Boosts,
                    tooltipOrientation = orientation,
                )
            }
            listOf(
                TickOrientation.Start.Top,
                TickOrientation.Start.Center,
                TickOrientation.Start.Bottom,
            ).forEach { orientation ->
                Tooltip(
                    padding = PaddingValues(16.dp),
                    type = TooltipType.Boosts,
                    tooltipOrientation = orientation,
                )
            }
        }
    }
}
