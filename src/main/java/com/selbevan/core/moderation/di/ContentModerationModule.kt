/*
 * Koin module that builds a new ContentModerator for each injection.
 */
package com.selbevan.core.moderation.di

import org.koin.core.module.Module
import org.koin.dsl.module

val contentModerationModule: Module = module {
    factory { ContentModerator() }
}
