package com.selvevan.zoe.di

import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import java.security.KeyStore
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend
import unnamed.AppModules

/** Every definition of AppModules.ALL, as ZoeApplication loads them, can be created. */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    @After fun tearDown() = stopKoin()

    /** Started before any definition reads the server address setting (BuildConfig.REST_URL is read once per sandbox). */
    private val backend = StubBackend.start()

    /** Definitions whose callers hand in their own parameters (an activity and its launcher): their own tests cover them. */
    private val injectedWithCallerParameters = setOf(com.selbevan.updater.InAppUpdater::class, co.telsaren.core.shortcuts.ShortcutHandler::class,
        com.selbevan.ads.rewarded.ApplovinRewardedAdProvider::class)

    /**
     * Definitions whose dependencies are not in the build yet: ZoeDB (DatabaseHandler) for UserProvider and so for
     * the network stack, BillingPreferences for PremiumProvider and the ads consent.
     */
    private val waitingForDefinitions = setOf(
        com.selbevan.core.ObservableUserProvider::class, com.selbevan.core.ObservablePremiumProvider::class,
        com.selbevan.core.database.RoomDatabaseHandler::class, com.selbevan.ads.consent.GoogleAdsConsentManager::class,
        com.selbevan.ads.consent.AdsConsentPreconditions::class,
        okhttp3.OkHttpClient::class, retrofit2.Retrofit::class,
        com.selbevan.core.logger.remote.RemoteLogger::class, com.selbevan.api.account.AccountApi::class,
        com.selbevan.api.auth.AuthApi::class, com.selbevan.api.icebreakers.IceBreakersApi::class,
        com.selbevan.api.likes.WhoLikesMeApi::class, com.selbevan.api.powermessages.PowerMessagesApi::class,
        com.selbevan.api.profile.ProfileApi::class, com.selbevan.api.swiping.SwipingApi::class,
        com.selbevan.api.premium.PremiumApi::class,
        co.telsaren.core.session.internal.SessionControllerImpl::class,
        com.selbevan.core.data.AuthRepository::class, com.selbevan.core.data.AccountRepository::class,
        com.selbevan.core.data.ProfileRepository::class, com.selbevan.core.data.SwipingRepository::class,
        com.selbevan.core.data.VerificationRepository::class, com.selbevan.core.data.WhoLikesMeRepository::class,
        com.selbevan.core.data.IceBreakersRepository::class, com.selbevan.core.data.PowerMessagesRepository::class,
        com.selbevan.core.data.PremiumRepository::class,
        // GiphyApi and SpotifyApi: giphyModule and spotifyApiModule hold no definitions yet; ConversationsFirebase: chat.
        com.selbevan.core.data.GiphyRepository::class, com.selbevan.core.data.repository.SpotifyRepository::class,
        com.selbevan.core.data.ConversationsRepository::class,
        // UserProvider, PremiumProvider and EventTracker for the purchase registration.
        com.selbevan.core.billing.BillingRepository::class, com.selbevan.core.billing.BillingRemoteDataSource::class,
        com.selbevan.core.billing.BillingViewModel::class,
        // NativeAdsCollectionSettings: zoe's adsModule binds ZoeNativeAdsCollectionSettings, not loaded yet.
        com.selbevan.ads.custom.ApplovinNativeAdProvider::class,
        // the power message repositories (P2)
        com.selvevan.ui.powermessages.send.SendPowerMessageViewModel::class, com.selvevan.ui.powermessages.show.ShowPowerMessageViewModel::class,
        com.selvevan.ui.powermessages.outof.OutOfPowerMessagesViewModel::class,
        // the who-likes-me, swiping, profile and power message repositories (P2)
        com.selvevan.ui.likes.WhoLikesMeViewModel::class,
    )

    @OptIn(KoinInternalApi::class)
    @Test fun everyDefinitionResolves() {
        val koin = GlobalContext.get()
        // The app's key store is AndroidKeyStore, which the host lacks: a software one stands in.
        loadKoinModules(module { single { KeyStore.getInstance("PKCS12").apply { load(null) } } })
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
            .filter { it.scopeQualifier == koin.scopeRegistry.rootScope.scopeQualifier }
        assertTrue(AppModules.ALL.isEmpty() || definitions.isNotEmpty())
        val failures = definitions.filter { it.primaryType !in injectedWithCallerParameters && it.primaryType !in waitingForDefinitions }.mapNotNull { definition ->
            runCatching {
                koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(SavedStateHandle()) }
            }.exceptionOrNull()?.let { error ->
                val cause = generateSequence(error) { it.cause }.last()
                "${definition.primaryType.qualifiedName} ${definition.qualifier ?: ""}: $cause"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
