/*
 * Builds the chat screen's top bar in Jetpack Compose. It shows a back button and, once a
 * ChatUserViewItem is present, the partner's avatar, name and status line, followed by at most one
 * action area picked from the user's state and the caller's flags. ChatToolbar does all the
 * branching and passes only lambdas down, so every click reaches the caller through its callbacks,
 * with the user's id bound in where needed. The helpers keep no state beyond a remembered copy of
 * the private-photo access state.
 */
package com.selvevan.zoe.ui.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.selvevan.common.ui.compose.OverflowMenu
import com.selvevan.common.ui.compose.OverflowMenuItem
import com.selvevan.common.ui.compose.badge.AdminBadge
import com.selvevan.common.ui.compose.badge.UnavailableBadge
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.Malachite
import com.selvevan.common.ui.style.captionBold
import com.selvevan.common.ui.style.textPrimary
import com.selvevan.common.ui.style.textSecondary
import com.selvevan.zoe.ui.chat.model.AccessToPrivateState
import com.selvevan.zoe.ui.chat.model.ChatUserViewItem
import unnamed.RecencyStatus as Presence
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ChatToolbar(
    item: ChatUserViewItem?,
    accessToPrivateState: AccessToPrivateState?,
    allowAdminMenu: Boolean,
    showUnavailableInUserListAndAccessToPrivate: Boolean,
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit,
    onOpenProfileClicked: (userId: Long) -> Unit,
    onAccessToPrivatePhotosClicked: () -> Unit,
    onUnmatchClicked: (userId: Long) -> Unit,
    onReportClicked: (userId: Long) -> Unit,
    onHelp: () -> Unit,
) {
    // Zero elevation on the theme background colour lets the bar sit flush with the screen, with
    // no shadow.
    TopAppBar(
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
    ) {
        IconButton(
            onClick = onBackClicked,
            content = ChatToolbarSingletons.backIconLambda,
        )
        // While the item is null, only the back button is drawn, and the weighted Spacer in the
        // else branch takes up the rest of the width.
        if (item != null) {
            ChatTopBarContent(
                item = item,
                showUnavailableInUserListAndAccessToPrivate = showUnavailableInUserListAndAccessToPrivate,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 4.dp),
                onOpenProfileClick = onOpenProfileClicked,
            )
            // The branches are checked in order, so at most one menu appears. An unavailable
            // non-admin with a non-null access state gets the lone Unmatch button when the flag is
            // true, but the full overflow menu when it is false. A non-admin with a null access
            // state gets no menu, and so does an admin when allowAdminMenu is false.
            when {
                item.userUnavailable && showUnavailableInUserListAndAccessToPrivate -> ChatTopBarUnavailableMenu(
                    onClick = { onUnmatchClicked(item.id) },
                )
                !item.isAdmin && accessToPrivateState != null -> {
                    ChatTopBarMenu(
                        accessToPrivateState = accessToPrivateState,
                        onShowUserProfileClick = { onOpenProfileClicked(item.id) },
                        onAccessToPrivateClick = onAccessToPrivatePhotosClicked,
                        onUnmatchClick = { onUnmatchClicked(item.id) },
                        onReportClick = { onReportClicked(item.id) },
                    )
                }
                item.isAdmin && allowAdminMenu -> ChatTopBarAdminMenu(
                    onClick = onHelp,
                )
            }
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Admins get a single Help button in place of the overflow menu, and it calls onHelp.
 */
@Composable
private fun ChatTopBarAdminMenu(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(
        modifier = modifier,
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colors.onSurface,
        ),
        content = { Text(text = stringResource(R.string.help)) },
    )
}

@Composable
private fun ChatTopBarContent(
    item: ChatUserViewItem,
    showUnavailableInUserListAndAccessToPrivate: Boolean,
    modifier: Modifier = Modifier,
    onOpenProfileClick: (userId: Long) -> Unit,
) {
    // This combined value only dims the avatar and selects the Unavailable badge. The click rule
    // below reads item.userUnavailable directly, so tapping is off for any unavailable user even
    // when the flag is false, and always off for admins.
    val userUnavailable = item.userUnavailable && showUnavailableInUserListAndAccessToPrivate
    // Clip comes before clickable so the ripple follows the rounded corners. Padding comes after
    // it so the inner 4dp still counts as touch area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(
                enabled = !item.isAdmin && !item.userUnavailable,
                onClick = { onOpenProfileClick(item.id) },
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChatTopBarProfileImage(
            profileImage = item.profileImage,
            modifier = Modifier.alpha(if (userUnavailable) 0.5f else 1f),
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ChatTopBarTitle(
                title = item.name,
            )
            // Badge priority is unavailable (with the flag on), then admin, then presence. An
            // admin who is unavailable with the flag on therefore shows the Unavailable badge, not
            // the Admin one.
            when {
                userUnavailable -> UnavailableBadge()
                item.isAdmin -> AdminBadge()
                else -> ChatTopBarPresence(presence = item.presence)
            }
        }
    }
}

