/*
 * Renders one conversation row in a chat list: an avatar, then a name line with optional badges
 * and a trailing sent date, and a one-line preview of the last message below it. Whether the row
 * is unread and whether the user is unavailable decide the text weight, the colours, the opacity
 * and what appears in the date and message slots. Unavailability only takes effect when the caller
 * passes checkUnavailable. A light and dark preview shows the row with default options.
 */
package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.selvevan.common.ui.compose.badge.AdminBadge
import com.selvevan.common.ui.compose.badge.PremiumBadge
import com.selvevan.common.ui.compose.badge.UnavailableBadge
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.compose.modifier.contentDescriptionSemantics
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.subheadlineRegular
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary
import com.selvevan.zoe.ui.chat.conversations.model.ConversationItem

/**
 * When showPremiumBadge is set, a "likes you" premium badge goes after the name. An admin badge
 * follows whenever item.admin is true.
 */
@Composable
fun CoreItem(
    item: ConversationItem,
    onClick: () -> Unit,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
    showPremiumBadge: Boolean = false,
    checkUnavailable: Boolean = false
) {
    // Both flags must be set for the row to count as unavailable. For example, userUnavailable =
    // true with the default checkUnavailable = false renders a normal, fully opaque row.
    val unavailable = item.userUnavailable && checkUnavailable
    // Emphasis needs unread and not unavailable, so an unread row for an unavailable user looks
    // read. The name always keeps textPrimary; only its weight follows labelWeight.
    val labelWeight = if (item.unread && !unavailable) FontWeight.Medium else FontWeight.Normal
    val labelColor = if (item.unread && !unavailable) MaterialTheme.colors.textPrimary else MaterialTheme.colors.textSecondary
    // Background and clickable come before padding, so the whole padded area is filled and
    // tappable. Alpha comes last, so it dims every child at once (0.5 when unavailable).
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .clickable(
                role = Role.Button,
                onClick = onClick
            )
            .padding(vertical = 10.dp, horizontal = 16.dp)
            .contentDescriptionSemantics(contentDescription)
            .alpha(alpha = if (unavailable) 0.5f else 1f),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The online flag checks item.userUnavailable directly rather than the
        // checkUnavailable-gated value. An unavailable user therefore never shows as online, even
        // on an undimmed row. The unread flag is passed as is.
        UserImage(
            url = item.imageUrl,
            blurHash = item.blurHash,
            isUnread = item.unread,
            isOnline = (item.online && !item.userUnavailable)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the name whatever width the badges and date leave, so a long
                // name is cut with an ellipsis instead of pushing them out of the row.
                Text(
                    text = item.name,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.h5.copy(fontWeight = labelWeight)
                )
                if (showPremiumBadge) {
                    PremiumBadge(
                        text = stringResource(R.string.likes_you),
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
                if (item.admin) {
                    AdminBadge(
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
                // The unavailable badge replaces the sent date. For an available row with a null
                // sentDate, nothing trails the badges.
                if (unavailable) {
                    UnavailableBadge(modifier = Modifier.align(Alignment.CenterVertically))
                } else {
                    item.sentDate?.let {
                        Text(
                            text = it,
                            color = labelColor,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.caption.copy(
                                fontWeight = labelWeight
                            )
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(IntrinsicSize.Max))
            // For an unavailable row, a fixed hidden-conversation label replaces the real message,
            // so its content is not shown.
            val lastMessage = if (unavailable) {
                stringResource(R.string.conversations_hidden_label)
            } else {
                item.lastMessage.getString()
            }
            Text(
                lastMessage,
                color = labelColor,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.subheadlineRegular.copy(fontWeight = labelWeight)
            )
        }
    }
}

/**
 * Only the required arguments are set, so the preview shows no badges and no unavailable state.
 */
@PreviewLightDark
@Composable
private fun CoreItemPreview() {
    ZoeTheme {
        CoreItem(
            item = ConversationItem.Message.getPreview(),
            onClick = {},
            contentDescription = null,
        )
    }
}
