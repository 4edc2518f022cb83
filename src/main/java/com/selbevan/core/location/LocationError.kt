/*
 * Closed set of location-settings outcomes: unfixable in-app, fixable through the carried
 * resolvable exception, or any other failure with its cause.
 */
package com.selbevan.core.location

import com.google.android.gms.common.api.ResolvableApiException

sealed interface LocationError {
    object LocationSettingsChangeUnavailable : LocationError

    data class LocationSettingsResolutionRequired(
        val exception: ResolvableApiException
    ) : LocationError

    data class Unknown(
        val throwable: Throwable
    ) : LocationError
}
