/*
 * Single shared keyed state for the key device_no_google_play_services, created once when the
 * class loads and reached through INSTANCE.
 */
package unnamed;

public final class NoPlayServicesState extends KeyedState {
    public static final NoPlayServicesState INSTANCE;

    public NoPlayServicesState() {
        super("device_no_google_play_services");
    }

    static {
        INSTANCE = new NoPlayServicesState();
    }
}
