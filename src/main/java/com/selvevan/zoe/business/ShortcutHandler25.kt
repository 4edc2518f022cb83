/*
 * Keeps the launcher's dynamic shortcuts in step with a list of conversations, one shortcut per
 * conversation, ranked by its position in the list. updateChatShortcuts keeps an existing shortcut
 * only when its label, stored photo URL and rank all still match. Every other shortcut is rebuilt
 * through createChatShortcut with a placeholder icon. It then publishes the whole list, loads each
 * stored photo URL with Glide and republishes that shortcut with the circle-cropped bitmap as its
 * icon. Shortcut ids are "chat_" plus the other user's id, which reportChatShortcutUsed relies on.
 */
package com.selvevan.zoe.business

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.os.PersistableBundle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selvevan.zoe.GlideRequests
import com.selvevan.zoe.R
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.model.entity.view.Conversation
import com.selvevan.zoe.ui.chat.ChatActivity

/**
 * Shortcut APIs used here exist only from API 25.
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
class ShortcutHandler25(val shortcutManager: ShortcutManager, remoteLogger: RemoteLogger) : ShortcutHandler {

    override fun updateChatShortcuts(context: Context, conversations: List<Conversation>) {
        // An empty list clears existing shortcuts. If there are none, both branches are skipped
        // and nothing happens.
        if (conversations.isEmpty() && shortcutManager.dynamicShortcuts.isNotEmpty()) {
            shortcutManager.removeAllDynamicShortcuts()
            return
        }

        if (conversations.isNotEmpty()) {
            val shortcuts = mutableListOf<ShortcutInfo>()

            // The list index becomes the rank, so the first conversation gets rank 0.
            conversations.forEachIndexed { index, conversation ->
                val shortcut = shortcutManager.dynamicShortcuts
                    .find { conversation.otherUser.id == getUserId(it.id) }

                // A match compares the other user's id with getUserId applied to each published
                // shortcut id. With no match, a new shortcut is built.
                if (shortcut != null) {
                    // Uses the same fallback as createChatShortcut, so an unchanged user compares
                    // equal. For example, a blank displayName and the name "Ann" give "Ann".
                    val expectedLabel = when {
                        conversation.otherUser.displayName.isNotBlank() -> conversation.otherUser.displayName
                        conversation.otherUser.name.isNotBlank() -> conversation.otherUser.name
                        else -> " "
                    }
                    val labelHasChanged = shortcut.shortLabel?.toString() != expectedLabel
                    // Missing extras or a missing URL key count as changed, which forces a rebuild
                    // that stores the URL.
                    val pictureHasChanged = shortcut.extras?.let {
                        if (it.containsKey("extra_shortcut_photo_url")) {
                            it.getString("extra_shortcut_photo_url") != conversation.otherUser.thumbnails.small
                        } else {
                            true
                        }
                    } ?: true
                    // A conversation moving from second to first has rank 1 against index 0, so it
                    // is rebuilt.
                    val positionHasChanged = shortcut.rank != index
                    if (labelHasChanged || pictureHasChanged || positionHasChanged) {
                        shortcuts.add(createChatShortcut(context, conversation, index))
                    } else {
                        shortcuts.add(shortcut)
                    }
                } else {
                    shortcuts.add(createChatShortcut(context, conversation, index))
                }
            }

            // Replaces the whole dynamic set, so shortcuts for users absent from the list are
            // dropped.
            shortcutManager.dynamicShortcuts = shortcuts

            // Every published shortcut with a stored URL gets its photo loaded, whether it was
            // reused or newly built.
            shortcuts.forEach {
                it.extras?.let { bundle ->
                    if (bundle.containsKey("extra_shortcut_photo_url")) {
                        val photoUrl = bundle.getString("extra_shortcut_photo_url")
                        val target = lazy {
                            object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // Rebuilds the shortcut from the published one's fields,
                                    // changing only the icon. Null labels fall back to a blank
                                    // label, since a label is required.
                                    val shortcutBuilder = ShortcutInfo.Builder(context, it.id)
                                        .setShortLabel(it.shortLabel ?: " ")
                                        .setLongLabel(it.longLabel ?: " ")
                                        .setIcon(Icon.createWithBitmap(resource))
                                        .setIntent(it.intent ?: ChatActivity.newIntent(context, getUserId(it.id)).apply {
                                            action = Intent.ACTION_VIEW
                                        })
                                        .setRank(it.rank)
                                        .build()
                                    // Updates the already published shortcut that has the same id.
                                    shortcutManager.updateShortcuts(listOf(shortcutBuilder))
                                }

                                /**
                                 * Left empty because the bitmap is handed to the shortcut and not
                                 * kept here.
                                 */
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            }
                        }

                        (Glide.with(context) as GlideRequests)
                            .asBitmap()
                            .load(photoUrl)
                            .apply(RequestOptions.circleCropTransform())
                            .placeholder(R.drawable.placeholder_avatar)
                            .into(target.value)
                    }
                }
            }
        }
    }

    /**
     * Starts with the placeholder icon. The photo URL goes into the extras, where
     * updateChatShortcuts reads it for change detection and the later photo load.
     */
    fun createChatShortcut(context: Context, conversation: Conversation, shortcutRank: Int): ShortcutInfo {
        val chatIntent = ChatActivity.newIntent(context, conversation.otherUser.id)
        chatIntent.action = Intent.ACTION_VIEW

        val persistableBundle = PersistableBundle()
        persistableBundle.putString("extra_shortcut_photo_url", conversation.otherUser.thumbnails.small)

        val label = when {
            conversation.otherUser.displayName.isNotBlank() -> conversation.otherUser.displayName
            conversation.otherUser.name.isNotBlank() -> conversation.otherUser.name
            else -> " " // Important: label cannot be null
        }

        // For example, user 42 gets id "chat_42", the form that reportChatShortcutUsed searches
        // for.
        return ShortcutInfo.Builder(context, "chat_${conversation.otherUser.id}").apply {
            setShortLabel(label)
            setLongLabel(label)
            setIcon(Icon.createWithResource(context, R.drawable.placeholder_avatar))
            setIntent(chatIntent)
            setExtras(persistableBundle)
            setRank(shortcutRank)
        }.build()
    }

    /**
     * Reports use only when the user currently has a dynamic shortcut; otherwise nothing happens.
     */
    override fun reportChatShortcutUsed(userId: Long) {
        val shortcut = shortcutManager.dynamicShortcuts.find { it.id == "chat_$userId" }
        shortcut?.let {
            shortcutManager.reportShortcutUsed(it.id)
        }
    }

    override fun removeShortCuts() {
        shortcutManager.removeAllDynamicShortcuts()
    }
}
