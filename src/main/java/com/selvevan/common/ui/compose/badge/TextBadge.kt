/*
 * Draws the app's pill-shaped text badges in Compose. Every badge ends in the brush overload of
 * GradientTextBadge, which builds a clipped Row and lays out the text and an optional trailing
 * 16dp icon. That Row may have a click handler, a background brush, one or two 1dp borders and
 * padding from BadgeStyle. TextBadge turns one color into a flat gradient, and the color-list
 * overload wraps colors in a horizontal gradient brush. The named badges only fix the string,
 * colors, shape and BadgeStyle, and the previews render a few of them.
 */
package com.selvevan.common.ui.compose.badge

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selvevan.common.ui.compose.extentions.thenIf
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.DirtyPurple
import com.selvevan.common.ui.style.Perfume
import com.selvevan.common.ui.style.ReddishPink
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.gradientPremiumItem
import com.selvevan.common.ui.style.gradientPremiumItemBorder
import com.selvevan.common.ui.style.primary900
import com.selvevan.common.ui.style.textMonoBlack
import com.selvevan.common.ui.style.textMonoWhite
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textTertiary

@Composable
fun AdButton(
    callToAction: String,
    modifier: Modifier = Modifier
) {
    // The painter goes in as the fourth positional argument of TextBadge, so the external-site
    // icon follows the call-to-action text on a white fill.
    TextBadge(
        callToAction,
        Color.White,
        modifier,
        painterResource(R.drawable.ic_external_site),
        style = BadgeStyle.XXLarge,
        textColor = DirtyPurple
    )
}

@Composable
fun AdminBadge(modifier: Modifier = Modifier) {
    TextBadge(
        stringResource(R.string.admin).uppercase(),
        MaterialTheme.colors.primary,
        modifier,
        style = BadgeStyle.Small,
    )
}

@Preview
@Composable
private fun AdminBadgePreview() {
    // There is no ZoeTheme wrapper, so MaterialTheme.colors.primary resolves to the default
    // Material palette here.
    AdminBadge()
}

@Preview
@Composable
private fun BadgePreview() {
    PinkGradientTextBadge(stringResource(R.string.match))
}

@Composable
fun GradientTextBadge(
    text: String,
    badgeStyle: BadgeStyle,
    colors: List<Color>,
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    textColor: Color = Color.White,
    painter: Painter? = null,
    hasBorder: Boolean = false,
    borderColor: Color = MaterialTheme.colors.primary,
    borderBrush: Brush? = null,
    onClick: (() -> Unit)? = null
) {
    // Brush.horizontalGradient spreads the colors evenly from the left edge to the right edge of
    // the badge, in list order.
    GradientTextBadge(
        text = text,
        badgeStyle = badgeStyle,
        brush = Brush.horizontalGradient(colors),
        modifier = modifier,
        shape = shape,
        textColor = textColor,
        painter = painter,
        hasBorder = hasBorder,
        borderColor = borderColor,
        borderBrush = borderBrush,
        onClick = onClick
    )
}

@Composable
fun GradientTextBadge(
    text: String,
    badgeStyle: BadgeStyle,
    brush: Brush,
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    textColor: Color = Color.White,
    painter: Painter? = null,
    hasBorder: Boolean = false,
    borderColor: Color = MaterialTheme.colors.primary,
    borderBrush: Brush? = null,
    onClick: (() -> Unit)? = null
) {
    // The modifier order matters. Clip comes first so the click ripple and background follow the
    // shape. The borders come after the background so they draw over it. Padding comes last, so it
    // insets only the content and the whole padded area stays clickable.
    Row(
        modifier
            .clip(shape)
            .thenIf(onClick != null) {
                // The block checks onClick again with a safe call, because the non-null test was
                // made outside the lambda.
                clickable { onClick?.invoke() }
            }.background(brush)
            .thenIf(hasBorder) {
                border(1.dp, borderColor, shape)
            }
            .thenIf(borderBrush != null) {
                // This border is separate from the hasBorder one, so when both are set two 1dp
                // borders stack and this one draws on top. When borderBrush is null, the elvis
                // returns the receiver unchanged.
                borderBrush?.let { border(1.dp, it, shape) } ?: this
            }.padding(badgeStyle.contentPadding),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When hasBorder is true, the text takes borderColor and textColor is ignored. The icon
        // below is still tinted with textColor.
        Text(
            text = text,
            color = if (hasBorder) borderColor else textColor,
            style = badgeStyle.textStyle
        )
        if (painter != null) {
            // The icon is decorative with no content description, and it sits 6dp after the text
            // because of the Row's spacedBy arrangement.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = textColor
            )
        }
    }
}

@Composable
fun GreenGradientTextBadge(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // The fill is a two-color resource gradient in Regular style, and the badge is clickable only
    // when onClick is given.
    GradientTextBadge(
        text,
        BadgeStyle.Regular,
        listOf(colorResource(R.color.shamrock), colorResource(R.color.puerto_rico)),
        modifier,
        onClick = onClick
    )
}

