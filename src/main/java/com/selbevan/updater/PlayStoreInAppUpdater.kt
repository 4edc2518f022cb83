package com.selbevan.updater

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.AppVersions
import unnamed.InAppUpdater
import unnamed.InstallState
import unnamed.InstallStateListener

/**
 * This class turns Play update info plus the AppVersions rules into an InstallState published on
 * installStateFlow.
 */
class PlayStoreInAppUpdater(
    private val updateConfig: AppVersions,
    private val appUpdateManager: AppUpdateManager,
    private val intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>,
) : InAppUpdater {
    /**
     * This holds the result of the last successful check. startUpdateFlow does nothing until one
     * exists.
     */
    private var appUpdateInfo: AppUpdateInfo? = null
    private val installStateFlow = MutableStateFlow<InstallState>(InstallState.Idle)
    private val installRequestedFlow = MutableStateFlow(false)

    private val installStateListener = InstallStateListener(this)

    override suspend fun checkForUpdate(appVersions: AppVersions) {
        try {
            val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()

            this.appUpdateInfo = appUpdateInfo

            val updateAvailability = appUpdateInfo.updateAvailability()
            val isFlexibleAllowed =
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
            val isImmediateAllowed =
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))

            // An update started earlier is finished if it has downloaded; otherwise its flow
            // starts again using the previous state's type.
            if (updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    appUpdateManager.completeUpdate()
                } else {
                    startUpdateFlow()
                }
            }

            val state = if (updateAvailability != UpdateAvailability.UPDATE_AVAILABLE) {
                InstallState.Idle
            } else {
                val currentVersion = appVersions.currentVersion
                // Unknown staleness counts as infinitely stale, so a missing value never blocks a
                // recommendation.
                val daysPassed = appUpdateInfo.clientVersionStalenessDays() ?: Int.MAX_VALUE

                // The first matching branch wins. The required states need an immediate update to
                // be allowed, otherwise checking falls through to later branches.
                when {
                    appVersions.updateOnboardingRequired.contains(currentVersion) && isImmediateAllowed -> {
                        InstallState.UpdateOnboardingRequired
                    }
                    currentVersion < appVersions.latestSupportedVersion && isImmediateAllowed -> {
                        InstallState.UpdateOnboardingRequired
                    }
                    appVersions.updateInAppRequired.contains(currentVersion) && isImmediateAllowed -> {
                        InstallState.UpdateInAppRequired
                    }
                    appVersions.updateRecommended.contains(currentVersion) -> {
                        if (daysPassed >= appVersions.daysForRecommendedUpdate && isFlexibleAllowed) {
                            InstallState.UpdateRecommended
                        } else {
                            InstallState.Idle
                        }
                    }
                    else -> InstallState.Idle
                }
            }

            installStateFlow.value = state
        } catch (e: Exception) {
            installStateFlow.value = InstallState.Idle
        }
    }

    override fun unregisterListener() {
        // Completing first installs an already downloaded update before the listener is dropped.
        appUpdateManager.completeUpdate()
        appUpdateManager.unregisterListener(installStateListener)
    }

    override fun startUpdateFlow() {
        val info = appUpdateInfo ?: return
        val isFlexibleAllowed = info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
        if (isFlexibleAllowed) {
            appUpdateManager.registerListener(installStateListener)
        }

        // The current state's mode picks a flexible or an immediate update.
        val updateType = when (installStateFlow.value.status.ordinal) {
            // This mapping follows the status enum's ordinal order, so reordering that enum
            // changes the chosen update type. An ordinal above 2 throws.
            0 -> AppUpdateType.FLEXIBLE
            1 -> AppUpdateType.IMMEDIATE
            2 -> AppUpdateType.FLEXIBLE
            else -> throw NoWhenBranchMatchedException()
        }
        appUpdateManager.startUpdateFlowForResult(info, intentSenderLauncher,
            AppUpdateOptions.defaultOptions(updateType))
    }

    override fun collectUpdates(owner: LifecycleOwner) {
        // Collection runs in the owner's lifecycle scope and is cancelled when that lifecycle is
        // destroyed.
        owner.lifecycleScope.launch {
            runInAppUpdateCoroutine(this@PlayStoreInAppUpdater)
        }
    }

    override fun getInstallStateFlow(): MutableStateFlow<InstallState> = installStateFlow

    override fun getInstallRequestedFlow(): MutableStateFlow<Boolean> = installRequestedFlow

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
