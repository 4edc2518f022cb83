/*
 * Keeps one pair of callbacks per request code. A request either runs the allowed callback at once
 * or stores the pair and asks the system. The result call later removes that pair and runs one of
 * its callbacks.
 */
package strv.ktools

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for runtime permissions on behalf of [fragment]. The fragment must pass its
 * onRequestPermissionsResult calls on to [onPermissionResult], which runs the callbacks given to
 * the request.
 */
class FragmentPermissionManager(val fragment: Fragment) {

    private val pending = mutableMapOf<Int, Pair<() -> Unit, () -> Unit>>()

    /**
     * True when either fine or coarse location is granted.
     */
    fun checkLocationPermission() = LOCATION_PERMISSIONS.any {
        ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestLocationPermissions(doOnPermissionAllowed: () -> Unit, doOnPermissionDenied: () -> Unit) {
        if (checkLocationPermission()) return doOnPermissionAllowed()
        // A second request before the result replaces the stored pair, so the first callbacks
        // never run.
        pending[REQUEST_LOCATION] = doOnPermissionAllowed to doOnPermissionDenied
        @Suppress("DEPRECATION")
        fragment.requestPermissions(LOCATION_PERMISSIONS, REQUEST_LOCATION)
    }

    fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An unknown request code, or one already answered, is ignored.
        val (allowed, denied) = pending.remove(requestCode) ?: return
        // Any single grant counts as allowed: fine denied with coarse granted runs allowed. Empty
        // results run denied.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) allowed() else denied()
    }

    private companion object {
        const val REQUEST_LOCATION = 4211
        val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
