package com.selvevan.zoe.di.modules

import co.telsaren.core.OnboardingDataSource
import co.telsaren.core.security.ScreenLockDataSource
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.selbevan.core.Signature
import com.selbevan.core.ObservablePremiumProvider
import com.selbevan.core.ObservableUserProvider
import com.selbevan.core.data.LogoutScheduler
import com.selbevan.core.data.datasource.GridOfMatchesLocalDataSource
import com.selbevan.core.data.datasource.UserProfileLocalDataSource
import com.selbevan.ads.banner.BannerAdStateHolder
import com.selbevan.core.messages.MessageProvider
import com.selvevan.core.ApplicationSettingsProvider
import com.selvevan.analytics.EventTracker
import com.selvevan.core.PremiumProvider
import com.selvevan.core.UserProvider
import com.selvevan.zoe.model.Preferences
import unnamed.BaseActivity
import unnamed.ApiErrorHandler
import com.selvevan.zoe.model.ErrorDelegate
import com.selvevan.zoe.ui.base.ZoeActivity
import com.selvevan.zoe.business.DateFormat
import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.PreferenceOnboardingDataSource
import com.selvevan.zoe.business.PreferenceScreenLockDataSource
import com.selvevan.zoe.business.PreferencesApplicationSettingsProvider
import com.selvevan.zoe.business.PreferencesPremiumProvider
import com.selvevan.zoe.business.PreferencesUserProvider
import com.selvevan.zoe.business.analytics.BelvadexAnalyticsConsumer
import com.selvevan.zoe.business.analytics.LogcatAnalyticsConsumer
import com.selvevan.zoe.business.analytics.SingularAnalyticsConsumer
import com.selvevan.zoe.business.TimeFormat
import com.selvevan.zoe.business.Validators
import com.selvevan.zoe.business.worker.WorkManagerLogoutScheduler
import com.selvevan.zoe.business.messages.ZoeMessageProvider
import com.selvevan.zoe.business.firebase.notification.NotificationsHandler
import com.selvevan.zoe.business.notification.ZoeInAppNotificationHandler
import com.selbevan.core.notifications.InAppNotificationHandler
import java.security.KeyStore
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import strv.ktools.sharedPrefs

/**
 * App-wide helpers that the screens, view models and repositories take by type: the app's
 * preferences file and the data sources kept in it (the user, premium and legacy preferences),
 * the logout scheduler, the key store, the photo and format helpers, and the app-wide message and
 * banner ad state.
 */
val appModule = module {
    single { androidContext().sharedPrefs() }
    single<OnboardingDataSource> { PreferenceOnboardingDataSource(get()) }
    single<ScreenLockDataSource> { PreferenceScreenLockDataSource(get()) }
    // The signed-in user's settings, for callers of either interface; the local data sources are objects.
    single<ObservableUserProvider> {
        PreferencesUserProvider(get(), UserProfileLocalDataSource, GridOfMatchesLocalDataSource, get(), get(), get(), get(), get(), get(), get())
    } bind UserProvider::class
    single<ObservablePremiumProvider> { PreferencesPremiumProvider(get(), get()) } bind PremiumProvider::class
    single { Preferences(get()) }
    single<ApplicationSettingsProvider> { PreferencesApplicationSettingsProvider(get()) }
    single<MessageProvider> { ZoeMessageProvider() }
    single { BannerAdStateHolder() }
    single<LogoutScheduler> { WorkManagerLogoutScheduler(androidContext()) }
    // System notifications for pushes and local reminders, and the in-app banners shown instead while the app is started.
    single { NotificationsHandler(get(), get(), get(), get(), get(), get()) }
    single { ZoeInAppNotificationHandler(get(), get(), get(), get(), get()) } bind InAppNotificationHandler::class
    // The screen-lock keys live in the system key store.
    single { KeyStore.getInstance("AndroidKeyStore").apply { load(null) } }
    single { DateFormat() }
    single { TimeFormat(androidContext()) }
    single { Validators() }
    single { Signature(get()) }
    single { com.selbevan.core.Validators(get()) }
    single { PhotoManager(androidApplication(), get()) }
    // The app's shared image loader (ZoeApplication makes it).
    single<ImageLoader> { SingletonImageLoader.get(androidContext()) }
    // The typed analytics events go to every consumer of com.selvevan.analytics.EventsConsumer.
    single {
        EventTracker(setOf(LogcatAnalyticsConsumer(get()), SingularAnalyticsConsumer(androidApplication(), get()), BelvadexAnalyticsConsumer(get())))
    }
    // The error handler of a legacy screen: the BaseActivity it shows its messages on is the parameter.
    factory { (activity: BaseActivity) -> ApiErrorHandler(activity, get()) }
    // The error handler of a data-binding screen (CropPhotoActivity): the ZoeActivity it shows its messages on is the parameter.
    factory { (activity: ZoeActivity<*, *>) -> ErrorDelegate(activity, get()) }
}
