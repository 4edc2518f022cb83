/*
 * Builds a NetworkAccountRepository for Koin from four collaborators resolved out of the
 * requesting scope, and dataModule registers it as a factory.
 */
package com.selbevan.core.data.di

import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.repository.NetworkAccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountRepositoryFactory : Function2<Scope, ParametersHolder, AccountRepository> {
    /**
     * Each scope.get() is matched by the type of the constructor parameter it fills.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AccountRepository =
        NetworkAccountRepository(
            accountApi = scope.get(),
            myProfileDao = scope.get(),
            userProvider = scope.get(),
            applicationProperties = scope.get(),
        )
}
