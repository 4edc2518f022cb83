/*
 * Builds a VerificationRequiredDialogViewModel for Koin, injecting only the saved state handle
 * resolved from the scope.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.dialog.VerificationRequiredDialogViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VerificationRequiredDialogViewModelDefinition : Function2<Scope, ParametersHolder, VerificationRequiredDialogViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerificationRequiredDialogViewModel {
        // Parameters are ignored, and a fresh instance is returned on every call.
        return VerificationRequiredDialogViewModel(
            savedStateHandle = scope.get()
        )
    }
}
