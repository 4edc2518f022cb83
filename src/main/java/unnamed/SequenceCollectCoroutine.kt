package unnamed

import kotlinx.coroutines.channels.consumeEach

suspend fun AnimationSpec.collectSequence() {
    consumeEach {
        // Only the check runs under the lock; notifications are sent after it is released
        val hasModifications = synchronized(lock) {
            currentGlobal.get().modified?.isNotEmpty() == true
        }
        // A null modified set counts as no modifications, so nothing is sent.
        if (hasModifications)
            sendApplyNotifications()
    }
}
