/*
 * Builds a UserDetailViewModel for Koin, resolving all nine of its dependencies from the scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.profile.UserDetailViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserDetailViewModelDefinition : Function2<Scope, ParametersHolder, UserDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserDetailViewModel {
        // The get() calls run in argument order as separate lookups, so the first type without a
        // definition stops construction with a Koin exception.
        return UserDetailViewModel(
            savedStateHandle = scope.get(),
            preferences = scope.get(),
            remoteConfig = scope.get(),
            applicationProperties = scope.get(),
            resourceProvider = scope.get(),
            spotifyRepository = scope.get(),
            reportsRepository = scope.get(),
            matchRepository = scope.get(),
            instagramPhotosHandler = scope.get()
        )
    }
}
