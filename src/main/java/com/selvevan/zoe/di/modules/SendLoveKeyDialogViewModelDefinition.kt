package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.dialog.SendLoveKeyDialogViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SendLoveKeyDialogViewModelDefinition : Function2<Scope, ParametersHolder, SendLoveKeyDialogViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendLoveKeyDialogViewModel {
        // Seven dependencies. The plain name repository still resolves by its declared type, and
        // each argument name must match the constructor.
        return SendLoveKeyDialogViewModel(
            savedStateHandle = scope.get(),
            preferences = scope.get(),
            analyticsService = scope.get(),
            resourceProvider = scope.get(),
            remoteLogger = scope.get(),
            dateFormat = scope.get(),
            repository = scope.get()
        )
    }
}
