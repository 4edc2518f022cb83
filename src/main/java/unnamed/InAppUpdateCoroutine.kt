/*
 * Asks the updater to check for updates using its own updateConfig.
 */
package unnamed

import com.selbevan.updater.PlayStoreInAppUpdater

internal suspend fun inAppUpdateCoroutine(updater: PlayStoreInAppUpdater) {
	updater.checkForUpdate(updater.updateConfig)
}
