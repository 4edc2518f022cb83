/*
 * Draws a full-width, pill-shaped card whose content is clickable and shows bold text beside a
 * 56dp icon, all taken from a ProfileActionButtonState. The state's showPowerMessage flag chooses
 * both the background and the text color. When it is set, the card gets a horizontal gradient
 * between two color resources and white text. Otherwise it gets a flat, theme-dependent color and
 * the theme's onSurface text. The private backgroundColor extension supplies that flat color by
 * checking whether the theme is light or dark.
 */
package com.selvevan.common.ui.compose.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.resources.R

@Composable
fun ProfileActionButton(
    state: ProfileActionButtonState,
) {
    // The row is at least 72dp tall (56dp icon plus 8dp padding on each side), so the 100dp radius
    // is reduced to half the height, giving fully round ends.
    Card(
        modifier = Modifier
            .padding(16.dp)
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(100.dp),
        elevation = 4.dp
    ) {
        val backgroundColors = if (state.showPowerMessage) {
            listOf(
                colorResource(R.color.dodger_blue),
                colorResource(R.color.aqua)
            )
        } else {
            // Repeating one color makes the gradient below a flat fill, so both branches can share
            // the same brush call.
            listOf(
                MaterialTheme.colors.backgroundColor,
                MaterialTheme.colors.backgroundColor
            )
        }
        // The click target is this Box, so a tap anywhere on the card's content, including the
        // icon, calls state.onClick.
        Box(
            modifier = Modifier
                .background(brush = Brush.horizontalGradient(colors = backgroundColors))
                .clickable { state.onClick() },
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.padding(8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This follows the same flag as backgroundColors: white goes with the gradient
                // branch and onSurface with the flat branch.
                val textColor = if (state.showPowerMessage) Color.White else MaterialTheme.colors.onSurface
                // weight(1f) gives the text all the width left after the fixed 56dp icon, which
                // pushes the icon to the right edge.
                Text(
                    text = state.text,
                    modifier = Modifier
                        .weight(1f)
                        .padding(16.dp),
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle1
                )
                // The icon has no content description, so accessibility services announce only the
                // text.
                Image(
                    painter = painterResource(state.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp)
                )
            }
        }
    }
}

/**
 * The getter is composable because colorResource needs composition. isLight comes from the
 * receiver while surface is read from MaterialTheme.colors, and at both call sites these are the
 * same object.
 */
private val Colors.backgroundColor: Color
    @Composable
    get() = if (isLight) MaterialTheme.colors.surface else colorResource(R.color.dirty_purple)

/**
 * Preview shows the flat, non-gradient variant.
 */
@Preview
@Composable
fun ProfileActionButtonPreview() {
    ProfileActionButton(
        ProfileActionButtonState(
            text = "Action",
            iconRes = R.drawable.ic_cross_red,
            showPowerMessage = false,
            onClick = {}
        )
    )
}
