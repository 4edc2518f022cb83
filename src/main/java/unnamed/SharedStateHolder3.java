/*
 * Holds one process-wide PolicyStateHolder, created from StoreDefaults.DEFAULT at class
 * initialization.
 */
package unnamed;

public abstract class SharedStateHolder3 {
    public static final PolicyStateHolder state = StateFactory.create(StoreDefaults.DEFAULT);
}
