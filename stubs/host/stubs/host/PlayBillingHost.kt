// Installs the Play Billing stand-in (stubs/play-billing): the Play Store's billing service in the package manager, where
// the Play Billing library looks for it, and its binder for the library's bind.
package stubs.host

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.playbilling.PlayBillingService

internal object PlayBillingHost {
    fun install(app: Application) {
        val component = ComponentName("com.android.vending", PlayBillingService::class.java.name)
        val intent = Intent(PlayBillingService.ACTION).setPackage(component.packageName).setComponent(component)
        shadowOf(app.packageManager).apply {
            addServiceIfNotPresent(component)
            addIntentFilterForService(component, IntentFilter(PlayBillingService.ACTION))
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, Robolectric.setupService(PlayBillingService::class.java).onBind(intent))
    }
}
