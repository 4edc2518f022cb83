/*
 * Holds an Application and a key string, both fixed in final fields at construction.
 */
package unnamed;

import android.app.Application;

public final class AppContext {
    public final Application context;
    public final String encryptedIccId;

    public AppContext(Application application, String key) {
        this.context = application;
        this.encryptedIccId = key;
    }
}
