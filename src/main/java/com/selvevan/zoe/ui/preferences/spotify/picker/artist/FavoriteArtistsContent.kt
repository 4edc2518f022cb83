/*
 * Builds the favorite-artists picker screen: a toolbar with a save action, a search bar, a
 * horizontal row of chosen artists and a list of search results. FavoriteArtistsContent reads
 * everything it shows from FavoriteArtistsPickerViewState and reports each user action through its
 * callbacks, so adding, removing, querying and saving are handled by the caller. Tapping a result
 * calls onAddArtist and then scrolls the favorites row. Tapping a favorite's cover or its close
 * button calls onArtistRemove. One remembered boolean, searchFocused, is shared by the tap
 * handlers, the search bar and two scroll watchers, and decides when the search bar gives up
 * focus.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker.artist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.rememberAsyncImagePainter

import com.selbevan.core.model.UiText
import com.selbevan.core.model.music.Artist
import com.selvevan.common.ui.compose.SearchBar
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.captionBold
import com.selvevan.zoe.ui.preferences.spotify.SearchResult

import kotlinx.coroutines.launch

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip

/**
 * One search-result row. A null name renders as empty text. The add icon is decoration only; the
 * row's own click is the single action.
 */
@Composable
private fun Artist(
    coverUrl: String,
    name: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the whole padded area, not just the content, reacts to
    // taps.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = rememberAsyncImagePainter(model = coverUrl),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives the name all width left after the 48dp cover and 20dp icon, which pins
        // the icon to the far end.
        Text(
            text = name.orEmpty(),
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        )
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = "Add",
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.colors.onSurface
        )
    }
}

/**
 * Preview wrapped in ZoeTheme so the MaterialTheme colors used by the icon tint resolve as in the
 * app.
 */
@Composable
@Preview
private fun ArtistPreview() {
    ZoeTheme {
        Artist(
            coverUrl = "https://i.scdn.co/image/ab6761610000e5ebaa23ec51457af127d3702c2b",
            name = "Artist",
            onClick = {}
        )
    }
}

/**
 * One chosen artist shown as a 90dp cover with a caption. Tapping either the cover or the close
 * button removes it, since both call onRemove.
 */
@Composable
private fun FavoriteArtist(
    coverUrl: String,
    name: String?,
    modifier: Modifier = Modifier,
    onRemove: () -> Unit
) {
    // IntrinsicSize.Min makes the box only as wide as its children's minimum intrinsic width. That
    // is the 90dp cover unless a single word of the name is wider, so longer names wrap under the
    // cover instead of widening the item.
    Box(
        modifier = modifier
            .width(IntrinsicSize.Min),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = rememberAsyncImagePainter(model = coverUrl),
                contentDescription = null,
                modifier = Modifier
                    .size(90.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .clickable(onClick = onRemove),
                contentScale = ContentScale.Crop
            )
            // Wraps to at most 2 lines at the width set by the box above and ends with an ellipsis
            // after that.
            Text(
                text = name.orEmpty(),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.captionBold
            )
        }
        // Offsets of 24dp right and 24dp up move the button past the box's top-end corner, so it
        // overhangs the cover.
        IconButton(
            onClick = onRemove,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(24.dp, (-24).dp)
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Remove",
                tint = MaterialTheme.colors.onSurface
            )
        }
    }
}

/**
 * Preview uses ZoeTheme because captionBold and the close icon's tint read from the theme.
 */
@Composable
@Preview
private fun FavoriteArtistPreview() {
    ZoeTheme {
        FavoriteArtist(
            coverUrl = "https://i.scdn.co/image/ab6761610000e5ebaa23ec51457af127d3702c2b",
            name = "Artist",
            onRemove = {}
        )
    }
}

/**
 * Horizontal row of the current favorites. With an empty list nothing is emitted, so the row takes
 * no height and the search results move up.
 */
