/*
 * Wraps the AndroidX activity result API so screens can start activities, intent senders and
 * runtime permission prompts with plain callbacks. Generic contracts go through
 * launchContractWithResult, which registers on the activity's registry under a random key and
 * drops the registration after the first result. The permission helpers first find the host
 * activity, from a Fragment or by casting the caller to AppCompatActivity. They then register on
 * that activity's registry under one of two shared fixed keys and launch at once. The
 * shouldGoToSettings checks read the rationale flags to tell when asking again would show no
 * dialog.
 */
package com.selvevan.core

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Fixed registry keys: every single-permission helper registers under the first and both
 * multi-permission helpers under the second, so those calls share one registry entry per key
 * instead of one per call.
 */
@PublishedApi
internal const val KEY_REQUEST_PERMISSION = "request_permission"
@PublishedApi
internal const val KEY_REQUEST_MULTIPLE_PERMISSIONS = "request_multiple_permissions"

/**
 * True only for RESULT_OK; RESULT_CANCELED and any custom result code count as not ok.
 */
val ActivityResult.ok: Boolean get() = resultCode == RESULT_OK

/**
 * Registers a one-shot launcher under a random key, unregistering it once the result arrives.
 */
fun <I, O> ComponentActivity.launchContractWithResult(
        input: I,
        contract: ActivityResultContract<I, O>,
        onResult: (O) -> Unit
) {
    // A fresh random key per call keeps overlapping launches from sharing a registry entry and
    // each other's callback.
    val key = "contract_${UUID.randomUUID()}"
    // Declared before assignment so the result callback can refer to the launcher it belongs to
    // and unregister it.
    lateinit var launcher: ActivityResultLauncher<I>
    // Registering on the registry directly, not through registerForActivityResult, is not tied to
    // the lifecycle, so this may run after onCreate; the launcher therefore has to be unregistered
    // by hand.
    launcher = activityResultRegistry.register(key, contract) {
        onResult(it)
        launcher.unregister()
    }
    launcher.launch(input)
}

fun ComponentActivity.startActivityWithResult(
        input: Intent,
        onActivityResult: (ActivityResult) -> Unit = {}
) {
    launchContractWithResult(input, ActivityResultContracts.StartActivityForResult(), onActivityResult)
}

/**
 * Unlike launchContractWithResult, this returns the launcher and leaves launching and
 * unregistering to the caller.
 */
fun ComponentActivity.contractIntentLauncherWithResult(
    contractKey: String, onResult: (ActivityResult) -> Unit
): ActivityResultLauncher<IntentSenderRequest> {
    return activityResultRegistry.register(
        contractKey,
        ActivityResultContracts.StartIntentSenderForResult(),
        onResult
    )
}

/**
 * Invokes the callback only for an OK result; back key or cancel results are ignored.
 */
fun ActivityResultCaller.registerForActivityResultOK(resultOkCallback: (data: Intent) -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.ok == true) {
                resultOkCallback(result.data!!)
            }
        }

/**
 * @param deniedCallback will trigger when user deny permission even if it's no again option.
 * @param grantedCallback will trigger when permission is granted.
 */
fun ActivityResultCaller.requestCameraPermission(
        deniedCallback: () -> Unit = { },
        grantedCallback: () -> Unit
) {
    // A Fragment borrows its host activity's registry; any other caller must be an
    // AppCompatActivity or the cast throws ClassCastException.
    val context = if (this is Fragment) requireActivity() else this as AppCompatActivity
    val launcher = context
            .activityResultRegistry
            .register(KEY_REQUEST_PERMISSION, ActivityResultContracts.RequestPermission()) { result ->
                if (result) {
                    grantedCallback()
                } else {
                    deniedCallback()
                }
            }
    launcher.launch(Manifest.permission.CAMERA)
}

