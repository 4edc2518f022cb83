package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.profile.ReportViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReportViewModelFactory : Function2<Scope, DefinitionParameters, ReportViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ReportViewModel {
        // There are four lookups, each typed by its constructor position, so their order follows
        // the constructor.
        return ReportViewModel(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
