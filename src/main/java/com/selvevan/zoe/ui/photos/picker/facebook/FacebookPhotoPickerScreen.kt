/*
 * Shows one album's photos as square thumbnails in a three-column grid titled with albumName, and
 * reports the tapped photo to the caller. photosFlow from the view model is collected into
 * LazyPagingItems, and its refresh state chooses a spinner, an error screen with retry, an empty
 * screen, or the grid. A failed append adds a retry cell after the photos.
 */
package com.selvevan.zoe.ui.photos.picker.facebook

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import com.selbevan.common.network.CosmicApiError
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.empty.EmptyScreen
import com.selvevan.common.ui.compose.empty.toEmptyScreenState
import com.selvevan.common.ui.resources.EmptyView
import com.selvevan.zoe.model.entity.view.FacebookPhoto

@Composable
private fun renderBackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}

/**
 * Grid counterpart of the album list's loading item, callable only inside a lazy grid item scope.
 */
@Composable
fun LazyGridItemScope.renderLoadingItem() {
    Box(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
fun FacebookPhotoPickerScreen(
    viewModel: FacebookPhotoPickerViewModel,
    albumName: String,
    onPhotoClick: (FacebookPhoto) -> Unit,
    onBackClick: () -> Unit,
    onError: (CosmicApiError) -> Unit
) {
    val photos = viewModel.photosFlow.collectAsLazyPagingItems()

    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            TopAppBar(
                title = { Text(text = albumName) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = MaterialTheme.colors.background
            )
        }
    ) { padding ->
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(padding)) {
            // Unlike the album screen, the loading branch here issues no extra refresh of its own.
            val loadState = photos.loadState
            when {
                loadState.refresh is LoadState.Loading && photos.itemCount == 0 -> {
                    LoadingState()
                }
                // A failed refresh shows the error screen whatever the item count. A loading or
                // finished refresh with photos already present falls through to the grid.
                loadState.refresh is LoadState.Error -> {
                    EmptyScreen(EmptyView.Error({ photos.retry() }).toEmptyScreenState())
                }
                loadState.refresh is LoadState.NotLoading && photos.itemCount == 0 -> {
                    EmptyScreen(EmptyView.Facebook.toEmptyScreenState())
                }
                else -> {
                    // Three fixed columns split the width equally, so a 360 dp grid gives 120 dp
                    // columns. The content padding keeps the last row clear of the navigation bar
                    // insets.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = WindowInsets.navigationBars.asPaddingValues()
                    ) {
                        // Loaded photos are keyed by url and placeholders by index, so a cell's
                        // key changes when its photo arrives. Lazy grid keys must be unique, so
                        // loaded urls are expected not to repeat.
                        items(
                            count = photos.itemCount,
                            key = { index -> photos[index]?.url ?: index }
                        ) { index ->
                            val photo = photos[index]
                            // A null entry is a placeholder that is not loaded yet, and it leaves
                            // its cell empty.
                            if (photo != null) {
                                FacebookPhotoItem(photo = photo) {
                                    onPhotoClick(photo)
                                }
                            }
                        }

                        // An item with no span takes one cell, so the retry row sits in the next
                        // free column after the last photo.
                        if (photos.loadState.append is LoadState.Error) {
                            item {
                                LoadMoreErrorItem {
                                    photos.retry()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun FacebookPhotoItem(
    photo: FacebookPhoto,
    onClick: () -> Unit
) {
    // Modifier order matters here. aspectRatio makes the cell square, padding then insets it by 2
    // dp, and clickable applies inside that padding. So a 120 dp cell shows and responds on a 116
    // dp square.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(2.dp)
            .clickable(onClick = onClick)
    ) {
        val context = LocalContext.current
        // Size.ORIGINAL loads the full-resolution photo for each thumbnail, and Crop fills the
        // square and trims the overflow.
        Image(
            painter = rememberAsyncImagePainter(ImageRequest.Builder(context).data(photo.url).size(Size.ORIGINAL).build()),
            modifier = Modifier.fillMaxSize(),
            contentDescription = "Photo",
            contentScale = ContentScale.Crop
        )
    }
}
