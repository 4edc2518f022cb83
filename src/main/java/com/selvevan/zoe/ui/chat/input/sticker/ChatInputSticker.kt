/*
 * Draws the sticker picker. Premium users see a two-column grid of sticker images, and each image
 * passes its enum value to onStickerClick. Other users see a single button that calls
 * onPremiumClick. The caller supplies the stickers and callbacks, and the grid scroll state
 * defaults to a remembered one.
 */
package com.selvevan.zoe.ui.chat.input.sticker

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.GoldButton
import com.selvevan.common.ui.resources.R
import com.selvevan.zoe.model.enums.StickerMessageTypeEnum

@Composable
fun ChatInputStickers(
    viewState: ChatInputStickerViewState,
    onStickerClick: (StickerMessageTypeEnum) -> Unit,
    onPremiumClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPremium: Boolean = true,
    gridState: LazyGridState = rememberLazyGridState()
) {
    // isPremium defaults to true, so a caller that omits it gets the grid.
    if (isPremium) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = modifier,
            state = gridState,
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            // Builds cells by index, two per row; for example, 5 stickers make 3 rows, and the
            // last row has a single cell.
            items(viewState.items.size) { index ->
                StickerItem(stickerType = viewState.items[index], onStickerClick = onStickerClick)
            }
        }
    } else {
        // The 16dp padding sits outside the navigation bar inset, so the button clears the system
        // bar.
        GoldButton(
            text = UiText.ResourceText(R.string.get_zoe_premium),
            modifier = modifier
                .padding(16.dp)
                .navigationBarsPadding(),
            onClick = onPremiumClick
        )
    }
}

/**
 * Shows one sticker cell. The whole image is the click target and reports its own enum value.
 */
@Composable
private fun StickerItem(
    stickerType: StickerMessageTypeEnum,
    onStickerClick: (StickerMessageTypeEnum) -> Unit,
    modifier: Modifier = Modifier
) {
    // With a null contentDescription, accessibility services give the image no spoken label. Crop
    // fills the cell and trims any overflow.
    Image(
        painter = painterResource(id = stickerType.resId),
        contentDescription = null,
        modifier = modifier.clickable {
            onStickerClick(stickerType)
        },
        contentScale = ContentScale.Crop
    )
}
