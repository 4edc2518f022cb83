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

@Composable
fun TooltipSample() = Surface {
    Box(
        modifier = Modifier
            .width(200.dp)
            .height(120.dp)
    ) {

        val tickOrientation = TickOrientation.Bottom.End

        // The same shape is passed to both shadow and Card so the shadow outline follows the tick
        // rather than a plain rectangle.
        val shape = TooltipShape(
            tickHeight = 8.dp,
            tickWidth = 12.dp,
            angleRadius = 12.dp,
            tickOrientation = tickOrientation
        )
        // 150x60 centered in 200x120 leaves 25dp on each side and 30dp above and below, room for
        // the 8dp shadow.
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
