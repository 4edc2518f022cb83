package com.selbevan.core.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * factory builds a new repository on every injection. Each is registered under the concrete class
 * its factory returns.
 */
val dataModule: Module =
    module {
        factory(definition = AuthRepositoryFactory())
        factory(definition = AccountRepositoryFactory())
        factory(definition = VerificationRepositoryFactory())
        factory(definition = PremiumRepositoryFactory())
        factory(definition = IceBreakersRepositoryFactory())
        factory(definition = SpotifyRepositoryFactory())
        factory(definition = SwipingRepositoryFactory())
        factory(definition = ProfileRepositoryFactory())
        factory(definition = WhoLikesMeRepositoryFactory())
    }
