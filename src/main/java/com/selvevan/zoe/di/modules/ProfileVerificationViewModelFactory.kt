/*
 * Builds a ProfileVerificationViewModel for Koin from eight dependencies pulled from the scope,
 * each typed by its constructor position; the definition parameters are ignored.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.preferences.ProfileVerificationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileVerificationViewModelFactory : Function2<Scope, ParametersHolder, ProfileVerificationViewModel> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): ProfileVerificationViewModel {
        return ProfileVerificationViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
