package com.selbevan.core.data.di

import com.selbevan.core.data.repository.NetworkProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments make the order irrelevant. Each scope.get() is typed by the constructor
 * parameter it fills.
 */
class ProfileRepositoryFactory : Function2<Scope, ParametersHolder, NetworkProfileRepository> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): NetworkProfileRepository =
        NetworkProfileRepository(
            api = scope.get(),
            userProfileLocalDataSource = scope.get(),
            legacyUserProfileMapper = scope.get(),
            userProvider = scope.get(),
            premiumProvider = scope.get(),
            accessTokenProvider = scope.get(),
            myProfileDao = scope.get(),
        )
}
