/*
 * Builds InstagramAdditionalInfoViewModel instances for Koin from dependencies looked up in the
 * caller's scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.auth.social.instagram.InstagramAdditionalInfoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InstagramAdditionalInfoViewModelFactory :
    Function2<Scope, ParametersHolder, InstagramAdditionalInfoViewModel> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): InstagramAdditionalInfoViewModel {
        // Values passed in definitionParameters are unused; all four arguments come from the
        // scope.
        return InstagramAdditionalInfoViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
