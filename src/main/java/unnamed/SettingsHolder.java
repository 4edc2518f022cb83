/*
 * Immutable holder for a single UserPreferences reference.
 */
package unnamed;

public final class SettingsHolder {

    public final UserPreferences settings;

    public SettingsHolder(UserPreferences settings) {
        this.settings = settings;
    }
}
