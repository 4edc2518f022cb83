/*
 * Logs one info line for each mediation adapter once the mobile ads SDK reports that
 * initialization has finished. The adapter status map must be non-null. Each key is then looked up
 * again to get its AdapterStatus. If a key has no status, the line is still written, with "null"
 * for both description and latency.
 */
package unnamed;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;

import strv.ktools.LogKt;

public final class AdsInitializationListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int i = LocationPermissionFragment.DEFAULT_FLAGS;
        AccountScreens.checkNotNullParameter(initializationStatus, "initializationStatus");
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        // Stops here if the SDK handed back no status map, so the loop below can assume a map
        // exists.
        AccountScreens.throwNpeMustNotBeNull(adapterStatusMap, "initializationStatus.adapterStatusMap");
        Iterator<String> it = adapterStatusMap.keySet().iterator();
        while (it.hasNext()) {
            String next = it.next();
            AdapterStatus adapterStatus = adapterStatusMap.get(next);
            // A missing status gives null for both fields instead of skipping the adapter, so
            // every key in the map produces exactly one log line.
            String description = adapterStatus != null ? adapterStatus.getDescription() : null;
            Integer latency = adapterStatus != null ? adapterStatus.getLatency() : null;
            StringBuilder builder = StringBuilders.of("[ads] adapter: ", next, ", description: ", description, ", latency: ");
            // The latency is appended on its own; StringBuilder.append writes "null" for a null
            // Integer, so an adapter named a with latency 12 ends in "latency: 12".
            builder.append(latency);
            LogKt.logI(builder.toString());
        }
    }
}
