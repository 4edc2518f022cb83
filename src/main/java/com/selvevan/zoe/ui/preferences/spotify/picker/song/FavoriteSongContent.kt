/*
 * Renders the favorite-song picker screen: a toolbar with a save action, a search bar, the chosen
 * song if there is one, and a scrolling list of search results. All data comes from the view
 * state, and every user action goes back out through the callbacks. Only two pieces of state are
 * local: the results list's scroll position and a flag that tells the search bar to drop focus.
 * The chosen song and each result share one row layout; tapping a result adds it, and tapping the
 * chosen song removes it.
 */
package com.selvevan.zoe.ui.preferences.spotify.picker.song

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import com.selbevan.core.model.UiText
import com.selbevan.core.model.music.Song
import com.selvevan.common.ui.compose.SearchBar
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.primary900
import com.selvevan.zoe.ui.preferences.spotify.SearchResult
import androidx.compose.ui.draw.clip

@Composable
fun FavoriteSongContent(
    viewState: FavoriteSongPickerViewState,
    onQueryChanged: (TextFieldValue) -> Unit,
    onSearch: (TextFieldValue) -> Unit,
    onClearQuery: () -> Unit,
    onRemoveSong: () -> Unit,
    onAddSong: (Song) -> Unit,
    onBackPressed: () -> Unit,
    onSave: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Passed to SearchBar as clearFocusOnSearch: list scrolls raise it, so the bar drops its focus
    // (and the keyboard) and lowers it again; every press lowers it too.
    val searchActive = remember { mutableStateOf(false) }
    // Hoisted so the effect below can read isScrollInProgress from the same state the list scrolls
    // with.
    val listState: LazyListState = rememberLazyListState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // awaitEachGesture runs its block once per gesture and waits for all pointers to
                // lift before the next one, so only the first event of each touch is checked.
                awaitEachGesture {
                    // The Initial pass sees the event before any child does, and nothing is
                    // consumed, so buttons, the search bar and list rows still get their taps and
                    // scrolls.
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    if (event.type == PointerEventType.Press) {
                        // If a press goes on to start a scroll, this lowers the flag first and the
                        // scroll effect below raises it again, so the bar still drops focus.
                        searchActive.value = false
                    }
                }
            }
    ) {
        Toolbar(
            text = UiText.ResourceText(R.string.favorite_song),
            modifier = Modifier.statusBarsPadding(),
            onNavigationClick = onBackPressed,
            actions = {
                TextButton(onClick = onSave) {
                    Text(text = stringResource(R.string.save))
                }
            }
        )
        SearchBar(
            searchValue = viewState.query,
            onSearchValueChange = onQueryChanged,
            searchHint = stringResource(R.string.search_a_song),
            onSearch = onSearch,
            clearSearch = onClearQuery,
            clearFocusOnSearch = searchActive.value,
            onFocusClear = { searchActive.value = false },
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.background)
                .padding(16.dp)
        )
        // Shown only when a song is chosen; otherwise the results list sits directly under the
        // search bar.
        viewState.favoriteSong?.also {
            FavoriteSong(
                coverUrl = it.coverUrl,
                name = it.name,
                artist = it.artist,
                onRemove = onRemoveSong,
                modifier = Modifier.padding(16.dp)
            )
        }
        // weight(1f) gives the list all the height left after the toolbar, search bar and chosen
        // song, so it scrolls inside the screen instead of stretching the column.
        SearchResult(
            items = viewState.songs,
            state = listState,
            modifier = Modifier.weight(1f),
            itemContent = { song: Song ->
                Song(
                    coverUrl = song.coverUrl,
                    name = song.name,
                    artist = song.artist,
                    onClick = { onAddSong(song) },
                    modifier = Modifier.animateItem()
                )
            }
        )
        // Raise the search bar flag as soon as the list starts scrolling
        LaunchedEffect(listState.isScrollInProgress) {
            // The effect restarts both when scrolling starts and when it stops; the stop run does
            // nothing, and the flag check skips the write when the flag is already raised.
            if (listState.isScrollInProgress && !searchActive.value) {
                searchActive.value = true
            }
        }
    }
}

/**
 * Reuses the result row for the chosen song, adding a delete icon and a primary900 background, and
 * sends the row tap to removal instead of adding.
 */
@Composable
private fun FavoriteSong(
    coverUrl: String?,
    name: String?,
    artist: String?,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Song(
        coverUrl = coverUrl,
        name = name,
        artist = artist,
        onClick = onRemove,
        modifier = modifier,
        icon = painterResource(id = com.selvevan.zoe.R.drawable.ic_photo_delete_blocked),
        iconColor = MaterialTheme.colors.primary900,
    )
}

/**
 * The opt-in is needed for the Material Surface overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Song(
    coverUrl: String?,
    name: String?,
    artist: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Painter? = null,
    iconColor: Color = MaterialTheme.colors.background,
) {
    // The whole card is the click target; iconColor sets the card's background and defaults to the
    // theme background for result rows.
    Surface(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        color = iconColor
    ) {
        // The Row aligns children to the top, but the text column and the icon override that with
        // CenterVertically, so only the cover stays top aligned.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The cover loads asynchronously from coverUrl and is cropped to fill a 48dp rounded
            // square.
            Image(
                painter = rememberAsyncImagePainter(model = coverUrl),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            // weight(1f) lets the text take all the width between the cover and the icon, which
            // pushes the icon to the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                // A null name or artist shows as empty text.
                Text(text = name.orEmpty(), style = MaterialTheme.typography.body2)
                Text(text = artist.orEmpty(), style = MaterialTheme.typography.subtitle2)
            }
            // Drawn only when an icon is passed; result rows pass none, so they show just the
            // cover and text.
            icon?.also {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(20.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }
    }
}
