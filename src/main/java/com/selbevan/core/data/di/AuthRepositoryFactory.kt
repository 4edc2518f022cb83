/*
 * Builds a NetworkAuthRepository for Koin from its API client and properties, both resolved from
 * the requesting scope; dataModule registers it as a factory, so each request builds a new one.
 */
package com.selbevan.core.data.di

import com.selbevan.core.data.AuthRepository
import com.selbevan.core.data.repository.NetworkAuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthRepositoryFactory : Function2<Scope, ParametersHolder, AuthRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AuthRepository =
        NetworkAuthRepository(
            authApi = scope.get(),
            properties = scope.get(),
        )
}
