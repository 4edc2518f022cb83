package com.selvevan.zoe.di.modules

import com.selvevan.core.presence.PresenceChecker
import com.selvevan.core.presence.PresenceDatastore
import com.selvevan.zoe.business.firebase.db.PresenceFirebase
import com.selvevan.zoe.business.service.FirebasePresenceChecker
import org.koin.dsl.module

/**
 * Presence in the Realtime Database: the chat reads the other user's presence through the checker
 * (ChatActivity's presence sync).
 */
val presenceModule = module {
    single<PresenceDatastore> { PresenceFirebase(get(), get(), get()) }
    single<PresenceChecker> { FirebasePresenceChecker(get(), get(), get()) }
}
