/*
 * Draws a translucent, rounded overlay that shows the outcome of a card swipe. SwipingOverlay
 * reads the sign of the drag offset and the powered flag and picks one of three private wrappers.
 * Each wrapper passes a label or an icon, plus a color at half alpha, to one of two
 * SwipingOverlayContent overloads. The overloads differ only in drawing centered text or a
 * centered icon.
 */
package co.telsaren.feature.swiping

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.DodgerBlue
import com.selvevan.common.ui.style.Malachite
import com.selvevan.common.ui.style.monoWhite
import com.selvevan.common.ui.style.ReddishPink

/**
 * Each wrapper copies its color at 0.5 alpha, so whatever lies behind the overlay shows through.
 */
@Composable
private fun LikeOverlay(
    modifier: Modifier = Modifier,
) {
    SwipingOverlayContent(
        text = stringResource(id = R.string.like),
        color = Malachite.copy(alpha = 0.5f),
        modifier = modifier,
    )
}

@Composable
private fun PassOverlay(
    modifier: Modifier = Modifier,
) {
    SwipingOverlayContent(
        text = stringResource(id = R.string.pass),
        color = ReddishPink.copy(alpha = 0.5f),
        modifier = modifier,
    )
}

@Composable
private fun PowerMessageOverlay(
    modifier: Modifier = Modifier,
) {
    SwipingOverlayContent(
        painter = painterResource(id = R.drawable.ic_pm),
        color = DodgerBlue.copy(alpha = 0.5f),
        modifier = modifier,
    )
}

@Composable
fun SwipingOverlay(
    offset: Float,
    powered: Boolean,
    modifier: Modifier = Modifier,
) {
    // A negative offset always gives the pass overlay, whatever powered is. Exactly 0 matches no
    // branch, and so does NaN, since every comparison with it is false, so nothing is drawn. For
    // example, -3f shows pass, and 5f with powered true shows the power-message icon.
    if (offset < 0) {
        PassOverlay(modifier)
    } else if (offset > 0 && powered) {
        PowerMessageOverlay(modifier)
    } else if (offset > 0 && !powered) {
        LikeOverlay(modifier)
    }
}

@Composable
private fun SwipingOverlayContent(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(color, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // Line height equals the 128sp font size, so each line of the label takes exactly that
        // height.
        Text(
            text = text,
            style = TextStyle(
                fontSize = 128.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.25.sp,
                lineHeight = 128.sp,
            ),
            color = Color.White,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun SwipingOverlayContent(
    painter: Painter,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(color, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // With a null contentDescription, accessibility services announce no text for this icon.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(120.dp),
            tint = MaterialTheme.colors.monoWhite,
        )
    }
}
