package com.selbevan.core.billing.di

import android.app.Application
import com.selbevan.core.billing.BillingRepository
import com.selbevan.core.billing.BillingViewModel
import com.selbevan.core.billing.ExtendedBillingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val googleBillingModule = module {
    // The cast throws if the Koin context is not the Application.
    single<Application> { androidContext() as Application }
    single { CoroutineScope(Dispatchers.IO) }
    // factory, so each injection gets a new repository, but every instance shares the single scope
    // and billing client below.
    factory<BillingRepository> {
        ExtendedBillingRepository(
            coroutineScope = get(),
            billingClient = get(),
            application = get()
        )
    }
    single {
        provideGoogleBillingClient(
            androidContext(),
            get()
        )
    }
    viewModelOf(::BillingViewModel)
}
