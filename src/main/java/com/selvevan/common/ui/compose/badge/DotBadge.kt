/*
 * Draws small round status markers: an 8 dp solid pink circle for important items, and 12 dp dots
 * for online and unread state that DotBadgeDrawer paints on a Canvas from a fill colour and a
 * border colour. OnlineBadge and UnreadBadge both go through the private DotBadge, which fixes the
 * size and passes its two colours to the drawer. Their border colour defaults to the current
 * MaterialTheme surface colour, so it comes from whatever theme encloses them.
 */
package com.selvevan.common.ui.compose.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.style.Malachite
import com.selvevan.common.ui.style.ReddishPink
import com.selvevan.common.ui.style.WildStrawberry
import com.selvevan.common.ui.style.ZoeTheme

import unnamed.DotBadgeDrawer

@Composable
private fun DotBadge(color: Color, background: Color, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the fixed 12 dp size is appended after it. The
    // background argument becomes the drawer's border colour and color becomes its fill.
    Canvas(
        modifier = modifier.size(12.dp),
        onDraw = DotBadgeDrawer(
            colorBorder = background,
            colorFill = color
        )
    )
}

@Composable
fun ImportantBadge(modifier: Modifier = Modifier) {
    // Unlike the other badges this needs no drawer: a CircleShape background on an 8 dp box gives
    // a plain filled circle with no border.
    Box(
        modifier = modifier
            .background(ReddishPink, CircleShape)
            .size(8.dp)
    )
}

@Composable
fun OnlineBadge(modifier: Modifier = Modifier) {
    DotBadge(
        color = Malachite,
        background = MaterialTheme.colors.surface,
        modifier = modifier
    )
}

@Composable
fun UnreadBadge(
    modifier: Modifier = Modifier,
    color: Color = WildStrawberry,
    background: Color = MaterialTheme.colors.surface
) {
    // Both colours can be overridden; when they are left out, the dot is WildStrawberry on the
    // theme's surface colour.
    DotBadge(
        color = color,
        background = background,
        modifier = modifier
    )
}

@UiModePreview
@Composable
private fun DotBadgePreview() {
    // ZoeTheme wraps the row so that the surface colour used as the dot border comes from that
    // theme in each preview mode.
    ZoeTheme {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(8.dp)
        ) {
            ImportantBadge()
            OnlineBadge()
            UnreadBadge()
        }
    }
}
