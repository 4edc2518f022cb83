package com.selbevan.updater.di

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.dsl.module

val playStoreInAppUpdateModule = module {
    // One manager per Koin container; get() resolves the Context that the factory needs.
    single { AppUpdateManagerFactory.create(get()) }
}
