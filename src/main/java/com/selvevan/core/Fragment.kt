/*
 * Gives Fragments the same camera, audio and location checks as the Context versions, by
 * delegating to Context.checkPermission on the fragment's context.
 */
package com.selvevan.core

import android.Manifest

import androidx.fragment.app.Fragment

fun Fragment.checkCameraPermission(): Boolean {
    return checkPermission(Manifest.permission.CAMERA)
}

fun Fragment.checkRecordingPermission(): Boolean {
    return checkPermission(Manifest.permission.RECORD_AUDIO)
}

fun Fragment.checkLocationPermission(): Boolean {
    return checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) || checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
}

fun Fragment.checkPermission(permission: String): Boolean {
    // requireContext throws IllegalStateException when the fragment is not attached, so call these
    // checks only while attached.
    val context = requireContext()
    return context.checkPermission(permission)
}
