/*
 * An immutable snapshot of the GIF picker. otherUserId has no default, so it must be given on
 * construction, and changes are made through copy.
 */
package com.selvevan.zoe.ui.chat.input.gif

import androidx.compose.ui.text.input.TextFieldValue
import com.selbevan.common.network.CosmicApiError

data class ChatInputGifsViewState(
    val query: TextFieldValue = TextFieldValue(),
    val otherUserId: Long,
    val isLoading: Boolean = false,
    val error: CosmicApiError? = null
)
