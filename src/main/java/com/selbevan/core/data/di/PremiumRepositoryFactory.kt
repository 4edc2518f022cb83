/*
 * Builds a NetworkPremiumRepository for Koin from the premium API and premium provider found in
 * the scope; because dataModule registers it with factory, each resolution builds a new one.
 */
package com.selbevan.core.data.di

import com.selbevan.core.data.PremiumRepository
import com.selbevan.core.data.repository.NetworkPremiumRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PremiumRepositoryFactory : Function2<Scope, ParametersHolder, PremiumRepository> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): PremiumRepository =
        NetworkPremiumRepository(
            premiumApi = scope.get(),
            premiumProvider = scope.get(),
        )
}
