/*
 * Creates PrivatePhotosAccessViewModel instances for Koin, resolving three constructor
 * dependencies from the scope by their parameter types and leaving the definition parameters
 * unread.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.preferences.PrivatePhotosAccessViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PrivatePhotosAccessViewModelFactory : Function2<Scope, ParametersHolder, PrivatePhotosAccessViewModel> {
    override fun invoke(
        scope: Scope,
        definitionParameters: ParametersHolder
    ): PrivatePhotosAccessViewModel {
        return PrivatePhotosAccessViewModel(scope.get(), scope.get(), scope.get())
    }
}
