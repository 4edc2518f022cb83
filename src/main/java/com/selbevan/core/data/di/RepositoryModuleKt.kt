/*
 * Registers the data layer's repositories and their shared state with Koin. The nine factory
 * classes and the four inline lambdas are factory definitions, so every injection creates a new
 * repository. The user profile cache and the relation change manager must outlive them, so both
 * are registered with single.
 */
package com.selbevan.core.data.di

import com.selbevan.core.data.ConversationsRepository
import com.selbevan.core.data.FirebaseRepository
import com.selbevan.core.data.GiphyRepository
import com.selbevan.core.data.PowerMessagesRepository
import com.selbevan.core.data.RelationChangeManager
import com.selbevan.core.data.datasource.GridOfMatchesLocalDataSource
import com.selbevan.core.data.datasource.PowerMessagesLocalDataSource
import com.selbevan.core.data.datasource.UserProfileLocalDataSource
import com.selbevan.core.data.repository.LocalCacheConversationsRepository
import com.selbevan.core.data.repository.NetworkFirebaseRepository
import com.selbevan.core.data.repository.NetworkGiphyRepository
import com.selbevan.core.data.repository.NetworkPowerMessagesRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val dataModule: Module =
    module {
        // The factory class's type argument is what Koin binds, so callers ask for AuthRepository
        // rather than the network class.
        factory(definition = AuthRepositoryFactory())
        factory(definition = AccountRepositoryFactory())
        factory(definition = VerificationRepositoryFactory())
        factory(definition = PremiumRepositoryFactory())
        factory(definition = IceBreakersRepositoryFactory())
        factory(definition = SpotifyRepositoryFactory())
        factory(definition = SwipingRepositoryFactory())
        factory(definition = ProfileRepositoryFactory())
        factory(definition = WhoLikesMeRepositoryFactory())
        // The in-memory caches the repositories share, and the repositories without a factory.
        single { UserProfileLocalDataSource }
        // PowerMessagesLocalDataSource and GridOfMatchesLocalDataSource are passed directly
        // instead of being resolved, so no module definition can swap them.
        factory<PowerMessagesRepository> { NetworkPowerMessagesRepository(get(), PowerMessagesLocalDataSource, get()) }
        factory<GiphyRepository> { NetworkGiphyRepository(get(), get(), get()) }
        factory<ConversationsRepository> { LocalCacheConversationsRepository(get(), GridOfMatchesLocalDataSource) }
        factory<FirebaseRepository> { NetworkFirebaseRepository(get()) }
        // One for the app, so that every screen that collects the relation changes hears each report.
        single { RelationChangeManager() }
    }
