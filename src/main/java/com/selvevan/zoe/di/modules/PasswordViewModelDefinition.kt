/*
 * Builds a PasswordViewModel for Koin, resolving its user repository, resource provider,
 * validators and event tracker by type.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.preferences.PasswordViewModel

import org.koin.core.definition.Definition

val passwordViewModelDefinition: Definition<PasswordViewModel> = {
    PasswordViewModel(
        userRepository = get(),
        resourceProvider = get(),
        validators = get(),
        eventTracker = get()
    )
}
