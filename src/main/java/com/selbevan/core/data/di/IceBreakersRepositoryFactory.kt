/*
 * Builds a NetworkIceBreakersRepository for Koin from one API dependency resolved out of the
 * scope; as a factory in dataModule, it yields a new repository on every request.
 */
package com.selbevan.core.data.di

import com.selbevan.core.data.IceBreakersRepository
import com.selbevan.core.data.repository.NetworkIceBreakersRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IceBreakersRepositoryFactory : Function2<Scope, ParametersHolder, IceBreakersRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): IceBreakersRepository =
        NetworkIceBreakersRepository(
            api = scope.get(),
        )
}
