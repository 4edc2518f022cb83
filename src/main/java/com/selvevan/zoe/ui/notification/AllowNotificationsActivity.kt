/*
 * Runs a one-screen notification-permission prompt that ends with RESULT_OK and finish whether or
 * not the permission is granted. When the SDK check in onCreate fails it finishes at once.
 * Otherwise it shows the Compose screen, where Skip finishes and Allow launches the permission
 * request. The ViewModel flag records that the request was made, so later Allow clicks call
 * openAppSystemSettings instead, and onResume closes the screen once the flag is set.
 */
package com.selvevan.zoe.ui.notification

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Build.VERSION
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

class AllowNotificationsActivity : AppCompatActivity() {

    private val viewModel: AllowNotificationsViewModel by viewModels()

    /**
     * Registered as a field so it exists before the activity starts; the grant result is ignored
     * and any outcome leads to openAppHome.
     */
    private val requestNotificationsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ ->
        openAppHome()
    }

    private fun openAppHome() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Once a request has been made, coming back to the foreground closes the screen instead of
        // showing the prompt again.
        if (permissionsAlreadyRequested()) {
            openAppHome()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!VERSION.SDK_INT.isTiramisuOrHigher()) {
            openAppHome()
            return
        }

        setPageContent()
    }

    private fun setPageContent() {
        setContent {
            ZoeTheme {
                AllowNotificationsContent(
                    onSkipClicked = ::openAppHome,
                    onAllowNotificationsClicked = ::requestNotificationsPermission,
                )
            }
        }

    }

    private fun permissionsAlreadyRequested(): Boolean = viewModel.permissionsAlreadyRequested

    private fun requestNotificationsPermission() {
        if (permissionsAlreadyRequested()) {
            openAppSystemSettings()
            return
        }

        requestNotificationsPermissionLauncher.launch(POST_NOTIFICATIONS)
        // The flag is set after the launch, so the onResume that follows the permission dialog
        // already sees it as true.
        viewModel.permissionsAlreadyRequested = true
    }
}
