/*
 * Loads a profile photo through the helper's image loader. When a bitmap comes back, it rebuilds
 * the given shortcut with that bitmap as its icon, keeping the id, labels, intent and rank, and
 * pushes it through the helper's shortcut manager. A null bitmap only logs an error.
 */
package unnamed

import android.content.Context
import android.content.pm.ShortcutInfo
import android.graphics.drawable.Icon
import android.net.Uri

class ShortcutPhotoLoader(
    private val shortcutHelper: ShortcutPublisher,
    private val photoUrl: String?,
    private val context: Context,
    private val shortcut: ShortcutInfo,
) {

    suspend fun run() {
        // A null photoUrl passes a null Uri to the loader.
        val bitmap = shortcutHelper.imageLoader.loadBitmap(photoUrl?.let { Uri.parse(it) }, 64, true)
        val shortcutInfo = if (bitmap != null) {
            ShortcutApi.checkSupported()
            // A missing label is replaced by a single space, so the builder always receives one.
            ShortcutApi.newBuilder(context, shortcut.id)
                .setShortLabel(shortcut.shortLabel ?: " ")
                .setLongLabel(shortcut.longLabel ?: " ")
                .setIcon(Icon.createWithBitmap(bitmap))
                .setIntent(
                    shortcut.intent ?: run {
                        // the shortcut id carries the profile id after the underscore
                        val profileId = shortcut.id.split("_")[1].toLong()
                        // This is only reached when the shortcut has no intent. An id without an
                        // underscore throws IndexOutOfBoundsException, and a non-numeric part
                        // throws NumberFormatException; for example, chat_42 yields 42. The cast
                        // also requires a Navigator2.
                        val navigator = shortcutHelper.navigator as Navigator2
                        ChatUiSupport.buildIntent(
                            navigator.context,
                            NavigatorAction(navigator, profileId, 0)
                        )
                    }
                )
                .setRank(shortcut.rank)
                .build()
        } else null
        if (shortcutInfo != null) {
            ShortcutApi.pushShortcuts(shortcutHelper.shortcutManager, listOf(shortcutInfo))
        } else {
            shortcutHelper.logger.logError("Failed to load profile photo for shortcut.", null)
        }
    }
}
