/*
 * Implements ShortcutHandler with methods that do nothing, so callers can hold a handler that
 * keeps no shortcuts.
 */
package com.selvevan.zoe.business

import android.content.Context
import com.selvevan.zoe.model.entity.view.Conversation

class ShortcutHandlerNoImpl : ShortcutHandler {

    override fun updateChatShortcuts(context: Context, conversations: List<Conversation>) {
    }

    override fun reportChatShortcutUsed(userId: Long) {
    }

    override fun removeShortCuts() {
    }
}
