package com.selbevan.thirdparty.assetario.di

import org.koin.dsl.module

val assetarioModule = module {

    // factory creates a new service on every injection instead of sharing one.
    factory { provideAssetarioService(get()) }

}
