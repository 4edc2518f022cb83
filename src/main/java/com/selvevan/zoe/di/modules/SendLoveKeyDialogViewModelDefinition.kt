/*
 * Builds a SendLoveKeyDialogViewModel for Koin by resolving its dependencies from the scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.dialog.SendLoveKeyDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 of Scope and ParametersHolder matches the shape of a Koin definition, so
 * this object can be passed directly where a factory lambda is expected.
 */
object SendLoveKeyDialogViewModelDefinition : Function2<Scope, ParametersHolder, SendLoveKeyDialogViewModel> {
    /**
     * Parameters passed at injection time are not read here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendLoveKeyDialogViewModel {
        // Seven dependencies, each resolved by its declared type; each argument name must match the
        // constructor.
        return SendLoveKeyDialogViewModel(
            savedStateHandle = scope.get(),
            preferences = scope.get(),
            eventTracker = scope.get(),
            resourceProvider = scope.get(),
            remoteLogger = scope.get(),
            dateFormat = scope.get(),
            swipesRepository = scope.get()
        )
    }
}
