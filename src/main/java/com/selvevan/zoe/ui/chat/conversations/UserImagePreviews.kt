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
    // Both flags are on with a null profileItem, and the positional null is valid because the
    // named arguments before it stay in order.
    UserImage(
        profileItem = null,
        modifier = Modifier.padding(20.dp),
        null,
        showOnline = true,
        showVerificationBadge = true,
    )
}

@Composable
private fun renderSurfacedUserImage() {
    Surface {
        renderUserImage()
    }
}
