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

/**
 * Private, so it does not clash with the same-named function in the album screen file.
 */
@Composable
private fun renderBackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}

/**
 * Grid counterpart of the list loading row; the LazyGridItemScope receiver limits it to grid
 * items.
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
