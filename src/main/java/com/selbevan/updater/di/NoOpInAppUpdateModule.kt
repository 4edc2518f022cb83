/*
 * Koin module that binds InAppUpdater to a no-op implementation but still registers one Play
 * AppUpdateManager.
 */
package com.selbevan.updater.di

import com.selbevan.updater.InAppUpdater
import com.selbevan.updater.NoOpInAppUpdater
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.dsl.module

val noOpInAppUpdateModule = module {
    // A factory binding builds a new updater for each injection.
    factory<InAppUpdater> { NoOpInAppUpdater() }
    single { AppUpdateManagerFactory.create(get()) }
}
