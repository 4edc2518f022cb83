/*
 * Registers the three security helpers in a Koin module, each as one shared instance built by its
 * constructor with arguments Koin resolves.
 */
package co.telsaren.core.security.di

import co.telsaren.core.security.KeyStoreManager
import co.telsaren.core.security.ScreenLockAuthenticator
import co.telsaren.core.security.ScreenLockHelper
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val securityModule: Module =
    module {
        singleOf(::KeyStoreManager)
        singleOf(::ScreenLockAuthenticator)
        singleOf(::ScreenLockHelper)
    }
