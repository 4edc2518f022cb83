/*
 * Adds Context extensions that report whether runtime permissions are granted and that open this
 * app's system details screen. Each checker goes through checkPermission, which compares
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED.
 */
package com.selvevan.core

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

import androidx.core.content.ContextCompat

fun Context.checkCameraPermission(): Boolean {
    return checkPermission(Manifest.permission.CAMERA)
}

fun Context.checkLocationPermission(): Boolean {
    // Either fine or coarse location counts as granted, so true does not mean precise location is
    // allowed.
    return checkPermission(Manifest.permission.ACCESS_FINE_LOCATION) || checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
}

fun Context.checkRecordingPermission(): Boolean {
    return checkPermission(Manifest.permission.RECORD_AUDIO)
}

fun Context.checkPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.openSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // A package scheme URI built from this app's own package name selects which app the details
    // screen shows.
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}
