/*
 * A single shared analytics event instance whose name is settings_log_out.
 */
package unnamed;

public final class SettingsLogOutEvent extends AnalyticsEventBase {

    public static final SettingsLogOutEvent instance = new SettingsLogOutEvent();

    public SettingsLogOutEvent() {
        super("settings_log_out");
    }
}
