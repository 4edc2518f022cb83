package com.selvevan.zoe.ui.chat.conversations

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
@Preview
private fun UserImagePreviews() = renderSurfacedUserImage()

@Composable
private fun renderUserImage() {
    // The online flag is on with a null url, and the positional null is valid because the
    // named arguments before it stay in order.
    UserImage(
        url = null,
        modifier = Modifier.padding(20.dp),
        null,
        isOnline = true,
    )
}

@Composable
private fun renderSurfacedUserImage() {
    Surface {
        renderUserImage()
    }
}
