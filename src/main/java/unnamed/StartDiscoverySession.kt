/*
 * Returns a suspend call that starts a session through the repository API, sending the challenge
 * flag, coordinates and the default zone's raw offset in milliseconds.
 */
package unnamed

import android.location.Location

import java.util.TimeZone

internal fun startDiscoverySession(
    repository: DiscoveryRepository,
    challenge: Boolean,
    location: Location
): suspend () -> Any? = {
    repository.api.startSession(
        challenge,
        location.latitude,
        location.longitude,
        TimeZone.getDefault()?.rawOffset ?: 0
    )
}
