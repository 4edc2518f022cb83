/*
 * Builds a NotificationsSettingsViewModel for Koin, resolving its five dependencies, including
 * preferences and a schedule format, by type from the current scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.preferences.NotificationsSettingsViewModel

import org.koin.core.definition.Definition

val notificationsSettingsViewModelDefinition: Definition<NotificationsSettingsViewModel> = {
    NotificationsSettingsViewModel(
        profileFirebase = get(),
        resources = get(),
        userRepository = get(),
        preferences = get(),
        scheduleFormat = get()
    )
}
