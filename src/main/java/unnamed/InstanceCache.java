/*
 * Keeps one DatabaseReferenceProvider per InstanceKey and builds it lazily from the shared
 * AppInfo, transport holder and heartbeat provider. Because getOrCreateInstance is synchronized,
 * concurrent callers passing equal keys get the same instance.
 */
package unnamed;

import java.util.HashMap;

public final class InstanceCache {
    /**
     * Lookups depend on InstanceKey's equals and hashCode. This class never removes entries.
     */
    public final HashMap instances = new HashMap<>();
    public final AppInfo options;
    public final TaggedHolder transportProvider;
    public final HeartbeatProvider heartbeatProvider;

    public InstanceCache(AppInfo appInfo, ProviderSource transportFactory, ProviderSource heartbeatFactory) {
        this.options = appInfo;
        this.transportProvider = new TaggedHolder(transportFactory);
        this.heartbeatProvider = new HeartbeatProvider(heartbeatFactory);
    }

    public final synchronized DatabaseReferenceProvider getOrCreateInstance(InstanceKey instanceKey) {
        DatabaseReferenceProvider firebaseDatabase = (DatabaseReferenceProvider) this.instances.get(instanceKey);
        if (firebaseDatabase == null) {
            ComponentBuilder databaseConfig = new ComponentBuilder();
            // ensureInit runs before each read of options.name.
            this.options.ensureInit();
            // A name is set on the builder only when the options name differs from "[DEFAULT]".
            // Otherwise the builder keeps the name it started with.
            if (!"[DEFAULT]".equals(this.options.name)) {
                this.options.ensureInit();
                databaseConfig.setName(this.options.name);
            }
            databaseConfig.setOptions(this.options);
            databaseConfig.transportProvider = this.transportProvider;
            databaseConfig.heartbeatProvider = this.heartbeatProvider;
            firebaseDatabase = new DatabaseReferenceProvider(instanceKey, databaseConfig);
            this.instances.put(instanceKey, firebaseDatabase);
        }
        return firebaseDatabase;
    }
}
