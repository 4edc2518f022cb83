/*
 * In-memory list of power messages looked up by user id, replaced wholesale on each save.
 */
package com.selbevan.core.data.datasource

import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.PowerMessage

internal object PowerMessagesLocalDataSource {
    private val _powerMessages = mutableListOf<PowerMessage>()

    fun clear() {
        _powerMessages.clear()
    }

    fun loadPowerMessage(userId: UserId): PowerMessage? {
        // If ids repeat, the first match wins; null when absent.
        return _powerMessages.find { it.id == userId }
    }

    fun savePowerMessages(powerMessages: List<PowerMessage>) {
        // Clearing first makes each save a full replacement, not an append.
        clear()
        _powerMessages.addAll(powerMessages)
    }
}
