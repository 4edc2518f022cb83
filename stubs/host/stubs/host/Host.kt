// Stand-in: the host's start-up routine. Under Robolectric (the app's host here) it installs what a device would have
// and the host lacks, before the app's start; the start command (AppStartTest) and the tests call it.
package stubs.host

import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import java.io.File
import stubs.fcm.FcmRegistration
import stubs.keystore.AndroidKeyStoreProvider

object Host {
    /** Installs the host's stand-ins for the running application. */
    @JvmStatic fun install(app: Application = ApplicationProvider.getApplicationContext()) {
        AndroidKeyStoreProvider.install()
        FcmRegistration.install()
        Device.install(app)
        Connectivity.install(app)
        ContentProviders.install(app)
        CredentialsHost.install()
        PlayBillingHost.install(app)
        PlayServicesAvailability.install(app)
        Camera.install(app)
        // A bind to one of the app's own services creates the service and hands it its onBind binder, as a device does
        // (Robolectric's own connects such a bind with no binder): firebase-messaging's bind to the app's FCM service.
        System.setProperty("robolectric.bindRealServices", "true")
        // The host's decoder readies its native part (under native graphics) on the first picture file it decodes, and
        // aborts the process when several threads make that first decode at once; a device has it ready: one tiny file.
        val picture = File(app.cacheDir, "host.png").apply { outputStream().use { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(picture))
        picture.delete()
    }
}
