package com.selvevan.zoe.ui

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import unnamed.SpecialOfferPolicy

val dashboardModule = module {
    viewModel { DashboardViewModel(get(), get(), get(), androidContext(), get()) }
    // The special offer's policy, which the dashboard asks when it opens.
    single { SpecialOfferPolicy(get(), get(), get(), get(), get(), get()) }
}
