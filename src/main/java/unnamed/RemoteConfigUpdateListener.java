/*
 * Watches realtime config updates for a fixed set of keys. When any key is among the updated keys,
 * it refreshes the config once and hands completion to callback through CompletionForwarder;
 * errors are only printed to standard output.
 */
package unnamed;

public final class RemoteConfigUpdateListener implements ResultCallback2 {
    public final String[] keys;
    public final RemoteConfigRepository firebaseConfig;
    public final ValueProvider callback;

    public RemoteConfigUpdateListener(String[] keys, RemoteConfigRepository firebaseConfig, ValueProvider callback) {
        this.keys = keys;
        this.firebaseConfig = firebaseConfig;
        this.callback = callback;
    }

    @Override
    public final void onResult(RemoteConfigChange configUpdate) {
        String[] keys = this.keys;
        boolean matched = false;
        // The loop never stops early, but one match is enough: keys a and b with only b updated
        // still trigger a single refresh, and an empty keys array never does.
        for (String key : keys) {
            if (configUpdate.updatedKeys.contains(key)) {
                matched = true;
            }
        }
        if (matched) {
            this.firebaseConfig.remoteConfig.refresh().addOnCompleteListener(new CompletionForwarder(this.callback, 5));
        }
    }

    @Override
    public final void onError(RemoteConfigError error) {
        StringBuilder invoke = new StringBuilder("[error] Realtime remote config update failed with error: ");
        invoke.append(error);
        invoke.append(".");
        System.out.println((Object) invoke.toString());
    }
}
