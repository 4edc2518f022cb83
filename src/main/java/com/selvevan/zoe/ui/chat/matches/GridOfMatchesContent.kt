/*
 * Renders the matches screen as a toolbar above a three-column lazy grid, with one tappable tile
 * for each active match in viewState. It keeps no state of its own. The list comes in through
 * viewState, and taps and back presses go out through the two callbacks. The grid changes only
 * when it recomposes with a new state.
 */
package com.selvevan.zoe.ui.chat.matches

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selbevan.core.model.match.ActiveMatch
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.resources.R

@Composable
fun GridOfMatchesContent(
    viewState: GridOfMatchesViewState,
    onMatchClick: (ActiveMatch) -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxSize()) {
        Toolbar(
            text = UiText.ResourceText(R.string.matches),
            modifier = Modifier.statusBarsPadding(),
            onNavigationClick = onBackPressed
        )
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Items are keyed only by position, so each tile is rebuilt from whatever match sits
            // at that index after the list changes. An empty list renders no tiles and leaves only
            // the toolbar.
            items(viewState.matches.size) { index ->
                ActiveMatchItem(
                    name = viewState.matches[index].name,
                    imageUrl = viewState.matches[index].imageUrl,
                    isUnread = viewState.matches[index].unread,
                    contentDescription = stringResource(
                        id = R.string.accessibility_grid_of_matches_active_match_item,
                        viewState.matches[index].name
                    ),
                    size = MatchItemSize.Large,
                    modifier = Modifier
                        .width(
                            width = MatchItemSize.Large.width + 8.dp
                        )
                        .clickable(role = Role.Image) {
                            // The list is read by index when the tap happens, so the callback
                            // receives the match at that position in the current state.
                            onMatchClick(viewState.matches[index])
                        },
                )
            }
        }
    }
}
