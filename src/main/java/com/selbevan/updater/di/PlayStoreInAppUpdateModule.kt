package com.selbevan.updater.di

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.selbevan.updater.InAppUpdater
import com.selbevan.updater.PlayStoreInAppUpdater
import org.koin.dsl.module

val playStoreInAppUpdateModule = module {
    // One manager per Koin container; get() resolves the Context that the factory needs.
    single { AppUpdateManagerFactory.create(get()) }
    // Injected with (activity, launcher): the launcher starts Play's update screens for that activity.
    factory<InAppUpdater> { (_: Any, launcher: ActivityResultLauncher<IntentSenderRequest>) ->
        PlayStoreInAppUpdater(get(), launcher)
    }
}
