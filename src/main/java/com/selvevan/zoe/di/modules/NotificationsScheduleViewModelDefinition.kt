/*
 * Builds a NotificationsScheduleViewModel for Koin, resolving the profile Firebase source,
 * resources and time format by type from the current scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.preferences.NotificationsScheduleViewModel

import org.koin.core.definition.Definition

val notificationsScheduleViewModelDefinition: Definition<NotificationsScheduleViewModel> = {
    NotificationsScheduleViewModel(
        profileFirebase = get(),
        resources = get(),
        timeFormat = get()
    )
}
