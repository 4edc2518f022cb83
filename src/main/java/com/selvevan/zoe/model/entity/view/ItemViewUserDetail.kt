/*
 * Compose pieces for a favorite-artist item: a square, rounded, cropped cover image loaded
 * asynchronously, and the artist's name as text.
 */
package com.selvevan.zoe.model.entity.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter

@Composable
private fun CoverImage(view: FavoriteArtistView) {
    // The painter is remembered across recompositions and loads coverUrl asynchronously, so the
    // image can be blank until loading completes.
    val painter = rememberAsyncImagePainter(view.coverUrl)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun ArtistName(view: FavoriteArtistView) {
    // A null name shows as an empty string.
    Text(text = view.name.orEmpty())
}
