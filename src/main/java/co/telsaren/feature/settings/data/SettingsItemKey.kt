/*
 * Root marker type that identifies settings rows. It declares no members.
 */
package co.telsaren.feature.settings.data

sealed interface SettingsItemKey
