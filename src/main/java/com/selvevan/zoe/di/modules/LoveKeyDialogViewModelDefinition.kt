/*
 * Builds a LoveKeyDialogViewModel for Koin from five dependencies, all pulled from the scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.dialog.LoveKeyDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoveKeyDialogViewModelDefinition : Function2<Scope, ParametersHolder, LoveKeyDialogViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoveKeyDialogViewModel {
        // Nothing is read from parameters, so values passed at injection time never reach this
        // view model; each call yields a new instance.
        return LoveKeyDialogViewModel(
            savedStateHandle = scope.get(),
            eventTracker = scope.get(),
            remoteLogger = scope.get(),
            resourceProvider = scope.get(),
            swipesRepository = scope.get()
        )
    }
}
