// Stand-in: the start of an app process's content providers. A device creates the providers that the manifest
// declares when the app's process starts (androidx.startup's InitializationProvider among them, which starts
// ProcessLifecycleOwner); Robolectric creates none.
package stubs.host

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

object ContentProviders {
    @JvmStatic fun install(app: Application) {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }
}
