/*
 * Implements every shortcut operation as a no-op, for use where no shortcuts should be created or
 * changed.
 */
package co.telsaren.core.shortcuts

import android.content.Context
import android.content.pm.ShortcutInfo

import com.selbevan.core.model.chat.ConversationWithPresence

class ShortcutHandlerNoOp : ShortcutHandler {
    /**
     * Returns null instead of building a shortcut, so callers must handle a missing result.
     */
    override fun createChatShortcut(
        context: Context,
        conversation: ConversationWithPresence,
        rank: Int
    ): ShortcutInfo? = null

    override fun updateChatShortcuts(context: Context, conversations: List<ConversationWithPresence>) = Unit
    override fun removeShortcuts() = Unit
    override fun reportChatShortcutUsed(otherUserId: Long) = Unit
    override fun loadProfilePhoto(context: Context, url: String?, shortcut: ShortcutInfo) = Unit

}
