/*
 * Builds an AccountViewModel for Koin by resolving each of its seven constructor dependencies from
 * the current scope through type-inferred get() calls.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.preferences.AccountViewModel

import org.koin.core.definition.Definition

val accountViewModelDefinition: Definition<AccountViewModel> = {
    AccountViewModel(
        preferences = get(),
        applicationProperties = get(),
        profileFirebase = get(),
        resources = get(),
        remoteConfig = get(),
        userRepository = get(),
        screenLockHelper = get()
    )
}