@Composable
private fun FavoriteArtists(
    favoriteArtists: List<Artist>,
    onRemove: (Artist) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {
    if (favoriteArtists.isNotEmpty()) {
        LazyRow(
            modifier = modifier,
            state = state,
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(
                items = favoriteArtists,
            ) {
                // A missing cover URL becomes an empty string, because FavoriteArtist takes a
                // non-null URL.
                FavoriteArtist(
                    coverUrl = it.coverUrl.orEmpty(),
                    name = it.name,
                    modifier = Modifier.animateItem(),
                    onRemove = { onRemove(it) }
                )
            }
        }
    }
}

/**
 * Stateless screen: apart from searchFocused and the list and scroll states it remembers,
 * everything comes from viewState and goes out through callbacks.
 */
@Composable
fun FavoriteArtistsContent(
    viewState: FavoriteArtistsPickerViewState,
    onQueryChanged: (TextFieldValue) -> Unit,
    onSearch: (TextFieldValue) -> Unit,
    onClearQuery: () -> Unit,
    onArtistRemove: (Artist) -> Unit,
    onAddArtist: (Artist) -> Unit,
    onBackPressed: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier
) {
    // In this code, true means the search bar should drop its focus. The bar lowers it again
    // through onFocusClear, and a tap on the bar itself also lowers it.
    val searchFocused = remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // pointerInput keyed on Unit installs the detector once. The lambda keeps working
                // because it writes to the same remembered state object.
                detectTapGestures(onTap = {
                    searchFocused.value = true
                })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Needed because the add callback runs outside composition and animateScrollToItem is a
        // suspend function.
        val scope = rememberCoroutineScope()
        val searchListState: LazyListState = rememberLazyListState()
        // Hoisted here rather than left as FavoriteArtists' default, so the add handler below can
        // scroll the same row.
        val favoritesListState: LazyListState = rememberLazyListState()

        Toolbar(
            text = UiText.ResourceText(R.string.favorite_artists),
            onNavigationClick = onBackPressed,
            modifier = Modifier.statusBarsPadding(),
            actions = {
                TextButton(onClick = onSave) {
                    Text(text = stringResource(R.string.save))
                }
            }
        )
        // A raised searchFocused flag drops the bar's focus (and keyboard) once, then is lowered.
        SearchBar(
            searchValue = viewState.query,
            onSearchValueChange = onQueryChanged,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(16.dp)
                .pointerInput(Unit) { detectTapGestures(onTap = { searchFocused.value = false }) },
            searchHint = stringResource(id = R.string.search_artists),
            onSearch = onSearch,
            clearSearch = onClearQuery,
            clearFocusOnSearch = searchFocused.value,
            onFocusClear = { searchFocused.value = false }
        )
        // Passes onArtistRemove straight through; FavoriteArtists calls it with the Artist whose
        // cover or close button was tapped.
        FavoriteArtists(
            favoriteArtists = viewState.favoriteArtists,
            onRemove = onArtistRemove,
            state = favoritesListState
        )
        // Results fill the space left below the favorites row because of weight(1f).
        SearchResult(
            items = viewState.artists,
            modifier = Modifier.weight(1f),
            state = searchListState,
        ) { artist ->
            Artist(
                coverUrl = artist.coverUrl.orEmpty(),
                name = artist.name,
                onClick = {
                    onAddArtist(artist)
                    scope.launch {
                        // viewState here is the value captured when this row was composed, before
                        // the add shows up in state. With 3 favorites the target is index 3, one
                        // past the last item already shown.
                        favoritesListState.animateScrollToItem(viewState.favoriteArtists.size)
                    }
                },
                modifier = Modifier.animateItem()
            )
        }
        // Keyed on isScrollInProgress, so the effect restarts on each start and stop of scrolling.
        // It only raises the flag when a scroll begins and the flag is still down.
        LaunchedEffect(searchListState.isScrollInProgress) {
            if (searchListState.isScrollInProgress && !searchFocused.value) {
                searchFocused.value = true
            }
        }
        // Same rule for the favorites row, so scrolling either list also takes focus away from the
        // search bar.
        LaunchedEffect(favoritesListState.isScrollInProgress) {
            if (favoritesListState.isScrollInProgress && !searchFocused.value) {
                searchFocused.value = true
            }
        }
    }
}
