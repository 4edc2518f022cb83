/*
 * Creates a new ReportViewModel on each Koin request, resolving its four constructor arguments
 * from the scope and ignoring definition parameters.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.profile.ReportViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReportViewModelFactory : Function2<Scope, ParametersHolder, ReportViewModel> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): ReportViewModel {
        return ReportViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
