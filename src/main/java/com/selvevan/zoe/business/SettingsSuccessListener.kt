/*
 * Resumes a suspended location-settings check with Either.Right wrapping the response;
 * SettingsFailureListener fills the Left side for the same continuation type.
 */
package com.selvevan.zoe.business

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.selvevan.zoe.model.Either
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SettingsSuccessListener(private val continuation: CancellableContinuation<Either<Exception, LocationSettingsResponse>>) : OnSuccessListener<LocationSettingsResponse> {

    override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
        if (continuation.isActive) continuation.resume(Either.Right(locationSettingsResponse!!))
    }
}