fun ActivityResultCaller.requestPermission(
        permission: String, deniedCallback: () -> Unit, grantedCallback: () -> Unit
) {
    val context = if (this is Fragment) requireActivity() else this as AppCompatActivity
    val launcher = context
        .activityResultRegistry
        .register(KEY_REQUEST_PERMISSION, ActivityResultContracts.RequestPermission()) { result ->
            if (result) {
                grantedCallback()
            } else {
                deniedCallback()
            }
        }
    // Same flow as requestCameraPermission, with the permission name supplied by the caller.
    launcher.launch(permission)
}

fun ActivityResultCaller.requestPermissions(
    permissions: Array<String>,
    deniedCallback: (permissions: Array<String>) -> Unit,
    grantedCallback: () -> Unit
) {
    val context = if (this is Fragment) requireActivity() else this as AppCompatActivity
    val launcher = context
        .activityResultRegistry
        .register(
            KEY_REQUEST_MULTIPLE_PERMISSIONS,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val deniedPermissions = mutableMapOf<String, Boolean>()
            // Keeps only the entries the user refused; for example, CAMERA true and RECORD_AUDIO
            // false leaves just RECORD_AUDIO.
            result.forEach { set ->
                if (!set.value) {
                    deniedPermissions[set.key] = set.value
                }
            }
            // No refused entry means granted, which also holds for an empty result map.
            if (deniedPermissions.isEmpty()) {
                grantedCallback()
            } else {
                // Only the refused permission names reach the callback, in the order the result
                // map listed them.
                deniedCallback(deniedPermissions.keys.toTypedArray())
            }
        }
    launcher.launch(permissions)
}

fun ActivityResultCaller.requestLocationPermission(
    deniedCallback: () -> Unit = { },
    grantedCallback: () -> Unit
) {
    val context = if (this is Fragment) requireActivity() else this as AppCompatActivity
    val launcher = context
        .activityResultRegistry
        .register(
            KEY_REQUEST_MULTIPLE_PERMISSIONS,
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->

            val grantFineLocation = result[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            // A permission absent from the result map counts as not granted.
            val grantCoarseLocation = result[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false

            // Either grant is enough: fine false with coarse true still takes the granted path,
            // and deniedCallback runs only when both are false.
            if (!(grantFineLocation || grantCoarseLocation)) {
                deniedCallback()
            } else {
                grantedCallback()
            }
        }
    // Both are asked in one launch so a single result map carries the two flags read above.
    launcher.launch(
        arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )
}

fun ActivityResultCaller.requestRecordingPermission(
        deniedCallback: () -> Unit = { },
        grantedCallback: () -> Unit
) {
    val context = if (this is Fragment) requireActivity() else this as AppCompatActivity
    val launcher = context
            .activityResultRegistry
            .register(KEY_REQUEST_PERMISSION, ActivityResultContracts.RequestPermission()) { result ->
                if (result) {
                    grantedCallback()
                } else {
                    deniedCallback()
                }
            }
    // Same single-permission flow as the camera helper, for RECORD_AUDIO.
    launcher.launch(Manifest.permission.RECORD_AUDIO)
}

/**
 * POST_NOTIFICATIONS is a runtime permission only from API 33, hence the annotation.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun ActivityResultCaller.requestNotificationPermission(
        deniedCallback: () -> Unit = { },
        grantedCallback: () -> Unit
) {
    val context = if (this is Fragment) requireActivity() else this as AppCompatActivity
    val launcher = context
            .activityResultRegistry
            .register(KEY_REQUEST_PERMISSION, ActivityResultContracts.RequestPermission()) { result ->
                if (result) {
                    grantedCallback()
                } else {
                    deniedCallback()
                }
            }
    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
}

fun ActivityResultCaller.shouldGoToSettingsLocation(): Boolean =
    with(if (this is Fragment) requireActivity() else this as AppCompatActivity) {
        // shouldShowRequestPermissionRationale is false both before the first request and after a
        // denial the system no longer asks about, so this is true in either case and false once
        // either location permission would show a rationale.
        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
    }


@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun ActivityResultCaller.shouldGoToSettingsNotifications(): Boolean =
    with(if (this is Fragment) requireActivity() else this as AppCompatActivity) {
        // Same check for notifications: true before any request or when the system will not prompt
        // again.
        !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)
    }
