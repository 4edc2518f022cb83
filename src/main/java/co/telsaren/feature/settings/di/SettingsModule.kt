/*
 * Registers the settings feature's three use cases as factories and its three view models with
 * Koin, and resolves every dependency by constructor type.
 */
package co.telsaren.feature.settings.di

import co.telsaren.feature.settings.SettingsViewModel
import co.telsaren.feature.settings.domain.ChangeFingerprintLockUseCase
import co.telsaren.feature.settings.domain.ChangeIncognitoModeUseCase
import co.telsaren.feature.settings.domain.ManageAccountUseCase
import co.telsaren.feature.settings.ui.nested.NestedSettingsViewModel
import co.telsaren.feature.settings.ui.singlechoice.SingleChoiceViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The settings screens' view models and use cases (named in com.selvevan.zoe.di.featureModules). */
val settingsModule: Module = module {
    // Each injection creates a new use case, so the view models that take them share no use case
    // state.
    factoryOf(::ChangeFingerprintLockUseCase)
    factoryOf(::ChangeIncognitoModeUseCase)
    factoryOf(::ManageAccountUseCase)
    viewModelOf(::SettingsViewModel)
    viewModelOf(::NestedSettingsViewModel)
    viewModelOf(::SingleChoiceViewModel)
}
