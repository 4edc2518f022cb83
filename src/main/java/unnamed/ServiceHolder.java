/*
 * Holds a SharedPreferencesUtil, given directly or looked up in ServiceLocator by class.
 */
package unnamed;

public final class ServiceHolder {
    public final SharedPreferencesUtil service;

    public ServiceHolder(SharedPreferencesUtil sharedPreferencesUtil) {
        this.service = sharedPreferencesUtil;
    }

    public ServiceHolder(int i) {
        this((SharedPreferencesUtil) ServiceLocator.get(SharedPreferencesUtil.class));
    }
}
