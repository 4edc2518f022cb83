package com.selvevan.zoe.di.modules

import com.selvevan.zoe.business.PremiumCheckHelper
import com.selvevan.zoe.business.worker.DeleteLocalFileHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val workerModule = module {
    // One shared DeleteLocalFileHelper instance serves the whole Koin container.
    singleOf(::DeleteLocalFileHelper)
    // One helper enqueues the premium check (PremiumCheckWorker) for the whole app.
    single { PremiumCheckHelper(get(), androidApplication()) }
}
