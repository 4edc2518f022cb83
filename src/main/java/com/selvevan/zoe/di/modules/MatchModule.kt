package com.selvevan.zoe.di.modules

import com.selvevan.zoe.ui.chat.matches.GridOfMatchesViewModel
import com.selvevan.zoe.ui.match.MatchViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The "It's a match" screen and the grid of matches; MatchViewModel reads its match from the intent extras. */
val matchModule = module {
    viewModelOf(::MatchViewModel)
    viewModelOf(::GridOfMatchesViewModel)
}
