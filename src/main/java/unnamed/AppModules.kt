/*
 * Gathers the dependency-injection modules of the whole app into one list for Koin to load. The
 * list covers feature screens, data and network layers, billing, ads, analytics and third-party
 * services. Nothing here defines a binding; the list only decides which modules take part. A
 * module left out of the list is never loaded, so any lookup of its bindings fails when it runs
 * rather than at build time. Two imported modules share the name apiModule, so the one from the
 * zoe di package is imported as legacyApiModule and both stay in the list.
 */
package unnamed

import co.telsaren.core.security.di.securityModule
import co.telsaren.core.session.di.sessionModule
import com.selbevan.dynamicpricing.di.pricingModule
import com.selbevan.thirdparty.assetario.di.assetarioModule
import co.telsaren.core.deeplinks.di.deepLinksModule
import co.telsaren.core.shortcuts.di.shortcutsModule
import com.selvevan.ui.powermessages.di.powerMessagesModule
import com.selvevan.ui.likes.di.whoLikesMeModule
import com.selbevan.thirdparty.giphy.di.giphyModule
import com.selbevan.thirdparty.spotify.di.spotifyApiModule
import com.selbevan.updater.di.playStoreInAppUpdateModule
import com.selvevan.zoe.di.modules.appModule
import com.selvevan.zoe.di.modules.adsModule
import com.selvevan.zoe.di.modules.facebookModule
import com.selvevan.zoe.di.modules.firebaseModule
import com.selvevan.zoe.di.modules.googleLoginModule
import com.selbevan.ads.di.googleAdsConsentManager
import com.selbevan.core.database.di.databaseModule
import com.selbevan.featureflags.di.remoteConfig
import com.selvevan.zoe.di.modules.coordinatorModule
import com.selvevan.zoe.di.modules.mlkitModule
import com.selvevan.zoe.di.modules.logs
import com.selvevan.zoe.di.modules.presenceModule
import com.selvevan.zoe.di.modules.workerModule
import com.selvevan.zoe.di.modules.matchModule
import co.telsaren.properties.di.propertiesModule
import com.selbevan.api.di.apiModule
import com.selbevan.core.android.di.dispatchersModule
import com.selbevan.core.data.di.dataModule
import com.selbevan.core.data.di.mapperModule
import com.selbevan.ads.di.nativeAdsModule
import com.selbevan.ads.di.rewardedAdsModule
import com.selbevan.core.billing.di.googleBillingModule
import co.telsaren.billing.di.zoeBillingModule
import com.selbevan.network.di.networkModule
import co.telsaren.verification.di.verificationModule
import co.telsaren.feature.interests.di.interestsModule
import co.telsaren.feature.auth.di.authModule
import co.telsaren.feature.profile.edit.ui.completeness.di.profileCompletenessModule
import co.telsaren.feature.profile.edit.di.profileEditModule
import co.telsaren.feature.paywall.di.paywallModule
import co.telsaren.feature.settings.di.settingsModule
import co.telsaren.feature.filter.di.filterModule
import co.telsaren.feature.profile.myprofile.di.myProfileModule
import co.telsaren.feature.swiping.di.swipingModule
import co.telsaren.di.mainModule
import com.selvevan.core.media.di.mediaModule
import com.selvevan.zoe.model.resourceProviderModule
import com.selvevan.zoe.ui.dashboardModule
import com.selvevan.zoe.ui.auth.facebookRecoveryModule
import com.selvevan.zoe.ui.profile.reportModule
import com.selvevan.zoe.ui.profile.userDetailModule
import com.selvevan.zoe.di.modules.apiModule as legacyApiModule
import com.selvevan.zoe.di.modules.repositoryModule
import com.selvevan.zoe.ui.profiledetail.profileDetailModule
import com.selvevan.zoe.ui.preferences.photosModule
import com.selvevan.zoe.ui.auth.email.logInEmailModule
import com.selvevan.zoe.ui.auth.forgotPasswordModule
import com.selvevan.zoe.ui.auth.social.instagram.instagramLoginModule
import com.selvevan.zoe.ui.freeze.freezeModule
import com.selvevan.zoe.ui.location.travelLocationModule
import com.selvevan.zoe.ui.profile.requiredfields.requiredProfileFieldsModule
import com.selvevan.zoe.ui.preferences.di.preferencesScreensModule
import com.selvevan.zoe.ui.consent.consentModule
import com.selvevan.zoe.ui.feed.feedModule
import com.selvevan.zoe.di.modules.analytics
import com.selvevan.zoe.ui.likes.mySwipesModule
import com.selvevan.zoe.di.modules.chatModule
import org.koin.core.module.Module

/** Every Koin module of the app, loaded by ZoeApplication at start. */
object AppModules {
    @JvmField
    val ALL: List<Module> = listOf(
        verificationModule, interestsModule, authModule, profileCompletenessModule, profileEditModule, paywallModule, mainModule, mediaModule,
        settingsModule, filterModule,
        myProfileModule,
        swipingModule,
        preferencesScreensModule,
        consentModule,
        feedModule,
        securityModule,
        sessionModule,
        deepLinksModule,
        shortcutsModule,
        powerMessagesModule,
        whoLikesMeModule,
        playStoreInAppUpdateModule,
        spotifyApiModule,
        giphyModule,
        assetarioModule, pricingModule,
        propertiesModule,
        dispatchersModule,
        apiModule,
        legacyApiModule, repositoryModule,
        networkModule,
        databaseModule,
        dataModule,
        mapperModule,
        googleBillingModule, zoeBillingModule,
        rewardedAdsModule, nativeAdsModule, adsModule,
        appModule, coordinatorModule, workerModule, presenceModule, mlkitModule, logs,
        matchModule,
        facebookModule, firebaseModule, googleLoginModule, googleAdsConsentManager, remoteConfig,
        dashboardModule, purchaseModule,
        facebookRecoveryModule, requiredProfileFieldsModule, reportModule, userDetailModule, photosModule, resourceProviderModule,
        logInEmailModule, forgotPasswordModule, instagramLoginModule, freezeModule, travelLocationModule,
        analytics, mySwipesModule,
        chatModule, profileDetailModule,
    )
}
