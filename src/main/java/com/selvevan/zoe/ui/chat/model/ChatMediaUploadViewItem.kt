/*
 * Upload progress row keyed by a work UUID; progressPercentage turns 42 into "42%".
 */
package com.selvevan.zoe.ui.chat.model

import java.util.UUID

data class ChatMediaUploadViewItem(
    val workId: UUID,
    val mediaType: ChatMediaType,
    val progress: Int,
    val photoUri: String?,
) {
    val progressPercentage: String
        get() = "$progress%"
}
