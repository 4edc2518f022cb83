/*
 * Koin module that registers WhoLikesMeViewModel, resolving its constructor parameters from the
 * container.
 */
package com.selvevan.ui.likes.di

import com.selvevan.ui.likes.WhoLikesMeViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

val whoLikesMeModule = module {
    viewModelOf(::WhoLikesMeViewModel)
}
