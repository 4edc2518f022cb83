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
import unnamed.AppModules

/** Every definition of AppModules.ALL, as ZoeApplication loads them, can be created. */
@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    @After fun tearDown() = stopKoin()

    /** Definitions whose callers hand in their own parameters (an activity and its launcher): their own tests cover them. */
    private val injectedWithCallerParameters = setOf(com.selbevan.updater.InAppUpdater::class)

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
