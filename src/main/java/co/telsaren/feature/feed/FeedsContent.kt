/*
 * Shows a scrolling feed with an optional discount banner as the first row, then one swipeable row
 * per feed, with a snackbar host laid over the list's bottom edge. One snackbar host state and one
 * coroutine scope are created here and handed to every row, so all rows post to the same host.
 * Feed callbacks are passed straight through to each row, and the discount callbacks go to the
 * banner.
 */
package co.telsaren.feature.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.selbevan.core.model.feed.Feed
import com.selvevan.common.ui.compose.banners.DiscountBanner
import com.selvevan.common.ui.compose.banners.rememberDiscountBannerState

@Composable
fun FeedsContent(
    viewState: FeedsViewState,
    onItemRemove: (Feed) -> Unit,
    onItemHide: (Feed) -> Unit,
    onUndo: (Feed) -> Unit,
    onItemClick: (Feed) -> Unit,
    onDiscountClick: () -> Unit,
    onDiscountExpired: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps one host state across recompositions, so a snackbar that is queued or showing
    // is not lost when the list recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is tied to this composable, so coroutines started in it are cancelled when
    // FeedsContent leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The banner row is emitted only when headerDiscountData is non-null, so null data with
        // three feeds gives exactly three rows.
        LazyColumn(
            content = {
                val discountData = viewState.headerDiscountData
                if (discountData != null) {
                    item {
                        DiscountBanner(
                            rememberDiscountBannerState(
                                discountData.discount,
                                discountData.expiration,
                                onDiscountExpired,
                            ),
                            onDiscountClick,
                            Modifier.animateItem(),
                        )
                    }
                }
                items(items = viewState.feeds) { feed ->
                    SwipeItem(
                        feed = feed,
                        onItemRemove = onItemRemove,
                        onItemHide = onItemHide,
                        onUndo = onUndo,
                        onItemClick = onItemClick,
                        modifier = Modifier.animateItem(),
                        snackbarHostState = snackbarHostState,
                        coroutineScope = coroutineScope,
                    )
                }
            },
        )
        // The host is drawn after the list, so it sits on top of it, and its own alignment
        // overrides the Box's TopStart default.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
            snackbar = { snackbarData ->
                Snackbar(snackbarData = snackbarData)
            },
        )
    }
}
