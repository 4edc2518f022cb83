package com.selbevan.featureflags

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * RealtimeUpdateListener - listener for realtime Firebase Remote Config updates.
 *
 * @property keys Keys on which updates are listened to.
 * @property owner FirebaseRemoteConfig instance.
 * @property onComplete Callback triggered on update completions.
 */
internal class RealtimeUpdateListener(
    private val keys: Array<String>,
    private val owner: FirebaseRemoteConfig,
    private val onComplete: () -> Unit
) : ConfigUpdateListener {

    // Activates the fetched config only when one of the watched keys changed
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // activate applies every fetched change, not only the watched keys. onComplete runs
        // whether activation succeeded or failed.
        if (configUpdate.updatedKeys.any { it in keys }) {
            owner
                .remoteConfig
                .activate()
                .addOnCompleteListener { onComplete() }
        }
    }

    /**
     * The error is only printed; onComplete is not called.
     */
    override fun onError(error: FirebaseRemoteConfigException) {
        println("[error] Realtime remote config update failed with error: $error.")
    }
}
