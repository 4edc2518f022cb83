/*
 * Registers a Koin factory that builds a ShortcutHandler for a given activity. Devices below API
 * 25 get a no-op handler; newer ones get the API 25 handler, wired with the system
 * ShortcutManager, an image provider, a remote logger and the navigator.
 */
package co.telsaren.core.shortcuts.di

import android.app.Activity
import android.content.pm.ShortcutManager
import android.os.Build
import co.telsaren.core.shortcuts.ShortcutHandler
import co.telsaren.core.shortcuts.ShortcutHandler25
import co.telsaren.core.shortcuts.ShortcutHandlerNoOp
import com.selbevan.core.logger.remote.RemoteLogger
import com.selvevan.core.Navigator
import com.selvevan.core.media.image.ImageProvider
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val shortcutsModule = module {

    // Callers hand in the activity; the navigator is the one bound to that activity.
    factory<ShortcutHandler> { (activity: Activity) ->
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return@factory ShortcutHandlerNoOp()
        val shortcutManager =
            requireNotNull(activity.getSystemService(ShortcutManager::class.java)) { "ShortcutManager cannot be null" }
        ShortcutHandler25(shortcutManager, get<ImageProvider>(), get<RemoteLogger>(), get<Navigator> { parametersOf(activity) })
    }
}
