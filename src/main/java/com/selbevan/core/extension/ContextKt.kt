/*
 * Context helpers that report whether the app may post notifications and that wrap the device's
 * Android ID in a DeviceId.
 */
package com.selbevan.core.extension

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import com.selbevan.core.model.DeviceId

fun Context.areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

/**
 * The suppression silences the lint warning for reading the hardware-linked ANDROID_ID.
 */
@SuppressLint("HardwareIds")
fun Context.deviceId(): DeviceId =
    DeviceId(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
