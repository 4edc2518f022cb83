/*
 * Gives Koin a factory for WebViewViewModel, which takes nothing from the scope or the
 * ParametersHolder.
 */
package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.view.WebViewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WebViewViewModelDefinition : (Scope, ParametersHolder) -> WebViewViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebViewViewModel {
        return WebViewViewModel()
    }
}
