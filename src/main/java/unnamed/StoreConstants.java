/*
 * Holds one shared state holder, created once at class load from StoreDefaults.DEFAULT.
 */
package unnamed;

public abstract class StoreConstants {

    public static final PolicyStateHolder defaultFlow = StateFactory.create(StoreDefaults.DEFAULT);

}
