/*
 * Builds a ThemeDialogViewModel for Koin with a single constructor argument resolved from the
 * scope by its parameter type.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.dialog.ThemeDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ThemeDialogViewModelFactory : Function2<Scope, ParametersHolder, ThemeDialogViewModel> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): ThemeDialogViewModel {
        return ThemeDialogViewModel(scope.get())
    }
}
