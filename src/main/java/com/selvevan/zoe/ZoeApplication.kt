package com.selvevan.zoe

import android.app.Application
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import unnamed.AppModules

/** The app's process entry: starts Koin with every module of the app and serves the shared image loader. */
class ZoeApplication : Application(), SingletonImageLoader.Factory {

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
}
