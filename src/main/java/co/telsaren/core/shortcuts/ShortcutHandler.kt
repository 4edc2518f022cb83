/*
 * Declares the operations for building, syncing, removing, reporting and decorating chat
 * shortcuts, so callers work the same way against any implementation.
 */
package co.telsaren.core.shortcuts

import android.content.Context
import android.content.pm.ShortcutInfo

import com.selbevan.core.model.chat.ConversationWithPresence

interface ShortcutHandler {
    /**
     * A null result means no shortcut was built.
     */
    fun createChatShortcut(context: Context, conversation: ConversationWithPresence, rank: Int): ShortcutInfo?
    fun updateChatShortcuts(context: Context, conversations: List<ConversationWithPresence>)
    fun removeShortcuts()
    fun reportChatShortcutUsed(otherUserId: Long)
    fun loadProfilePhoto(context: Context, url: String?, shortcut: ShortcutInfo)
}
