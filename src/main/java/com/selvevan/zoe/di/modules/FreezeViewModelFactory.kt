/*
 * Creates a FreezeViewModel on each invoke, filling its six constructor parameters with
 * scope.get(), each resolved by the type its parameter position expects.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.freeze.FreezeViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FreezeViewModelFactory : Function2<Scope, ParametersHolder, FreezeViewModel> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): FreezeViewModel {
        return FreezeViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
}
