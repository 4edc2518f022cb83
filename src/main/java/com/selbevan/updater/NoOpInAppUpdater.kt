package com.selbevan.updater

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** For builds without Play: never finds an update, so nothing is ever asked of the user. */
class NoOpInAppUpdater : InAppUpdater {
    override val result: StateFlow<UpdateResult> = MutableStateFlow(UpdateResult.UpdateNotAvailable)
    override val isUpdateReadyToInstall: StateFlow<Boolean> = MutableStateFlow(false)

    override suspend fun checkForUpdate(versions: Versions) = Unit

    override fun startUpdateFlow() = Unit

    override fun installUpdate() = Unit
}
