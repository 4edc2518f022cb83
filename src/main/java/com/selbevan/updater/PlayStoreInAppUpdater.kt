/*
 * Asks Play for update info and, using the supplied Versions lists, publishes on result one of
 * UpdateOnboardingRequired, UpdateInAppRequired, UpdateRecommended or UpdateNotAvailable.
 * checkForUpdate also resumes an update already in progress, completing it if downloaded or
 * restarting the flow otherwise. startUpdateFlow needs a prior successful checkForUpdate, because
 * it reuses the stored info and picks flexible or immediate from the current result. For flexible
 * updates a listener sets isUpdateReadyToInstall when the download finishes; installUpdate then
 * completes the install, and both it and onDestroy unregister the listener.
 */
package com.selbevan.updater

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * This class turns Play update info plus the Versions rules into an UpdateResult published on
 * result.
 */
class PlayStoreInAppUpdater(
    private val appUpdateManager: AppUpdateManager,
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>,
) : InAppUpdater {
    /**
     * Set by checkForUpdate and read by startUpdateFlow, which does nothing while this is null.
     */
    private var appUpdateInfo: AppUpdateInfo? = null
    /**
     * Starts as not available, and any exception during a check resets it to that state.
     */
    override val result = MutableStateFlow<UpdateResult>(UpdateResult.UpdateNotAvailable)
    override val isUpdateReadyToInstall = MutableStateFlow(false)

    // A flexible update tells when it has downloaded; installUpdate then completes it.
    private val installStateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) isUpdateReadyToInstall.value = true
    }

    override suspend fun checkForUpdate(appVersions: Versions) {
        try {
            val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()

            this.appUpdateInfo = appUpdateInfo

            val updateAvailability = appUpdateInfo.updateAvailability()
            val isFlexibleAllowed =
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
            val isImmediateAllowed =
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))

            // An update begun earlier is resumed before the new state is computed, so
            // startUpdateFlow here still sees the previous result and takes its mode from the last
            // check.
            if (updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    appUpdateManager.completeUpdate()
                } else {
                    startUpdateFlow()
                }
            }

            val state = if (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE) {
                UpdateResult.UpdateNotAvailable
            } else {
                val currentVersion = appVersions.currentVersion
                // A null staleness counts as Int.MAX_VALUE, so the day threshold is always met
                // when Play reports no staleness.
                val daysPassed = appUpdateInfo.clientVersionStalenessDays() ?: Int.MAX_VALUE

                // Rules are tried in order and the first match wins. The three required rules
                // apply only when an immediate update is allowed; otherwise they fall through to
                // the next rule.
                when {
                    appVersions.updateOnboardingRequired.contains(currentVersion) && isImmediateAllowed -> {
                        UpdateResult.UpdateOnboardingRequired
                    }
                    currentVersion < appVersions.latestSupportedVersion && isImmediateAllowed -> {
                        UpdateResult.UpdateOnboardingRequired
                    }
                    appVersions.updateInAppRequired.contains(currentVersion) && isImmediateAllowed -> {
                        UpdateResult.UpdateInAppRequired
                    }
                    appVersions.updateRecommended.contains(currentVersion) -> {
                        // Example: with daysForRecommendedUpdate 7, a staleness of 3 days gives
                        // UpdateNotAvailable, while 7 or more gives UpdateRecommended if flexible
                        // is allowed.
                        if (daysPassed >= appVersions.daysForRecommendedUpdate && isFlexibleAllowed) {
                            UpdateResult.UpdateRecommended
                        } else {
                            UpdateResult.UpdateNotAvailable
                        }
                    }
                    else -> UpdateResult.UpdateNotAvailable
                }
            }

            result.value = state
        } catch (e: Exception) {
            result.value = UpdateResult.UpdateNotAvailable
        }
    }

    /**
     * Completes a downloaded flexible update and stops listening; this is meant for after
     * isUpdateReadyToInstall turns true.
     */
    override fun installUpdate() {
        appUpdateManager.completeUpdate()
        appUpdateManager.unregisterListener(installStateListener)
    }

    override fun startUpdateFlow() {
        val info = appUpdateInfo ?: return
        val isFlexibleAllowed = info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        // The listener is registered whenever flexible is allowed, even if the mode chosen below
        // is immediate.
        if (isFlexibleAllowed) {
            appUpdateManager.registerListener(installStateListener)
        }

        // The current state's mode picks a flexible or an immediate update.
        val updateType = when (result.value.updateType) {
            UpdateType.UpdateRecommended -> AppUpdateType.FLEXIBLE
            UpdateType.UpdateRequired -> AppUpdateType.IMMEDIATE
            // With no update pending the flow still starts, as flexible.
            UpdateType.NoUpdate -> AppUpdateType.FLEXIBLE
        }
        appUpdateManager.startUpdateFlowForResult(info, intentSenderLauncher,
            AppUpdateOptions.defaultOptions(updateType))
    }

    /**
     * Among the lifecycle callbacks only onDestroy does anything; the others are empty.
     */
    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Unregistering here keeps the listener from outliving the owner when installUpdate is never
     * called.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        appUpdateManager.unregisterListener(installStateListener)
    }
}
