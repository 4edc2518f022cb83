/*
 * Registers Firebase SDK instances and the app's Firebase-backed services as Koin singletons, each
 * created once on first request and then shared. Constructor arguments come from get(), which
 * resolves them by type from the loaded modules, so the order of declarations here does not
 * matter. Remote config settings are built from ApplicationProperties, then applied to the remote
 * config instance together with XML defaults.
 */
package com.selvevan.zoe.di.modules

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.selvevan.zoe.R
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.config.RemoteConfigImpl
import com.selvevan.zoe.business.firebase.db.FirebaseLikesBadgeManager
import com.selvevan.zoe.business.firebase.db.FirebaseTime
import com.selbevan.core.data.LikesBadgeManager
import com.selbevan.core.data.ConversationsFirebase
import com.selvevan.zoe.business.firebase.db.FirebaseConversationsSource
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.firebase.db.ProfileFirebaseImpl
import com.selvevan.core.ApplicationProperties
import org.koin.dsl.module

val firebaseModule = module {

    single { FirebaseAuth.getInstance() }

    single { FirebaseDatabase.getInstance() }

    single<ProfileFirebase> {
        ProfileFirebaseImpl(get(), get())
    }

    single { FirebaseTime(get()) }

    single<LikesBadgeManager> { FirebaseLikesBadgeManager(get(), get()) }

    single<ConversationsFirebase> { FirebaseConversationsSource(get(), get()) }

    single { FirebaseInstanceId.getInstance() }

    single { FirebaseMessaging.getInstance() }

    // Because this is a single, isDevEnvironment is read only once, on first resolution; 3600
    // seconds is one hour.
    single {
        FirebaseRemoteConfigSettings.Builder()
            .apply {
                val appConfig = get<ApplicationProperties>()
                // Fetch interval in seconds: shorter on the dev environment
                setMinimumFetchIntervalInSeconds(
                    if (appConfig.isDevEnvironment) {
                        60L
                    } else {
                        3600L
                    }
                )
            }
            .build()
    }

    single {
        // Both setters return tasks that are not awaited, so this instance is handed out before
        // they complete.
        FirebaseRemoteConfig.getInstance().apply {
            // get() resolves the FirebaseRemoteConfigSettings single declared above.
            setConfigSettingsAsync(get())
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    single<RemoteConfig> {
        RemoteConfigImpl(get(), get())
    }
}
