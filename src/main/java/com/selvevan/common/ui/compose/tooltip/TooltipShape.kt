/*
 * Builds a rounded-rectangle outline with one triangular tick on one edge, and shows it on a
 * sample card. TooltipShape converts its Dp settings to pixels. It then traces a single path
 * clockwise from the top-left corner and inserts the tick on the side its TickOrientation names.
 * The same shape instance goes to both shadow and Card, so the shadow follows the tick as well as
 * the rounded body.
 */
package com.selvevan.common.ui.compose.tooltip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * The 200×120 dp Box around the 150×60 dp card leaves space on every side for the tick, which is
 * drawn 8 dp outside the card's bounds.
 */
@Composable
fun TooltipSample() = Surface {
    Box(
        modifier = Modifier
            .width(200.dp)
            .height(120.dp)
    ) {

        // With Bottom.End, an 8 dp height and a 12 dp offset, the tick centre sits at x = 150 −
        // 2·12 = 126 dp on the bottom edge. Its base runs from 118 to 134 dp at y = 60, and its
        // apex is at (126, 68) dp.
        val tickOrientation = TickOrientation.Bottom.End

        val shape = TooltipShape(
            tickHeight = 8.dp,
            tickOffset = 12.dp,
            cornerRadius = 12.dp,
            tickOrientation = tickOrientation
        )
        // The shape is passed to shadow as well as to Card, so the shadow outline includes the
        // tick.
        Card(
            modifier = Modifier
                .width(150.dp)
                .height(60.dp)
                .align(Alignment.Center)
                .shadow(
                    elevation = 8.dp,
                    shape = shape,
                    spotColor = Color.Cyan
                ),
            shape = shape,
            backgroundColor = MaterialTheme.colors.surface,
            border = BorderStroke(1.dp, MaterialTheme.colors.primary)
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Text(
                    "Hello world",
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/**
 * cornerRadius rounds all four corners. tickHeight is both the tick's depth and half its base
 * width. The tick centre sits at twice tickOffset from the left or top edge for Start and Top
 * variants, and from the right or bottom edge for End and Bottom variants. Center variants ignore
 * tickOffset.
 */
class TooltipShape(
    private val cornerRadius: Dp,
    private val tickHeight: Dp,
    private val tickOffset: Dp,
    private val tickOrientation: TickOrientation,
) : Shape {

    /**
     * The path goes clockwise: top-left arc, top side, top-right arc, right side, bottom-right
     * arc, bottom side, bottom-left arc, left side. layoutDirection is not read, so End always
     * means the right edge and Start the left edge.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Density is applied on each call, so one shape instance scales to whatever density the
        // caller passes.
        val radiusPx = with(density) { cornerRadius.toPx() }
        val tickHeightPx = with(density) { tickHeight.toPx() }
        val tickOffsetPx = with(density) { tickOffset.toPx() }

        val path = Path().apply {
            // The first arc sweeps from (0, radiusPx) at 180° to (radiusPx, 0) at 270°.
            reset()
            // Top Left Corner
            arcTo(
                rect = Rect(0f, 0f, radiusPx * 2f, radiusPx * 2f),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            // Top Tick
            when (tickOrientation) {
                is TickOrientation.Top.End -> {
                    // Each tick is three lines: to the base point before the tip, to the apex
                    // tickHeightPx outside the edge (negative y here), then to the base point
                    // after it. Orientations for other sides fall to else and add nothing.
                    lineTo(size.width - tickOffsetPx * 2 - tickHeightPx, 0f)
                    lineTo(size.width - tickOffsetPx * 2, -tickHeightPx)
                    lineTo(size.width - tickOffsetPx * 2 + tickHeightPx, 0f)
                }
                is TickOrientation.Top.Center -> {
                    lineTo(size.width * 0.5f - tickHeightPx, 0f)
                    lineTo(size.width * 0.5f, -tickHeightPx)
                    lineTo(size.width * 0.5f + tickHeightPx, 0f)
                }
                is TickOrientation.Top.Start -> {
                    lineTo(tickOffsetPx * 2 - tickHeightPx, 0f)
                    lineTo(tickOffsetPx * 2, -tickHeightPx)
                    lineTo(tickOffsetPx * 2 + tickHeightPx, 0f)
                }
                else -> Unit
            }

            // Top Right Corner
            lineTo(size.width - radiusPx * 2f, 0f)
            // lineTo reaches (width − 2·radius, 0). arcTo with forceMoveTo = false then joins that
            // point to the arc start (width − radius, 0) with a straight segment and sweeps down
            // to (width, radius).
            arcTo(
                rect = Rect(size.width - radiusPx * 2f, 0f, size.width, radiusPx * 2f),
                startAngleDegrees = 270f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            // End Tick
            when (tickOrientation) {
                is TickOrientation.End.Bottom -> {
                    // The right-edge tick points outward to x = width + tickHeightPx. The Bottom
                    // variant centres it at height − 2·tickOffsetPx.
                    lineTo(size.width, size.height - tickOffsetPx * 2 - tickHeightPx)
                    lineTo(size.width + tickHeightPx, size.height - tickOffsetPx * 2)
                    lineTo(size.width, size.height - tickOffsetPx * 2 + tickHeightPx)
                }
                is TickOrientation.End.Center -> {
                    lineTo(size.width, size.height * 0.5f - tickHeightPx)
                    lineTo(size.width + tickHeightPx, size.height * 0.5f)
                    lineTo(size.width, size.height * 0.5f + tickHeightPx)
                }
                is TickOrientation.End.Top -> {
                    lineTo(size.width, tickOffsetPx * 2 - tickHeightPx)
                    lineTo(size.width + tickHeightPx, tickOffsetPx * 2)
                    lineTo(size.width, tickOffsetPx * 2 + tickHeightPx)
                }
                else -> Unit
            }

            // Bottom Right Corner
            lineTo(size.width, size.height - radiusPx * 2f)
            // The bottom-right arc runs from (width, height − radius) at 0° to (width − radius,
            // height) at 90°.
            arcTo(
                rect = Rect(
                    size.width - radiusPx * 2f,
                    size.height - radiusPx * 2f,
                    size.width,
                    size.height,
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            // Bottom Tick
            when (tickOrientation) {
                is TickOrientation.Bottom.End -> {
                    // The bottom side is traced right to left, so each bottom tick lists its base
                    // points in decreasing x, with the apex at height + tickHeightPx.
                    lineTo(size.width - tickOffsetPx * 2 + tickHeightPx, size.height)
                    lineTo(size.width - tickOffsetPx * 2, size.height + tickHeightPx)
                    lineTo(size.width - tickOffsetPx * 2 - tickHeightPx, size.height)
                }
                is TickOrientation.Bottom.Center -> {
                    lineTo(size.width * 0.5f + tickHeightPx, size.height)
                    lineTo(size.width * 0.5f, size.height + tickHeightPx)
                    lineTo(size.width * 0.5f - tickHeightPx, size.height)
                }
                is TickOrientation.Bottom.Start -> {
                    lineTo(tickOffsetPx * 2 + tickHeightPx, size.height)
                    lineTo(tickOffsetPx * 2, size.height + tickHeightPx)
                    lineTo(tickOffsetPx * 2 - tickHeightPx, size.height)
                }
                else -> Unit
            }

            // Bottom Left Corner
            lineTo(radiusPx * 2f, size.height)
            // The bottom-left arc runs from (radius, height) at 90° to (0, height − radius) at
            // 180°.
            arcTo(
                rect = Rect(
                    0f,
                    size.height - radiusPx * 2f,
                    radiusPx * 2f,
                    size.height,
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            // Start Tick
            when (tickOrientation) {
                is TickOrientation.Start.Bottom -> {
                    // The left side is traced bottom to top, so base points come in decreasing y,
                    // with the apex at x = −tickHeightPx.
                    lineTo(0f, size.height - tickOffsetPx * 2 + tickHeightPx)
                    lineTo(-tickHeightPx, size.height - tickOffsetPx * 2)
                    lineTo(0f, size.height - tickOffsetPx * 2 - tickHeightPx)
                }
                is TickOrientation.Start.Center -> {
                    lineTo(0f, size.height * 0.5f + tickHeightPx)
                    lineTo(-tickHeightPx, size.height * 0.5f)
                    lineTo(0f, size.height * 0.5f - tickHeightPx)
                }
                is TickOrientation.Start.Top -> {
                    lineTo(0f, tickOffsetPx * 2 + tickHeightPx)
                    lineTo(-tickHeightPx, tickOffsetPx * 2)
                    lineTo(0f, tickOffsetPx * 2 - tickHeightPx)
                }
                else -> Unit
            }

            // The path ends at (0, radiusPx), the start point of the first arc, without calling
            // close.
            lineTo(0f, radiusPx)
        }

        // Outline.Generic wraps the path as it is, because the outline is neither a plain nor a
        // rounded rectangle.
        return Outline.Generic(path)
    }
}
