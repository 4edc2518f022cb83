// Stand-in: Google Play services' location on this host. LocationServices hands out clients that bind to Play
// services, which the host lacks; this Robolectric shadow (named in src/test/resources/robolectric.properties) hands
// out the fused location provider and location settings of stubs/play-services-location instead.
package stubs.host

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.location.FusedLocationClient
import stubs.location.LocationSettingsClient

@Implements(LocationServices::class, isInAndroidSdk = false)
class PlayServicesLocation {
    companion object {
        @JvmStatic @Implementation fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = FusedLocationClient(context)
        @JvmStatic @Implementation fun getSettingsClient(context: Context): SettingsClient = LocationSettingsClient(context)
    }
}
