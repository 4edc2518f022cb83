/*
 * Keeps the system's dynamic shortcuts in step with a ranked conversation list, one shortcut per
 * other user. updateChatShortcuts reuses unchanged shortcuts or builds new ones through
 * createChatShortcut, with a placeholder avatar and the photo URL in the extras. It then publishes
 * the whole set, and loadProfilePhoto swaps in each fetched photo from a background coroutine.
 */
package co.telsaren.core.shortcuts

import android.content.Context
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle

import androidx.annotation.RequiresApi

import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.chat.ConversationWithPresence
import com.selvevan.common.ui.resources.R
import com.selvevan.core.Navigator
import com.selvevan.core.media.image.ImageProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val EXTRA_SHORTCUT_PHOTO_URL = "extra_shortcut_photo_url"
private const val CHAT_SHORTCUT_ID_PREFIX = "chat_"

@RequiresApi(Build.VERSION_CODES.N_MR1)
class ShortcutHandler25(
    val shortcutManager: ShortcutManager,
    val imageProvider: ImageProvider,
    val remoteLogger: RemoteLogger,
    val navigator: Navigator
) : ShortcutHandler {
    
    override fun createChatShortcut(
        context: Context,
        conversation: ConversationWithPresence,
        rank: Int
    ): ShortcutInfo {
        val intent = navigator.intentForChatShortcut(conversation.otherUserId.value)
        val extras = PersistableBundle()
        extras.putString(EXTRA_SHORTCUT_PHOTO_URL, conversation.otherUserImageUrlSmall)
        // ShortcutInfo.Builder rejects an empty short label, so a blank name falls back to one
        // space, which is the same fallback updateChatShortcuts compares against.
        val label = if (conversation.otherUserName.isNotBlank())
            conversation.otherUserName
        else
            " "
        // The id is the prefix plus the user id, e.g. user 42 gives chat_42; other methods parse
        // the number after the underscore back out.
        return ShortcutInfo.Builder(context, CHAT_SHORTCUT_ID_PREFIX + conversation.otherUserId.value)
                .setShortLabel(label)
                .setLongLabel(label)
                .setIcon(Icon.createWithResource(context, R.drawable.placeholder_avatar))
                .setIntent(intent)
                .setExtras(extras)
                .setRank(rank)
                .build()
    }
    
    override fun updateChatShortcuts(context: Context, conversations: List<ConversationWithPresence>) {
        // An empty list clears any published shortcuts; with none published there is nothing to
        // do.
        if (conversations.isEmpty() && shortcutManager.dynamicShortcuts.isNotEmpty()) {
            shortcutManager.removeAllDynamicShortcuts()
            return
        }
        if (conversations.isEmpty()) {
            return
        }
        
        val shortcutInfoList = mutableListOf<ShortcutInfo>()
        // Rank is the list position, so the first conversation gets rank 0.
        for ((rank, conversation) in conversations.withIndex()) {
            val existingShortcut = shortcutManager.dynamicShortcuts.firstOrNull {
                it.id.split("_")[1].toLong() == conversation.otherUserId.value
            }
            // An existing shortcut is reused only if its label, stored photo URL and rank all
            // still match; otherwise it is rebuilt, showing the placeholder icon until its photo
            // reloads.
            val newShortcut = existingShortcut?.let { nonNullExistingShortcut ->
                val needsDisplayUpdate = nonNullExistingShortcut.shortLabel != conversation.otherUserName.ifBlank { " " }
                        || nonNullExistingShortcut.extras?.containsKey(EXTRA_SHORTCUT_PHOTO_URL) != true
                        || nonNullExistingShortcut.extras?.getString(EXTRA_SHORTCUT_PHOTO_URL) != conversation.otherUserImageUrlSmall
                val needsRankUpdate = nonNullExistingShortcut.rank != rank
                if (needsDisplayUpdate || needsRankUpdate) {
                    createChatShortcut(context, conversation, rank)
                } else {
                    nonNullExistingShortcut
                }
            } ?: createChatShortcut(context, conversation, rank)
            shortcutInfoList.add(newShortcut)
        }
        // Replaces the whole dynamic set, dropping shortcuts for users not in the list.
        shortcutManager.setDynamicShortcuts(shortcutInfoList)
        for (shortcutInfo in shortcutInfoList) {
            // Photos load after publishing because updateShortcuts only changes shortcuts that are
            // already published.
            shortcutInfo.extras?.let {
                if (!it.containsKey(EXTRA_SHORTCUT_PHOTO_URL)) return@let
                loadProfilePhoto(context, it.getString(EXTRA_SHORTCUT_PHOTO_URL), shortcutInfo)
            }
        }
    }
    
    override fun removeShortcuts() {
        shortcutManager.removeAllDynamicShortcuts()
    }
    
    override fun reportChatShortcutUsed(otherUserId: Long) {
        // Uses the same chat_<userId> id; an unknown user reports nothing.
        shortcutManager.dynamicShortcuts.find { it.id == "${CHAT_SHORTCUT_ID_PREFIX}$otherUserId" }?.let { shortcut ->
            shortcutManager.reportShortcutUsed(shortcut.id)
        }
    }
    
    override fun loadProfilePhoto(context: Context, url: String?, shortcut: ShortcutInfo) {
        // Each call launches its own IO coroutine and returns at once, so icons arrive later and
        // in no fixed order.
        CoroutineScope(Dispatchers.IO).launch {
            // A null url gives a null Uri; a null bitmap only logs, leaving the placeholder in
            // place.
            val bitmap = imageProvider.fetchBitmap(url?.let { Uri.parse(it) }, 64, true)
            if (bitmap == null) {
                remoteLogger.log("Failed to load profile photo for shortcut.")
                return@launch
            }
            
            // Copies the id, labels, intent and rank onto a bitmap icon; a missing intent is
            // rebuilt from the id, e.g. chat_42 gives user 42.
            val finalShortcut = ShortcutInfo.Builder(context, shortcut.id)
                    .setShortLabel(shortcut.shortLabel ?: " ")
                    .setLongLabel(shortcut.longLabel ?: " ")
                    .setIcon(Icon.createWithBitmap(bitmap))
                    .setIntent(shortcut.intent ?: navigator.intentForChatShortcut(shortcut.id.split("_")[1].toLong()))
                    .setRank(shortcut.rank)
                    .build()
            shortcutManager.updateShortcuts(listOf(finalShortcut))
            finalShortcut ?: remoteLogger.log("Failed to load profile photo for shortcut.")
        }
    }
}
