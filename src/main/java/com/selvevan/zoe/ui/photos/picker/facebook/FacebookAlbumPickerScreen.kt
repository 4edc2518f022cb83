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

/**
 * Title text, hard-coded rather than taken from string resources.
 */
@Composable
fun renderChooseAlbumLabel() {
    Text("Choose Album")
}

/**
 * AutoMirrored icon flips in right-to-left layouts; "Back" is read by screen readers.
 */
@Composable
private fun renderBackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}

/**
 * Full-width, 16dp-padded spinner row that can only be placed inside a lazy list item.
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
