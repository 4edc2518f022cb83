/*
 * Draws one feed entry as a full-width clickable row: an unread badge, an avatar, a title, an
 * optional read-more button for campaign entries, and a relative sent time. The feed's unseen flag
 * sets the row background, the badge colour and the title weight, so seen and unseen rows differ
 * in all three. The row keeps no state and reports taps only through the caller's onClick.
 */
package co.telsaren.feature.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import co.telsaren.feature.feed.model.CampaignFeed

import com.selbevan.core.model.feed.Feed
import com.selbevan.ui.tooling.UiModePreview
import com.selvevan.common.ui.compose.avatar.Avatar
import com.selvevan.common.ui.compose.avatar.AvatarType
import com.selvevan.common.ui.compose.badge.ReadMoreButton
import com.selvevan.common.ui.compose.badge.UnreadBadge
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.resources.getRelativeText
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.bgPrimary
import com.selvevan.common.ui.style.paragraphMedium
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.primary900
import com.selvevan.common.ui.style.getReddishPink
import com.selvevan.common.ui.style.subheadlineMedium
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary

/**
 * Taps reach onClick only while enabled is true, because clickable(enabled = false) ignores input.
 */
@Composable
fun FeedItem(
    feed: Feed,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // Computed once and reused as the badge colour below, so a seen badge matches the row exactly.
    val rowColor = if (feed.unseen) MaterialTheme.colors.primary900 else MaterialTheme.colors.bgPrimary
    // Order matters: background and clickable come before padding, so the coloured area and the
    // tap target both cover the padded space, not just the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(rowColor)
            .clickable(enabled = enabled) { onClick() }
            .padding(vertical = 12.dp)
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(4.dp))
        // A seen item still draws the badge, in the row colour with a transparent border, so it
        // keeps its width and the avatars stay aligned across seen and unseen rows.
        val badgeColor = if (feed.unseen) getReddishPink() else rowColor
        UnreadBadge(color = badgeColor, borderColor = Color.Transparent)
        Spacer(modifier = Modifier.width(2.dp))
        // The placeholder is transparent, so the row background shows through while the image is
        // missing.
        Avatar(
            avatarFile = feed.image,
            avatarType = AvatarType.FeedNotificationRegular(feed.icon),
            stroke = null,
            placeholderColor = Color.Transparent
        )
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Unseen entries use the medium paragraph style, so their titles read bolder than seen
            // ones.
            val style = if (feed.unseen) {
                MaterialTheme.typography.paragraphMedium
            } else {
                MaterialTheme.typography.paragraphRegular
            }
            // The title shows at most two lines, and longer text ends in an ellipsis.
            Text(
                text = feed.title.getString(),
                color = MaterialTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = style
            )
            // The smart-cast check means only CampaignFeed instances get the read-more button, and
            // ReadMoreButton is given no arguments here.
            if (feed is CampaignFeed) {
                ReadMoreButton()
            }
            // sentDate is turned into relative text first, then resolved to a string, and kept to
            // a single line.
            Text(
                text = feed.sentDate.getRelativeText().getString(),
                color = MaterialTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.subheadlineMedium
            )
        }
    }
}

@UiModePreview
@Composable
private fun FeedItemPreview() {
    ZoeTheme {
    }
}
