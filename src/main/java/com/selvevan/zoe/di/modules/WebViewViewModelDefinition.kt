package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.view.WebViewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WebViewViewModelDefinition : (Scope, DefinitionParameters) -> WebViewViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WebViewViewModel {
        // There are no dependencies and the parameters are ignored; each call yields a new
        // instance.
        return WebViewViewModel()
    }
}
