/*
 * Keys for rows nested inside the Security section. They are usable anywhere a SettingsItemKey is
 * expected.
 */
package co.telsaren.feature.settings.data

sealed interface NestedSettingsItemKey : SettingsItemKey {
    sealed interface Security : NestedSettingsItemKey {
        data object Biometric : Security
        data object Password : Security
        data object Email : Security
        data object ManageAccount : Security
    }
}
