/*
 * Builds a NetworkVerificationRepository for Koin from the profile API and user provider in the
 * scope; dataModule registers it as a factory, so each resolution yields a new instance.
 */
package com.selbevan.core.data.di

import com.selbevan.core.data.VerificationRepository
import com.selbevan.core.data.repository.NetworkVerificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VerificationRepositoryFactory : Function2<Scope, ParametersHolder, VerificationRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): VerificationRepository =
        NetworkVerificationRepository(
            profileApi = scope.get(),
            userProvider = scope.get(),
        )
}
