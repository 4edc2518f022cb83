/*
 * Abstract type joining SettingsRow's behaviour with the SettingsItem interface; it adds no
 * members.
 */
package unnamed;

public abstract class BaseSettingsItem extends SettingsRow
        implements SettingsItem {
}
