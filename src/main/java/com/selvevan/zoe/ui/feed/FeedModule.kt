package com.selvevan.zoe.ui.feed

import com.selvevan.zoe.business.firebase.db.FeedsFirebase
import com.selvevan.zoe.business.firebase.db.FeedsFirebaseImpl
import com.selvevan.zoe.di.modules.FeedsViewModelCreator
import com.selvevan.zoe.di.modules.LoveKeyDialogViewModelDefinition
import com.selvevan.zoe.di.modules.WebViewViewModelDefinition
import com.selvevan.zoe.ui.dialog.LoveKeyDialogViewModel
import com.selvevan.zoe.ui.view.WebViewViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The activity feed tab (FeedsFragment) and what it opens: a remote feed's web page and the love key dialog. */
val feedModule = module {
    single<FeedsFirebase> { FeedsFirebaseImpl(get(), get()) }
    viewModel<FeedsViewModel>(definition = FeedsViewModelCreator)
    viewModel<WebViewViewModel>(definition = WebViewViewModelDefinition)
    viewModel<LoveKeyDialogViewModel>(definition = LoveKeyDialogViewModelDefinition)
}
