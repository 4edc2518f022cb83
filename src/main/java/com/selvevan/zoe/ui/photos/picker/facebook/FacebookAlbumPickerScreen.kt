/*
 * Shows paged albums in a list under an app bar with a back button, and reports the tapped album
 * to the caller. The view model's albumsFlow is collected into LazyPagingItems, and its refresh
 * load state picks one of four views: a spinner, an empty screen, an error screen with retry, or
 * the list. A failed append adds a retry row below the albums. A separate effect refreshes the
 * paging data when the caller passes shouldRefresh as true, then calls clearRefresh on the view
 * model.
 */
package com.selvevan.zoe.ui.photos.picker.facebook

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import com.selbevan.common.network.CosmicApiError
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.empty.EmptyScreen
import com.selvevan.common.ui.compose.empty.toEmptyScreenState
import com.selvevan.common.ui.resources.EmptyView
import com.selvevan.zoe.R
import com.selvevan.zoe.model.entity.view.FacebookAlbum
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Plain text label that is not localized, unlike the app bar title, which reads
 * R.string.choose_album.
 */
@Composable
fun renderChooseAlbumLabel() {
    Text("Choose Album")
}

/**
 * Back arrow with a fixed "Back" description. The app bar below draws its own icon with no
 * description.
 */
@Composable
private fun renderBackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}

/**
 * Full-width centered progress indicator, callable only inside a lazy list item scope.
 */
@Composable
fun LazyItemScope.renderLoadingItem() {
    Box(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * @param viewModel [FacebookPhotoPickerViewModel]
 * @param onAlbumClick Callback for when an album is clicked
 * @param shouldRefresh Flag indicating if albums should be refreshed
 * @param onBackClick Callback for back button when pressed
 */
@Composable
fun FacebookAlbumPickerScreen(
    viewModel: FacebookPhotoPickerViewModel,
    onAlbumClick: (FacebookAlbum) -> Unit,
    shouldRefresh: Boolean,
    onBackClick: () -> Unit,
    onError: (CosmicApiError) -> Unit
) {
    // Collected once here, so the when branches and the refresh effect below act on the same
    // LazyPagingItems instance.
    val albums = viewModel.albumsFlow.collectAsLazyPagingItems()

    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.choose_album)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.background
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.TopStart
            ) {
                when {
                    // Branch order matters. A loading or finished refresh with albums already
                    // present falls through to the list, so existing albums stay on screen during
                    // a reload. Only an empty list shows the spinner or the empty view. A failed
                    // refresh shows the error screen whatever the item count.
                    albums.loadState.refresh is LoadState.Loading && albums.itemCount == 0 -> {
                        LoadingState()
                        // Keyed on Unit, so the refresh is issued once each time this branch
                        // enters composition, not on every recomposition while loading continues.
                        LaunchedEffect(Unit) {
                            albums.refresh()
                        }
                    }
                    albums.loadState.refresh is LoadState.NotLoading && albums.itemCount == 0 -> {
                        EmptyScreen(state = EmptyView.Facebook.toEmptyScreenState())
                    }

                    albums.loadState.refresh is LoadState.Error -> {
                        EmptyScreen(state = EmptyView.Error { albums.retry() }.toEmptyScreenState())
                    }
                    else -> {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = WindowInsets.navigationBars.asPaddingValues()
                        ) {
                            // Reading albums[index] also tells Paging which position is in view,
                            // and that is what triggers loading further pages. A null entry is a
                            // placeholder and draws nothing.
                            items(count = albums.itemCount) { index ->
                                val album = albums[index]
                                album?.let { facebookAlbum ->
                                    FacebookAlbumItem(album = facebookAlbum) {
                                        onAlbumClick(facebookAlbum)
                                    }
                                }
                            }
                            // Added after the albums only when an append load failed; its retry
                            // re-attempts whichever load failed.
                            if (albums.loadState.append is LoadState.Error) {
                                item {
                                    LoadMoreErrorItem { albums.retry() }
                                }
                            }
                        }
                    }
                }
            }
        }
    )

    // Keyed on shouldRefresh, so it runs on first composition and again only when the value
    // changes, and a false value does nothing. A later request re-runs this effect only if
    // shouldRefresh has held another value in between.
    LaunchedEffect(shouldRefresh) {
        if (shouldRefresh) {
            albums.refresh()
            viewModel.clearRefresh()
        }
    }
}

/**
 * Facebook album picker item
 * @param album [FacebookAlbum]
 * @param onClick Callback for when an album is clicked
 */
@Composable
private fun FacebookAlbumItem(
    album: FacebookAlbum,
    onClick: () -> Unit
) {
    // Size.ORIGINAL asks Coil for the full-resolution cover even though it is drawn at 100 dp. The
    // request is built from album.photoUrl and the current context.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(album.photoUrl)
            .size(Size.ORIGINAL)
            .build()
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Crop scales the cover to fill the 100 dp square and cuts off the overflow, and clip
        // rounds the corners to 8 dp.
        Image(
            painter = painter,
            contentDescription = album.name,
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the name all the width left after the image and the spacer. For
        // example, a 360 dp row less 32 dp padding less 116 dp leaves 212 dp. Longer names end in
        // an ellipsis after two lines.
        Text(
            modifier = Modifier.weight(1f),
            text = album.name,
            style = MaterialTheme.typography.h6,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
