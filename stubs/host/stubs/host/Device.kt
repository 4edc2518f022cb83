// Stand-in: what a device has of its own and a test JVM lacks: its ANDROID_ID (new for each install), its storage
// mounted (the app keeps its photo, video and voice files in a cache folder it makes only then), and a position:
// location on, with a GPS fix where the settings (system properties) device.latitude and device.longitude name
// (by default Prague, 50.08 N 14.43 E), which Play services' fused provider (stubs/play-services-location) reads.
package stubs.host

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.security.SecureRandom

object Device {
    @JvmStatic fun install(app: Application) {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "%016x".format(SecureRandom().nextLong()))
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(true)
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = System.getProperty("device.latitude", "50.08").toDouble()
            longitude = System.getProperty("device.longitude", "14.43").toDouble()
            accuracy = 10f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }
}
