// Stand-in: Google Play services as a device has it. install() (from Host.install()) puts the package
// com.google.android.gms, at the version this app's Play services library needs, into the package manager; this
// Robolectric shadow of GoogleApiAvailabilityLight (named in src/test/resources/robolectric.properties) answers whether
// Play services can be used from that package, as the library does, without the check of Google's signature, which
// no package on the host can bear. PlayServicesBinding, a shadow of the context, lets a bind to Play services reach only
// the services the package manager holds, as a device's does: the host's Play services has none but the stand-ins'
// (Robolectric would otherwise connect any bind, with no binder).
package stubs.host

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import java.util.concurrent.Executor

@Implements(GoogleApiAvailabilityLight::class, isInAndroidSdk = false)
class PlayServicesAvailability {
    @Implementation fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int {
        val services = try { context.packageManager.getPackageInfo(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0) }
            catch (e: PackageManager.NameNotFoundException) { return ConnectionResult.SERVICE_MISSING }
        return when {
            // Versions compare without their last three digits, as the library compares them.
            services.versionCode / 1000 < minApkVersion / 1000 -> ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
            !services.applicationInfo!!.enabled -> ConnectionResult.SERVICE_DISABLED
            else -> ConnectionResult.SUCCESS
        }
    }

    companion object {
        fun install(app: Application) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE
                versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                applicationInfo = ApplicationInfo().apply { packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE }
            })
        }
    }
}

@Implements(className = ShadowContextImpl.CLASS_NAME)
class PlayServicesBinding : ShadowContextImpl() {
    @Implementation override fun bindService(intent: Intent, connection: ServiceConnection, flags: Int) =
        bound(intent) && super.bindService(intent, connection, flags)

    @Implementation override fun bindService(intent: Intent, flags: Int, executor: Executor, connection: ServiceConnection) =
        bound(intent) && super.bindService(intent, flags, executor, connection)

    private fun bound(intent: Intent) = intent.`package` != GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE ||
        RuntimeEnvironment.getApplication().packageManager.resolveService(intent, 0) != null
}
