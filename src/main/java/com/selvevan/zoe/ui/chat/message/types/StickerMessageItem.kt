/*
 * Draws a sticker message as a drawable resource at a fixed 96 dp size, with no content
 * description for accessibility.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun StickerMessageItem(
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
) {
    // The size is chained onto the caller's modifier rather than replacing it.
    Image(
        painter = painterResource(imageRes),
        contentDescription = null,
        modifier = modifier.size(96.dp),
    )
}
