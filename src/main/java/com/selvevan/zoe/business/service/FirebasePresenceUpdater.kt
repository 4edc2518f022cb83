/*
 * Keeps the current user's presence fresh by calling the datastore's setPresence at the
 * presenceMyUpdateMs interval, but only while the lifecycle owner is at least STARTED.
 */
package com.selvevan.zoe.business.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.selbevan.core.data.launchPeriodicAsync
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.presence.PresenceDatastore
import com.selvevan.core.presence.PresenceUpdater

class FirebasePresenceUpdater(
    private val lifecycleOwner: LifecycleOwner,
    private val presenceDatastore: PresenceDatastore,
    private val applicationProperties: ApplicationProperties,
) : PresenceUpdater {

    override suspend fun startUpdatingPresence() {
        // This suspends until the lifecycle is destroyed. The periodic work is cancelled below
        // STARTED and relaunched on each return to it.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launchPeriodicAsync(applicationProperties.presenceMyUpdateMs) {
                presenceDatastore.setPresence()
            }
        }
    }
}
