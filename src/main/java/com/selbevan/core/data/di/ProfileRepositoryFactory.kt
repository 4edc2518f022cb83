/*
 * Builds a NetworkProfileRepository for Koin from seven collaborators resolved by type from the
 * scope. The local data source is the single registered in dataModule, and the mapper is the
 * single from mapperModule, so this repository shares both with the swiping and who-likes-me
 * repositories.
 */
package com.selbevan.core.data.di

import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.data.repository.NetworkProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileRepositoryFactory : Function2<Scope, ParametersHolder, ProfileRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ProfileRepository =
        NetworkProfileRepository(
            api = scope.get(),
            userProfileLocalDataSource = scope.get(),
            userProfileMapper = scope.get(),
            userProvider = scope.get(),
            premiumProvider = scope.get(),
            accessTokenProvider = scope.get(),
            myProfileDao = scope.get(),
        )
}
