/*
 * Renders a GIF picker with a search bar and attribution image above a two-column grid of paged
 * GIF results. The caller owns the paging items, the query state and the callbacks. Typing
 * forwards each new query upward, and submitting a search calls refresh on the paged items. Each
 * tile loads its animation through an async image painter and hands its item back through
 * onGifClick when clicked. A shared remembered flag records whether any pointer is down inside the
 * panel or the search field.
 */
package com.selvevan.zoe.ui.chat.input.gif

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Dimension
import coil3.size.Size

import com.selbevan.core.model.GiphyItem
import com.selvevan.common.ui.compose.SearchBar
import com.selvevan.common.ui.resources.R


@Composable
fun ChatInputGifs(
    items: LazyPagingItems<GiphyItem>,
    viewState: ChatInputGifsViewState,
    onGifClick: (GiphyItem) -> Unit,
    onQueryUpdate: (TextFieldValue) -> Unit,
    clearQuery: () -> Unit,
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState()
) {
    // Remembered so it survives recomposition. It is written by both pointer loops below and set
    // to true when the search field gains focus.
    val isPressed = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(key1 = Unit) {
                // Keyed on Unit, this handler is not restarted by recomposition, so one loop keeps
                // writing to the same remembered state. awaitPointerEvent suspends until the next
                // event, so the loop does not spin.
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent()
                        // True while at least one pointer in the event is down. Lifting the last
                        // finger sets it back to false.
                        isPressed.value =
                            event.changes.any { it.pressed }
                    }
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 8.dp,
                bottom = 12.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A search reloads from a new paging source, which reads the query (empty: trending).
            SearchBar(
                searchValue = viewState.query,
                onSearchValueChange = onQueryUpdate,
                searchHint = stringResource(R.string.search_gif),
                onSearch = { items.refresh() },
                clearSearch = clearQuery,
                clearFocusOnSearch = false,
                onFocusClear = {},
                onFocusChanged = { if (it) isPressed.value = true },
                modifier = Modifier
                    .weight(1f)
                    .background(MaterialTheme.colors.background)
                    .pointerInput(key1 = Unit) {
                        // Applies the same press tracking as the column, attached directly to the
                        // search field's own pointer input.
                        awaitPointerEventScope {
                            while (true) {
                                val event = awaitPointerEvent()
                                isPressed.value = event.changes.any {
                                    it.pressed
                                }
                            }
                        }
                    }
            )
            Image(
                painter = painterResource(com.selvevan.zoe.R.drawable.ic_giphy_powered),
                contentDescription = null,
                modifier = Modifier.padding(8.dp)
            )
        }
        // Uses two fixed columns. The navigation bar insets become content padding, so the last
        // row can scroll clear of the system bar.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier,
            state = gridState,
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        ) {
            // itemCount includes slots that are not loaded yet. Reading items[index] tells the
            // paging library which position is shown, so it can fetch more pages near the end. A
            // null entry leaves that cell empty until its data arrives.
            items(count = items.itemCount) { index ->
                items[index]?.also {
                    GifItem(it, onGifClick)
                }
            }
        }
    }
}

/**
 * Shows a GIF from a URL using the fixed-height request below. It crops by default, so the picture
 * fills its bounds and the overflow is cut off.
 */
@Composable
fun GifImage(
    urlToImage: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null
) {
    Image(
        painter = rememberGifImagePainter(urlToImage),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale
    )
}

@Composable
fun rememberGifImagePainter(
    urlToImage: String?,
): AsyncImagePainter {
    // Height is fixed at 110 pixels and width is left undefined. This lets the decoder scale each
    // GIF to that height while keeping its aspect ratio, whatever the tile size.
    return rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(urlToImage)
            .size(Size(Dimension.Undefined, 110))
            .build()
    )
}

@Composable
private fun GifItem(item: GiphyItem, onGifClick: (GiphyItem) -> Unit, modifier: Modifier = Modifier) {
    // fillMaxWidth spans the grid column and aspectRatio(1f) makes the height equal the width. The
    // background comes before clip, so the grey fill keeps square corners while the content and
    // click ripple are clipped to rounded ones.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .padding(4.dp)
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(Color.LightGray)
            .clip(RoundedCornerShape(4.dp))
            .clickable { onGifClick(item) }
    ) {
        // The spinner is drawn first, so the loaded image covers it. Until then, the spinner shows
        // through.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        GifImage(
            urlToImage = item.url,
            modifier = Modifier.fillMaxSize()
        )
    }
}
