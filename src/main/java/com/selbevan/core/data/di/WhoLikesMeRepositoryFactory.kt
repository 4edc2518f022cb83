/*
 * Builds a NetworkWhoLikesMeRepository for Koin from seven collaborators resolved from the scope.
 * It receives both the current and the legacy mappers for profiles and likes items, which are all
 * singles from mapperModule, along with the shared profile cache from dataModule.
 */
package com.selbevan.core.data.di

import com.selbevan.core.data.WhoLikesMeRepository
import com.selbevan.core.data.repository.NetworkWhoLikesMeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WhoLikesMeRepositoryFactory : Function2<Scope, ParametersHolder, WhoLikesMeRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): WhoLikesMeRepository =
        NetworkWhoLikesMeRepository(
            api = scope.get(),
            userProfileLocalDataSource = scope.get(),
            userProvider = scope.get(),
            userProfileMapper = scope.get(),
            likesItemMapper = scope.get(),
            legacyUserProfileMapper = scope.get(),
            legacyLikesItemMapper = scope.get(),
        )
}
