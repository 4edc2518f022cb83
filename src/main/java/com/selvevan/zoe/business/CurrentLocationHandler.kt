/*
 * Supplies a device location, preferring a cached fix and falling back to live updates from the
 * fused location client. getCurrentLocation first calls getLastLocation, which returns the
 * in-memory lastLocation while it is fresh, or else asks the client for its last known location.
 * If that result is still null or stale, getCurrentLocation registers a one-shot callback using
 * locationRequest. Both paths write the shared lastLocation field, and
 * getCurrentLocationWithTimeout caps the whole lookup at 15 seconds, returning null when time runs
 * out.
 */
package com.selvevan.zoe.business

import android.annotation.SuppressLint
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.selvevan.core.ApplicationProperties
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import strv.ktools.logD
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CurrentLocationHandler(
        private val locationClient: FusedLocationProviderClient,
        private val settingsClient: SettingsClient,
        private val applicationProperties: ApplicationProperties
) {
    @SuppressLint("MissingPermission")
    suspend fun getCurrentLocation(): Location? {
        val lastLocation = getLastLocation()
        // A fix is reused only when it is non-null and isOlderThan, given Calendar.MINUTE and
        // locationTimeValidityMin, is false.
        if (lastLocation != null && !lastLocation.isOlderThan(Calendar.MINUTE, applicationProperties.locationTimeValidityMin)) return lastLocation

        return suspendCancellableCoroutine { continuation ->
            val callback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    this@CurrentLocationHandler.lastLocation = locationResult.lastLocation

                    // The isActive guard skips resuming after cancellation, since a late callback
                    // must not resume the coroutine twice.
                    if (continuation.isActive) continuation.resume(this@CurrentLocationHandler.lastLocation)
                    // Unregistering after the first result makes the repeating request one-shot.
                    locationClient.removeLocationUpdates(this)
                }
            }
            locationClient.requestLocationUpdates(locationRequest, callback, null)
            // When cancelled, for example by the timeout, the callback is removed so updates stop.
            continuation.invokeOnCancellation { locationClient.removeLocationUpdates(callback) }
        }
    }

    suspend fun getCurrentLocationWithTimeout(): Location? {
        var location: Location? = null
        try {
            // 15_000 ms is 15 seconds; on expiry getCurrentLocation is cancelled, the exception is
            // caught below, and location stays null.
            withTimeout(15_000) {
                location = getCurrentLocation()
            }
        } catch (e: TimeoutCancellationException) {
            logD("Timeout")
        }
        return location
    }

    @SuppressLint("MissingPermission")
    suspend fun getLastLocation(): Location? {
        // The value is copied to a local so the null check smart-casts, because the property is a
        // mutable var.
        val lastLocation = lastLocation

        if (lastLocation != null && !lastLocation.isOlderThan(Calendar.MINUTE, applicationProperties.locationTimeValidityMin)) return this.lastLocation

        return suspendCancellableCoroutine { continuation ->
            val result = locationClient.lastLocation

            // Listeners run on the main thread; the client may report null, and that null is
            // cached and returned.
            result.addOnSuccessListener(TaskExecutors.MAIN_THREAD, OnSuccessListener { thisLocation ->
                this@CurrentLocationHandler.lastLocation = thisLocation
                if (continuation.isActive) continuation.resume(this.lastLocation)
            })
            result.addOnFailureListener(TaskExecutors.MAIN_THREAD, OnFailureListener { e ->
                if (continuation.isActive) continuation.resumeWithException(e)
            })
        }
    }

    @SuppressLint("RestrictedApi")
    private val locationRequest: LocationRequest = LocationRequest().apply {
        // Updates arrive every 4000 ms, or as often as every 2000 ms.
        interval = 4000
        fastestInterval = 2000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val locationSettingsRequest: LocationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

    /**
     * Shared cache that both the last-location listener and the update callback overwrite.
     */
    private var lastLocation: Location? = null
}
