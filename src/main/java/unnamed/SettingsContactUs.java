/*
 * A single shared analytics event that carries the name settings_contact_us.
 */
package unnamed;

public final class SettingsContactUs extends AnalyticsEventBase {
    public static final SettingsContactUs INSTANCE = new SettingsContactUs();

    public SettingsContactUs() {
        super("settings_contact_us");
    }
}
