/*
 * Shows the onboarding pre-prompt that asks the user to allow notifications, with a toolbar for
 * back and skip and one primary button. The view model decides whether back is shown and records
 * an analytics event for each action. Accompanist's permission state drives the button's three-way
 * choice: continue, ask the system, or open the app's settings page. A saved requested flag
 * remembers that the system dialog has already been answered, so the code can tell a first request
 * from a denial with no rationale. onNext runs on grant, on an already granted permission, and on
 * skip.
 */
package co.telsaren.feature.auth.onboarding.notifications

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingToolbar
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selbevan.ui.tooling.UiModePreview
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.selvevan.common.ui.compose.empty.EmptyScreen
import com.selvevan.common.ui.compose.empty.EmptyScreenState
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import org.koin.androidx.compose.koinViewModel

/**
 * POST_NOTIFICATIONS is a runtime permission only from Android 13 (Tiramisu), so callers must
 * check the API level before showing this screen.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun OnboardingAllowNotificationsScreen(
    onNext: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: OnboardingAllowNotificationsViewModel = koinViewModel()
) {
    // Keyed on Unit, so the screen-view event fires once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { model.trackScreenShown() }
    val context = LocalContext.current
    val viewState by model.viewState.collectAsStateWithLifecycle()
    // The result callback is empty, so coming back from the settings page leaves the user on this
    // screen until they tap again or skip.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    // rememberSaveable keeps the flag across configuration changes and saved-state restore, so a
    // rotation after a denial does not reset the flow to a fresh request.
    var requested by rememberSaveable { mutableStateOf(false) }
    // Any answer to the system dialog sets requested to true. Only a grant advances; a denial
    // keeps the user here.
    val notificationPermissionState = rememberPermissionState(
        Manifest.permission.POST_NOTIFICATIONS,
        onPermissionResult = {
            requested = true
            if (it) {
                onNext()
            }
        }
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Progress is full because this is shown as the last onboarding step.
        OnboardingToolbar(
            showBack = viewState.backEnabled,
            onBack = {
                model.trackOnBack()
                onBack()
            },
            showSkip = true,
            onSkip = {
                model.trackOnSkip()
                onNext()
            },
            progress = 1f
        )
        EmptyScreen(
            state = EmptyScreenState(
                image = UiImage.ResourceImage(R.drawable.ic_notification),
                headline = UiText.ResourceText(R.string.notification_permission_onboarding_title),
                description = UiText.ResourceText(R.string.notification_permission_onboarding_description),
                primaryButtonText = UiText.ResourceText(R.string.notification_permission_onboarding_button),
                primaryAction = {
                    model.trackAllowNotifications()
                    when {
                        // On a fresh install the status is not granted, there is no rationale, and
                        // requested is false, so the request is launched. After one denial,
                        // shouldShowRationale is true and the request is launched again. After a
                        // later denial both are false and requested is true, so the else branch
                        // runs.
                        notificationPermissionState.status.isGranted -> onNext()
                        notificationPermissionState.status.shouldShowRationale || !requested -> {
                            notificationPermissionState.launchPermissionRequest()
                        }
                        else -> {
                            // The permission was already denied, so let the user enable it in app settings
                            val intent = Intent().apply {
                                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                // The package URI makes the settings screen open on this app's own
                                // details page.
                                data = Uri.parse("package:${context.packageName}")
                            }
                            launcher.launch(intent)
                        }
                    }
                }
            ),
            modifier = Modifier.navigationBarsPadding()
        )
    }
}

/**
 * Preview with no-op navigation callbacks inside the app theme.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Composable
@UiModePreview
private fun OnboardingAllowNotificationsScreenPreview() {
    ZoeTheme {
        OnboardingAllowNotificationsScreen(
            onNext = { },
            onBack = { }
        )
    }
}
