package com.selvevan.zoe

import android.app.Application
import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import co.telsaren.core.security.ScreenLockAuthenticator
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import com.selvevan.zoe.model.Preferences
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.business.worker.NotifyPremiumBenefitsHelper
import com.selvevan.zoe.extensions.lights
import com.selvevan.zoe.extensions.notificationChannel
import com.selvevan.zoe.extensions.showBadge
import com.selvevan.zoe.extensions.vibration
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
        // The install date that the ads, the special offer and the reminders count their days from: the first start's.
        GlobalContext.get().get<Preferences>().run { if (installDate <= 0L) installDate = System.currentTimeMillis() }
        loadRemoteConfig()
        createNotificationChannels()
        // The premium benefits reminder is scheduled while the app is stopped (taken from Koin when
        // the app first comes to the foreground, not while it starts). In-app banners follow the
        // dashboard that shows them (DashboardActivity). The screen lock asks when the app comes back.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = appLifecycleObservers().forEach { it.onStart(owner) }
            override fun onStop(owner: LifecycleOwner) = appLifecycleObservers().forEach { it.onStop(owner) }
        })
    }

    fun appLifecycleObservers(): List<DefaultLifecycleObserver> =
        listOf(GlobalContext.get().get<NotifyPremiumBenefitsHelper>(), GlobalContext.get().get<ScreenLockAuthenticator>())

    /**
     * The channels the notifications are posted to (API 26+): chat messages alert with sound,
     * lights, vibration and badge, matches and likes the same but with the default sound; uploads
     * and background work are quiet and show no badge.
     */
    fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val properties = GlobalContext.get().get<ApplicationProperties>()
        getSystemService(NotificationManager::class.java)?.createNotificationChannels(listOf(
            notificationChannel(properties.notificationChannelMessages, getString(R.string.notification_channel_messages), NotificationManager.IMPORTANCE_HIGH) {
                lights = true; vibration = true; showBadge = true
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            },
            notificationChannel(properties.notificationChannelMatches, getString(R.string.notification_channel_matches), NotificationManager.IMPORTANCE_HIGH) {
                lights = true; vibration = true; showBadge = true
            },
            notificationChannel(properties.notificationChannelUpload, getString(R.string.notification_channel_upload), NotificationManager.IMPORTANCE_LOW) {
                description = getString(R.string.notification_channel_upload_description); showBadge = false
            },
            notificationChannel(properties.notificationChannelBackgroundServices, getString(R.string.notification_channel_background_services), NotificationManager.IMPORTANCE_LOW) {
                description = getString(R.string.notification_channel_background_services_description); showBadge = false
            },
        ))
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
