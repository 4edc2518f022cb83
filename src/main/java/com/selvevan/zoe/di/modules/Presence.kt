package com.selvevan.zoe.di.modules

import com.selvevan.core.presence.PresenceChecker
import androidx.lifecycle.LifecycleOwner
import com.selvevan.core.presence.PresenceDatastore
import com.selvevan.core.presence.PresenceUpdater
import com.selvevan.zoe.business.firebase.db.PresenceFirebase
import com.selvevan.zoe.business.service.FirebasePresenceChecker
import com.selvevan.zoe.business.service.FirebasePresenceUpdater
import org.koin.dsl.module

/**
 * Presence in the Realtime Database: the chat reads the other user's presence through the checker
 * (ChatActivity's presence sync); the signed-in user's own presence is written by an updater that
 * follows the screen it is made for (DashboardActivity).
 */
val presenceModule = module {
    single<PresenceDatastore> { PresenceFirebase(get(), get(), get()) }
    single<PresenceChecker> { FirebasePresenceChecker(get(), get(), get()) }
    factory<PresenceUpdater> { (owner: LifecycleOwner) -> FirebasePresenceUpdater(owner, get(), get()) }
}
