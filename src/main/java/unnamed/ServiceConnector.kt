/*
 * Binds to a remote service through the application context with auto-create as soon as the
 * connector is constructed. The connector holds the service interface, the connected flag and the
 * bind count. Its proxy is built from the callback registry's keys at construction.
 */
package unnamed

import android.content.Context
import android.content.Intent
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ServiceConnector(
    context: Context,
    val action: String,
    intent: Intent,
    val callbacks: ChangeTracker,
    val executor: Executor
) {
    var bindCount = 0

    var serviceInterface: RemoteService? = null
    val connection = ServiceCallback(this)
    val connected = AtomicBoolean(false)

    val onConnect = ConnectorTask(this, 0)
    val onDisconnect = ConnectorTask(this, 1)

    var serviceProxy: ChangeObserver = ProxyObserver(this, callbacks.registry.keys.toTypedArray())

    init {
        context.applicationContext.bindService(intent, ServiceBinding(this), Context.BIND_AUTO_CREATE)
    }
}
