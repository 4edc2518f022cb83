/*
 * Holds a store, a config and an observer together; the constructor takes the narrower StoreImpl
 * and Config types.
 */
package unnamed;

public final class DependencyBundle {
    public final Settings config;
    public final Store store;
    public final Observer observer;

    public DependencyBundle(StoreImpl store, Config config, Observer observer) {
        this.store = store;
        this.config = config;
        this.observer = observer;
    }
}
