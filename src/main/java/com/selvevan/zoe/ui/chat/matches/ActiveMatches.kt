/*
 * Renders an active-matches section: a header row with a title and an optional see-all badge, then
 * a horizontally scrolling strip of tiles. The strip always starts with one likes tile built from
 * the ActiveMatchesLikes summary, followed by one tile per ActiveMatch in list order. Every click
 * is passed up through the three callbacks, so the composable keeps no state of its own.
 */
package com.selvevan.zoe.ui.chat.matches

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.chat.ActiveMatchesLikes
import com.selbevan.core.model.match.ActiveMatch
import com.selvevan.common.ui.compose.badge.TextBadge
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.primary900

/**
 * Emits the header Row and the LazyRow as two siblings into the caller's layout, so the modifier
 * parameter applies to the header Row only.
 */
@Composable
fun ActiveMatches(
    likesUnread: Boolean,
    likesItem: ActiveMatchesLikes,
    activeMatches: List<ActiveMatch>,
    onLikesClick: () -> Unit,
    onSeeAllClick: () -> Unit,
    onMatchClick: (ActiveMatch) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // Weight 1f gives the title all the leftover width, which pushes the badge to the end of
        // the row.
        Text(
            text = stringResource(id = R.string.grid_of_matches_active_matches),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.h4,
        )
        // The see-all badge appears only from four matches upward: 3 matches show just the title,
        // while 4 show the title and the badge.
        if (activeMatches.size >= 4) {
            TextBadge(
                text = stringResource(id = R.string.grid_of_matches_see_all),
                textColor = MaterialTheme.colors.primary900,
                color = MaterialTheme.colors.primary,
                onClick = onSeeAllClick,
            )
        }
    }

    // Scrolling is turned off when there are no matches, so the lone likes tile stays fixed in
    // place.
    LazyRow(
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 24.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = activeMatches.isNotEmpty(),
    ) {
        // The likes tile is present whatever the match count, and the unread likes flag is passed
        // on as hideImage.
        item {
            LikesItem(
                likesItem.likesCount,
                likesItem.likesImageUrl,
                hideImage = likesUnread,
                blurHash = likesItem.likesBlurHash,
                contentDescription = stringResource(
                    id = R.string.accessibility_grid_of_matches_likes_item,
                    likesItem.likesCount,
                ),
                modifier = Modifier
                    .width(8.dp + MatchItemSize.Small.width)
                    .clickable(
                        role = Role.Image,
                        onClick = onLikesClick,
                    ),
            )
        }
        // Each match tile is 8dp wider than the Small item size, the same as the likes tile, and
        // animateItem animates its placement when the list changes. A click hands the tapped match
        // back to the caller.
        items(activeMatches) { match ->
            ActiveMatchItem(
                name = match.name,
                imageUrl = match.imageUrl,
                isUnread = match.unread,
                contentDescription = stringResource(
                    id = R.string.accessibility_grid_of_matches_active_match_item,
                    match.name,
                ),
                size = MatchItemSize.Small,
                modifier = Modifier
                    .width(8.dp + MatchItemSize.Small.width)
                    .animateItem()
                    .clickable(
                        role = Role.Image,
                        onClick = { onMatchClick(match) },
                    ),
            )
        }
    }
}

/**
 * The annotation is declared twice so the preview renders in both the default and the night UI
 * mode.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ActiveMatchesPreview() {
    ZoeTheme {
        // An empty match list previews the minimal state: no see-all badge, scrolling disabled,
        // and only the likes tile with a count of 100.
        ActiveMatches(
            likesUnread = true,
            likesItem = ActiveMatchesLikes(
                likesUserId = null,
                likesCount = 100,
                likesImageUrl = null,
                likesBlurHash = null,
                show = true,
            ),
            activeMatches = emptyList(),
            onLikesClick = {},
            onMatchClick = {},
            onSeeAllClick = {},
        )
    }
}
