/*
 * Registers FeedsViewModel with Koin, which supplies its constructor dependencies through
 * injection.
 */
package co.telsaren.feature.feed.di

import co.telsaren.feature.feed.FeedsViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val feedsModule = module {
    viewModelOf(::FeedsViewModel)
}
