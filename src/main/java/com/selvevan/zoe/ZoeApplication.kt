package com.selvevan.zoe

import android.app.Application
import androidx.work.Configuration
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import unnamed.AppModules

/**
 * The app's process entry: starts Koin with every module of the app and serves the shared image loader
 * and WorkManager's settings (WorkManager starts on first use; workers defined in Koin are built there).
 */
class ZoeApplication : Application(), SingletonImageLoader.Factory, Configuration.Provider {

    val imageLoaderLazy: Lazy<ImageLoader> = lazy { ImageLoader.Builder(this).build() }

    override fun onCreate() {
        super.onCreate()
        // the default FirebaseApp, from the google-services settings (res/values/google_services.xml)
        FirebaseApp.initializeApp(this)
        // the Facebook SDK from the manifest's settings, as facebook-core's init provider does (library manifests are not merged here)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        startKoin {
            androidLogger(Level.INFO)
            androidContext(this@ZoeApplication)
            modules(AppModules.ALL)
        }
        loadRemoteConfig()
    }

    /** Fetches the remote config and activates it, so the feature flags read the fetched values. */
    fun loadRemoteConfig() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    override fun newImageLoader(context: PlatformContext): ImageLoader = imageLoaderLazy.value

    /** Work runs in the app's own process (named after the package); Koin builds the workers it defines. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setDefaultProcessName(packageName).setWorkerFactory(KoinWorkerFactory()).build()
}
