/*
 * Provides small builders for map circles, location requests and location settings, a staleness
 * test for a Location, and a suspending way to get a GoogleMap from a SupportMapFragment. Each
 * inline builder creates the object, applies the caller's block to it and returns the result.
 */
package com.selvevan.zoe.extensions

import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

inline fun circleOptions(init: CircleOptions.() -> Unit): CircleOptions {
    val circleOptions = CircleOptions()
    circleOptions.init()
    return circleOptions
}

fun Location.isOlderThan(field: Int, amount: Int): Boolean {
    // Shifts the fix time forward by amount units of the Calendar field. With Calendar.HOUR and 2,
    // a fix taken three hours ago is still in the past after the shift, so the result is true.
    val timeToCheck = Calendar.getInstance().apply {
        timeInMillis = this@isOlderThan.time
        add(field, amount)
    }
    return timeToCheck.timeInMillis < System.currentTimeMillis()
}

inline fun locationRequest(
    priority: Int,
    intervalMillis: Long,
    init: LocationRequest.Builder.() -> Unit
): LocationRequest {
    val builder = LocationRequest.Builder(priority, intervalMillis)
    builder.init()
    return builder.build()
}

fun locationSettings(locationRequest: LocationRequest): LocationSettingsRequest {
    return LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()
}

suspend fun SupportMapFragment.preparedMap(): GoogleMap {
    // Suspends until the map is ready and then resumes with it.
    return suspendCancellableCoroutine { callback ->
        getMapAsync { callback.resume(it) }
    }
}
