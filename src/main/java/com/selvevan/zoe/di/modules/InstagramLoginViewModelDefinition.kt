/*
 * Gives Koin a factory that builds InstagramLoginViewModel from the scope's ApplicationProperties
 * and RemoteConfig.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.ui.auth.social.instagram.InstagramLoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The function type takes a Scope and a ParametersHolder, the same shape as a Koin definition
 * lambda with a Scope receiver, so the object can be registered where a definition block is
 * expected.
 */
object InstagramLoginViewModelDefinition : (Scope, ParametersHolder) -> InstagramLoginViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstagramLoginViewModel {
        return InstagramLoginViewModel(
            applicationProperties = scope.get(ApplicationProperties::class),
            remoteConfig = scope.get(RemoteConfig::class)
        )
    }
}
