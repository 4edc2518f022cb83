/*
 * Gives Koin a new ProfileDetailChipsViewModel per call, built from three scope lookups whose
 * types come from the constructor's parameter positions.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.profiledetail.ProfileDetailChipsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileDetailChipsViewModelFactory : Function2<Scope, ParametersHolder, ProfileDetailChipsViewModel> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): ProfileDetailChipsViewModel {
        return ProfileDetailChipsViewModel(scope.get(), scope.get(), scope.get())
    }
}