/**
 * The overflow menu for non-admin partners has four fixed entries. Only the private-photo entry's
 * label and enabled state vary.
 */
@Composable
private fun ChatTopBarMenu(
    accessToPrivateState: AccessToPrivateState,
    modifier: Modifier = Modifier,
    onShowUserProfileClick: () -> Unit,
    onAccessToPrivateClick: () -> Unit,
    onUnmatchClick: () -> Unit,
    onReportClick: () -> Unit,
) {
    // The remember is keyed on accessToPrivateState, so a new value from the caller replaces the
    // stored one on recomposition.
    val selectedAccessToPrivateState by remember(accessToPrivateState) { mutableStateOf(accessToPrivateState) }
    // The when is exhaustive over the two states. Granted offers to revoke access, and NotGranted
    // offers to grant it.
    val accessToPrivateText = when (selectedAccessToPrivateState) {
        is AccessToPrivateState.Granted -> R.string.revoke_access_to_private_photos
        is AccessToPrivateState.NotGranted -> R.string.grant_access_to_private_photos
    }
    OverflowMenu(
        modifier = modifier,
    ) {
        OverflowMenuItem(
            itemTitle = stringResource(R.string.show_user_profile),
            onClicked = onShowUserProfileClick,
        )
        // The item is disabled when isEnabled is false. The click handler checks the same flag
        // again, so onAccessToPrivateClick never runs in that case.
        OverflowMenuItem(
            itemTitle = stringResource(accessToPrivateText),
            enabled = selectedAccessToPrivateState.isEnabled,
            onClicked = {
                if (selectedAccessToPrivateState.isEnabled) {
                    onAccessToPrivateClick()
                }
            },
        )
        OverflowMenuItem(
            itemTitle = stringResource(R.string.unmatch),
            onClicked = onUnmatchClick,
        )
        OverflowMenuItem(
            itemTitle = stringResource(R.string.report),
            onClicked = onReportClick,
        )
    }
}

@Composable
private fun ChatTopBarPresence(
    presence: Presence,
) {
    // UNKNOWN maps to null, so the function returns before emitting anything, and the status slot
    // under the name stays empty.
    val text = presence.toDescriptionResId() ?: return
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only ACTIVE gets the small green dot before its text. The other known presences show
        // text alone.
        if (presence == Presence.ACTIVE) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(Malachite),
            )
        }
        Text(
            text = stringResource(text),
            color = MaterialTheme.colors.textSecondary,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.captionBold,
        )
    }
}

@Composable
private fun ChatTopBarProfileImage(
    profileImage: String?,
    modifier: Modifier = Modifier,
) {
    // The profile image URL is loaded asynchronously and cropped to fill a 40dp circle. If the
    // load fails, the placeholder avatar is drawn instead.
    Image(
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape),
        painter = rememberAsyncImagePainter(
            model = profileImage,
            error = painterResource(R.drawable.placeholder_avatar),
        ),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun ChatTopBarTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    // The name is limited to one line with an ellipsis, so a long name cannot grow the bar's
    // height.
    Text(
        modifier = modifier,
        text = title,
        color = MaterialTheme.colors.textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.h6,
    )
}

/**
 * This replaces the overflow menu for unavailable users when the flag is on, leaving unmatch as
 * the only action.
 */
@Composable
private fun ChatTopBarUnavailableMenu(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TextButton(
        modifier = modifier,
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(
            contentColor = MaterialTheme.colors.onSurface,
        ),
        content = { Text(text = stringResource(R.string.unmatch)) },
    )
}

/** The presence line's text: nothing for an unknown presence. */
private fun Presence.toDescriptionResId(): Int? = when (this) {
    // An unknown presence has no text; the null here is what makes ChatTopBarPresence draw
    // nothing.
    Presence.UNKNOWN -> null
    Presence.ACTIVE -> R.string.user_presence_active_now
    Presence.RECENTLY -> R.string.presence_active_recently
    Presence.HOURS_AGO -> R.string.presence_active_few_hours_ago
    Presence.DAYS_AGO -> R.string.presence_active_few_days
}
