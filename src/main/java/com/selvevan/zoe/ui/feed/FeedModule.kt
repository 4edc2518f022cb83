package com.selvevan.zoe.ui.feed

import com.selvevan.zoe.di.modules.WebViewViewModelDefinition
import com.selvevan.zoe.ui.view.WebViewViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The activity feed tab (FeedsFragment) and what it opens: a remote feed's web page and the love key dialog. */
val feedModule = module {
    viewModel<WebViewViewModel>(definition = WebViewViewModelDefinition)
}
