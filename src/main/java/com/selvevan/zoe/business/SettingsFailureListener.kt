/*
 * Resumes a suspended location-settings check with Either.Left holding the exception, turning a
 * failure into a returned value instead of a thrown one.
 */
package com.selvevan.zoe.business

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.selvevan.zoe.model.Either
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SettingsFailureListener(private val continuation: CancellableContinuation<Either<Exception, LocationSettingsResponse>>) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        if (continuation.isActive) continuation.resume(Either.Left(exception))
    }
}
