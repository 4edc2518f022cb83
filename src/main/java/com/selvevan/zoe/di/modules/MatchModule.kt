package com.selvevan.zoe.di.modules

import com.selbevan.network.di.createApiService
import com.selvevan.zoe.business.api.service.MatchApi
import com.selvevan.zoe.business.firebase.notification.NotificationInterceptor
import com.selvevan.zoe.business.repository.MatchRepository
import com.selvevan.zoe.business.repository.MatchRepositoryImpl
import com.selvevan.zoe.ui.chat.matches.GridOfMatchesViewModel
import com.selvevan.zoe.ui.match.MatchViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The "It's a match" screen, the grid of matches and the Chat tab; MatchViewModel reads its match from the intent extras.
 * MatchRepository (MatchApi on the app's Retrofit) and NotificationInterceptor stand here until repositoryModule (RepositoryKt.kt)
 * and the legacy apiModule are in the build; ConversationsViewModel is in chatModule.
 */
val matchModule = module {
    viewModelOf(::MatchViewModel)
    viewModelOf(::GridOfMatchesViewModel)
    single<MatchRepository> { MatchRepositoryImpl(createApiService<MatchApi>(retrofit = get())) }
    single { NotificationInterceptor() }
}
