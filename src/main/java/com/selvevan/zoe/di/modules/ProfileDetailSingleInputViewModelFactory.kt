/*
 * Constructs ProfileDetailSingleInputViewModel for Koin from four scope-resolved dependencies.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.profiledetail.ProfileDetailSingleInputViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileDetailSingleInputViewModelFactory :
    Function2<Scope, ParametersHolder, ProfileDetailSingleInputViewModel> {
    override fun invoke(
        scope: Scope,
        definitionParameters: ParametersHolder
    ): ProfileDetailSingleInputViewModel {
        // Each get() infers its type from its constructor parameter; any missing definition makes
        // get() throw and nothing is built.
        return ProfileDetailSingleInputViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
