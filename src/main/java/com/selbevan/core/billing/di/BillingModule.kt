package com.selbevan.core.billing.di

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.selbevan.core.billing.BillingRepository
import com.selbevan.core.billing.BillingViewModel
import com.selbevan.core.billing.BillingLifecycle
import com.selbevan.core.billing.GooglePlayBillingClientLifecycle
import com.selbevan.core.billing.GooglePlayBillingRepository
import com.selbevan.core.billing.data.BillingPreferences
import com.selbevan.core.billing.data.GooglePlayBillingPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val googleBillingModule = module {
    // The cast throws if the Koin context is not the Application.
    single<Application> { androidContext() as Application }
    single { CoroutineScope(Dispatchers.IO) }
    // The chosen products and the discount live in their own preferences file.
    single<BillingPreferences> {
        GooglePlayBillingPreferences(
            dataStore = PreferenceDataStoreFactory.create { androidContext().preferencesDataStoreFile("billing") },
            billingProperties = get(),
        )
    }
    // One Play Billing client for the app: the lifecycle builds it when its first owner is created.
    single<BillingLifecycle> { GooglePlayBillingClientLifecycle(androidContext(), get()) }
    // factory, so each injection gets a new repository, but every instance shares the single scope
    // and billing client above.
    factory<BillingRepository> {
        GooglePlayBillingRepository(
            billingRemoteDataSource = get(),
            billingProperties = get(),
            billingPreferences = get(),
            billingClientLifecycle = get(),
            scope = get(),
        )
    }
    viewModelOf(::BillingViewModel)
}
