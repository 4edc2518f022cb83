/*
 * Tracks whether any network offers internet. The constructor registers a NetworkCallbackImpl for
 * internet-capable networks with the ConnectivityManager. updateConnectivity recomputes
 * connectivity across all networks and pushes the result to the image loader callbacks, and
 * shutdown unregisters the callback. isNetworkAvailable answers the same question on demand by
 * scanning every network's capabilities.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public final class NetworkMonitor implements ConnectivityObserver {

    public final ConnectivityManager connectivityManager;
    public final ConnectivityListener listener;
    public final NetworkCallbackImpl networkCallback;

    public NetworkMonitor(ConnectivityManager connectivityManager, ConnectivityListener listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        this.networkCallback = new NetworkCallbackImpl(this, 1);
        // 12 is NET_CAPABILITY_INTERNET
        NetworkRequest request = (new NetworkRequest.Builder()).addCapability(12).build();
        connectivityManager.registerNetworkCallback(request, this.networkCallback);
    }

    /**
     * The network named by the caller uses isConnectedParam instead of its queried capabilities;
     * other networks count only if their capabilities report internet. For example, with the only
     * network reported as lost (false), isConnected ends false. The scan stops at the first match.
     */
    public static final void updateConnectivity(NetworkMonitor monitor, Network network, boolean isConnectedParam) {
        Network[] allNetworks = monitor.connectivityManager.getAllNetworks();
        boolean isConnected = false;
        for (Network candidate : allNetworks) {
            boolean hasInternet;
            if (Checks.areEqual(candidate, network)) {
                hasInternet = isConnectedParam;
            } else {
                NetworkCapabilities capabilities = monitor.connectivityManager.getNetworkCapabilities(candidate);
                hasInternet = capabilities != null && capabilities.hasCapability(12);
            }

            if (hasInternet) {
                isConnected = true;
                break;
            }
        }

        // The listener must be an ImageLoaderCallbacks or the cast throws. If its loader is still
        // referenced, the online flag is updated; if not, result stays null and the callbacks are
        // shut down.
        ImageLoaderCallbacks callbacks = (ImageLoaderCallbacks) monitor.listener;
        UnitValue result;
        if ((ImageLoaderImpl) callbacks.loaderRef.get() != null) {
            callbacks.online = isConnected;
            result = UnitValue.INSTANCE;
        } else {
            result = null;
        }

        // The image loader is gone, so stop listening
        if (result == null) {
            callbacks.shutdown();
        }
    }

    @Override
    public final boolean isNetworkAvailable() {
        ConnectivityManager manager = this.connectivityManager;
        Network[] allNetworks = manager.getAllNetworks();
        boolean available = false;
        for (Network network : allNetworks) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            // A network whose capabilities come back null counts as having no internet, and an
            // empty network list yields false.
            if (capabilities != null && capabilities.hasCapability(12)) {
                available = true;
                break;
            }
        }

        return available;
    }

    @Override
    public final void shutdown() {
        // Undoes the callback registration made in the constructor.
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
    }
}