@Composable
fun ImportantTextBadge(modifier: Modifier = Modifier) {
    // A 6dp rounded rectangle replaces the default circle shape.
    TextBadge(
        stringResource(R.string.important).uppercase(),
        ReddishPink,
        modifier,
        style = BadgeStyle.XSmall,
        shape = RoundedCornerShape(6.dp)
    )
}

@Preview
@Composable
private fun ImportantTextBadgePreview() {
    ImportantTextBadge()
}

@Composable
fun InterestBadge(
    text: String,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // A selected badge is filled with the primary color, and an unselected one with Perfume at 30%
    // alpha.
    TextBadge(
        text,
        if (selected) MaterialTheme.colors.primary else Perfume.copy(alpha = 0.3f),
        modifier,
        style = BadgeStyle.Large
    )
}

@Composable
fun InterestBadgeProfile(
    text: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Here selected maps to hasBorder, so a selected badge gets a 1dp border in the default
    // primary borderColor and its text turns primary instead of textPrimary.
    TextBadge(
        text,
        MaterialTheme.colors.primary900,
        modifier,
        style = BadgeStyle.XLarge,
        onClick = onClick,
        hasBorder = selected,
        textColor = MaterialTheme.colors.textPrimary
    )
}

@Composable
fun InterestBadgeProfileSelected(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // onClick is not nullable here, so this badge is always clickable, and the close icon is
    // tinted textMonoWhite.
    TextBadge(
        text,
        MaterialTheme.colors.primary,
        modifier,
        painterResource(R.drawable.ic_close),
        style = BadgeStyle.XLarge,
        onClick = onClick,
        textColor = MaterialTheme.colors.textMonoWhite
    )
}

@Composable
fun PinkGradientTextBadge(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    GradientTextBadge(
        text,
        BadgeStyle.Regular,
        listOf(colorResource(R.color.reddishPink), colorResource(R.color.wild_strawberry)),
        modifier,
        onClick = onClick
    )
}

@Composable
fun PremiumBadge(text: String, modifier: Modifier = Modifier) {
    // The outline comes from borderBrush rather than hasBorder, so the text keeps textMonoBlack
    // instead of switching to a border color.
    GradientTextBadge(
        text,
        BadgeStyle.Small,
        MaterialTheme.colors.gradientPremiumItem,
        modifier,
        textColor = MaterialTheme.colors.textMonoBlack,
        borderBrush = MaterialTheme.colors.gradientPremiumItemBorder
    )
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PremiumBadgePreview() {
    // ZoeTheme supplies the gradientPremiumItem colors, and the two @Preview annotations render
    // the badge in both light and night mode.
    ZoeTheme {
        PremiumBadge(text = "Super likes")
    }
}

@Preview
@Composable
private fun ReadMoreBadgePreview() {
    ReadMoreButton()
}

@Composable
fun ReadMoreButton(modifier: Modifier = Modifier) {
    // The same shape is used for the outline on the caller's modifier and for the badge's own
    // clip, so the border corners match the clipped corners. Together with the transparent fill,
    // only the outline and the primary-colored text are visible.
    val shape = RoundedCornerShape(10.dp)
    TextBadge(
        stringResource(R.string.read_more),
        Color.Transparent,
        modifier
            .border(1.dp, MaterialTheme.colors.primary, shape),
        shape = shape,
        style = BadgeStyle.Large,
        textColor = MaterialTheme.colors.primary
    )
}

@Composable
fun RelationBadge(
    text: String,
    color: Color,
    textColor: Color,
    modifier: Modifier = Modifier
) {
    // The caller chooses both the fill and the text color, and the style is fixed to Regular.
    TextBadge(
        text,
        color,
        modifier,
        textColor = textColor,
        style = BadgeStyle.Regular
    )
}

@Composable
fun TextBadge(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    shape: Shape = CircleShape,
    style: BadgeStyle = BadgeStyle.Regular,
    textColor: Color = Color.White,
    hasBorder: Boolean = false,
    borderColor: Color = MaterialTheme.colors.primary,
    onClick: (() -> Unit)? = null
) {
    // The color is passed twice because a Compose linear gradient without color stops needs at
    // least two colors, and two equal colors paint a flat fill. No borderBrush is passed, so only
    // the hasBorder outline is possible from here.
    GradientTextBadge(
        text = text,
        badgeStyle = style,
        colors = listOf(color, color),
        modifier = modifier,
        shape = shape,
        textColor = textColor,
        painter = painter,
        hasBorder = hasBorder,
        borderColor = borderColor,
        onClick = onClick
    )
}

@Composable
fun UnavailableBadge(modifier: Modifier = Modifier) {
    // The tertiary text color is used as the fill, with the default white text on top.
    TextBadge(
        stringResource(R.string.unavailable_badge).uppercase(),
        MaterialTheme.colors.textTertiary,
        modifier,
        style = BadgeStyle.Small,
    )
}

@Preview
@Composable
private fun UnavailableBadgePreview() {
    UnavailableBadge()
}
