/*
 * Holds one ServiceImpl built from StoreDefaults.DEFAULTS when the class is initialized, shared by
 * every caller.
 */
package unnamed;

public abstract class ServiceHolder2 {
   public static final ServiceImpl service = new ServiceImpl(StoreDefaults.DEFAULTS);
}
