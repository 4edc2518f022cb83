/*
 * Builds a NetworkSwipingRepository for Koin from eight collaborators resolved from the scope. The
 * profile, swipe and match mappers come from mapperModule, and the profile local data source comes
 * from dataModule, so both modules must be loaded before a swiping repository is requested.
 */
package com.selbevan.core.data.di

import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.data.repository.NetworkSwipingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SwipingRepositoryFactory : Function2<Scope, ParametersHolder, SwipingRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SwipingRepository =
        NetworkSwipingRepository(
            api = scope.get(),
            userProfileLocalDataSource = scope.get(),
            myProfileDao = scope.get(),
            userProfileMapper = scope.get(),
            swipeDTOMapper = scope.get(),
            matchMapper = scope.get(),
            userProvider = scope.get(),
            properties = scope.get(),
        )
}
