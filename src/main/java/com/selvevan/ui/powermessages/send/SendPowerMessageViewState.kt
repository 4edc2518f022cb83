/*
 * Holds what the send screen shows: the typed text, a required name and id, an optional photo and
 * blur hash, a progress flag and stats.
 */
package com.selvevan.ui.powermessages.send

import androidx.compose.ui.text.input.TextFieldValue
import com.selbevan.core.model.profile.PowerMessageStats

data class SendPowerMessageViewState(
    val textFieldValue: TextFieldValue = TextFieldValue(),
    val name: String,
    val id: Long,
    val photoUrl: String? = null,
    val blurHash: String? = null,
    val showProgress: Boolean = false,
    val stats: PowerMessageStats = PowerMessageStats()
)
