/*
 * Draws a tappable rounded tile with a circular plus badge centered inside it, for adding a
 * profile photo. ProfilePhotoPlaceholder owns the click handling and the tile background, while
 * PlusButton only paints the badge and its icon and takes no input. Taps anywhere on the tile,
 * including the badge, therefore reach onClick. Both composables have themed previews.
 */
package co.telsaren.feature.auth.onboarding.step.photo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgTertiary
import com.selvevan.common.ui.style.monoWhite
import com.selvevan.common.ui.style.primary
import androidx.compose.ui.draw.clip

/**
 * Badge diameter floor, applied through defaultMinSize so it only takes effect when the incoming
 * constraints carry no minimum of their own.
 */
private val PlaceholderSize = 56.dp

@Composable
private fun PlusButton(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(primary, CircleShape)
            .defaultMinSize(minWidth = PlaceholderSize, minHeight = PlaceholderSize),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_photo_plus),
            contentDescription = stringResource(id = R.string.add_photo),
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colors.monoWhite
        )
    }
}

@UiModePreview
@Composable
private fun PlusButtonPreview() {
    ZoeTheme {
        PlusButton()
    }
}

@Composable
internal fun ProfilePhotoPlaceholder(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.bgTertiary)
            .clickable(onClick = onClick)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        PlusButton()
    }
}

@UiModePreview
@Composable
private fun ProfilePhotoPlaceholderPreview() {
    ZoeTheme {
        ProfilePhotoPlaceholder(
            onClick = {}
        )
    }
}
