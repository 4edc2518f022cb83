/*
 * Shows a two-column grid of paged likes items with pull-to-refresh, and picks what to draw from
 * the paging load states. A failed refresh shows an error screen, a refresh in progress shows
 * twelve placeholder cells, and finished loading shows the real items. The append state decides
 * whether to show the caller's empty content and whether the banner stays visible, which is
 * reported through setBannerVisibility. While the banner is visible, two effects watch the grid's
 * scroll state and call onScroll.
 */
package com.selvevan.ui.likes.grid

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.selbevan.core.model.LikesItem
import com.selvevan.common.ui.compose.ErrorScreen

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun UsersGrid(
    userItems: LazyPagingItems<LikesItem>,
    highlightCount : Int,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    isHighlighted: Boolean = false,
    isBannerVisible: Boolean = true,
    onItemClicked: (LikesItem) -> Unit,
    onScroll: () -> Unit,
    setBannerVisibility: (Boolean) -> Unit,
    values: PaddingValues = PaddingValues(8.dp,0.dp),
    content: @Composable (() -> Unit) = { },
) {
    val children = userItems.loadState
    val refreshState = children.source.refresh
    // Because remember is keyed on the refresh state object, this is recomputed whenever that
    // state changes. It is true only while the source refresh is Loading.
    val isRefreshing by remember(refreshState) {
        mutableStateOf(refreshState is LoadState.Loading)
    }
    // Pulling down calls refresh on the paging items, and the indicator stays active while
    // isRefreshing is true.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, {
        userItems.refresh()
    })
    Box(modifier = modifier.pullRefresh(pullRefreshState),contentAlignment =  Alignment.TopStart) {
        // This runs in the composition body, so setBannerVisibility is called again on every
        // recomposition, not once. An append error always hides the banner.
        when(children.append){
            is LoadState.Error -> setBannerVisibility(false)
            is LoadState.NotLoading -> {
                // Empty content appears only when there are no items, the end has been reached and
                // no refresh is running. For example, a finished load with zero items shows
                // content and hides the banner.
                if (userItems.itemCount == 0 && (children.append as LoadState.NotLoading).endOfPaginationReached && !isRefreshing) {
                    content.invoke()
                    setBannerVisibility(false)
                }
                else{
                    setBannerVisibility(isBannerVisible)
                }
            }
            // While appending, the banner is left unchanged.
            LoadState.Loading -> {}
        }
        // In the loaded branch, each cell is keyed by its item id, read with peek, which does not
        // trigger a page load. The key falls back to the index when the item is null, and a null
        // item draws nothing.
        when (children.source.refresh) {
            is LoadState.Error -> {
                    ErrorScreen(
                        error = ((children.source.refresh) as LoadState.Error).error,
                        primaryAction = { userItems.retry() }
                    )
                    // The banner is hidden for as long as the error screen is shown.
                    setBannerVisibility(false)
            }
            is LoadState.NotLoading -> UsersLazyGrid(
                values = values,
                state = state,
                content = {
                    items(
                                count = userItems.itemCount,
                                key = { index ->
                                    val item = userItems.peek(index)
                                    item?.id?.value ?: index
                                }
                            ) { index->
                        val user = userItems[index] ?: return@items
                        // Positions are counted from one. With highlightCount 3, indices 0 to 2
                        // get both info and relation, and isHighlighted turns info on for every
                        // item.
                        UserGridItem(
                            user = user,
                            showInfo = (isHighlighted || index +1  <= highlightCount),
                            showRelation = (index + 1 <= highlightCount),
                            onClick = onItemClicked
                        )
                        }
                }
            )
            // The placeholder grid uses its own default scroll state, not the caller's, with keys
            // 0 to 11.
            LoadState.Loading -> UsersLazyGrid(
                values = values,
                content = {
                items(count = 12, span = { GridItemSpan(1) }, key = {it}){_ ->
                    PlaceHolderUserGridItem()
                }
            })
        }

        // Drawn after the grid, so the indicator sits on top of it at top center.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = MaterialTheme.colors.primary
        )
    }
    // Both effects exist only while the banner is visible. They are cancelled when it turns false
    // and restart if state changes.
    if(isBannerVisible) {
        // Notify once the grid has been scrolled away from its start
        LaunchedEffect(state) {
            // Mapping the offset to a boolean and dropping repeats fires onScroll each time the
            // first visible item moves from offset 0 to a positive offset.
            snapshotFlow { state.firstVisibleItemScrollOffset }
                .map { it > 0 }
                .distinctUntilChanged()
                .filter { it == true }
                .collect {
                    onScroll()
                }
        }
        // Notify once the last item has been scrolled into view
        LaunchedEffect(state) {
            snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
                .map {
                    // For example, with 10 items, last visible index 9, first visible index 2 and
                    // offset 15, this is true. If the first visible index is 0, it never fires,
                    // even when every item fits on screen.
                    it != null && it == (state.layoutInfo.totalItemsCount - 1) &&
                            state.firstVisibleItemIndex != 0 && state.firstVisibleItemScrollOffset != 0
                }
                .distinctUntilChanged()
                .filter { it == true }
                .collect {
                    onScroll()
                }
        }
    }
}
@Composable
fun UsersLazyGrid(
    state: LazyGridState = rememberLazyGridState(),
    values: PaddingValues = PaddingValues(8.dp,0.dp),
    content: LazyGridScope.() -> Unit,
) {
    // Fixed at two columns, and both grid branches share this layout.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = state,
        content = content,
        contentPadding = values
    )
}

@Preview
@Composable
private fun UsersGridPreview(){

}
