/*
 * Declares an update checker that observes a lifecycle and exposes its result and install
 * readiness as state flows.
 */
package com.selbevan.updater

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.StateFlow

interface InAppUpdater: DefaultLifecycleObserver {
    val result: StateFlow<UpdateResult>
    val isUpdateReadyToInstall: StateFlow<Boolean>

    suspend fun checkForUpdate(versions: Versions)
    fun startUpdateFlow()

    fun installUpdate()
}
