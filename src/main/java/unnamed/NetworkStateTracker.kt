/*
 * Reports network state by reading ConnectivityManager through NetworkStates, both on demand in
 * readState and whenever a connectivity-change broadcast arrives, which is passed to setState.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class NetworkStateTracker(context: Context, listener: TaskRunner) : BroadcastTracker(context, listener) {
    private val connectivityManager: ConnectivityManager
    override fun readState(): NetworkState? =
        NetworkStates.readState(connectivityManager)

    override fun onBroadcastReceived(intent: Intent) {
        // Intents with any other action are ignored, so the state is only re-read on this
        // broadcast.
        if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            Logger.get().debug(NetworkStates.TAG, "Network broadcast received")
            setState(NetworkStates.readState(connectivityManager))
        }
    }

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    }

    /**
     * appContext is not declared in this class, so it comes from the base tracker.
     */
    init {
        connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
