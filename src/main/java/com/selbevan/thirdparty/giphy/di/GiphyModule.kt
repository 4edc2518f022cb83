package com.selbevan.thirdparty.giphy.di

import org.koin.core.module.Module
import org.koin.dsl.module

const val GIPHY_API = "GIPHY_API"

/**
 * Loading this Koin module registers no definitions.
 */
val giphyModule: Module = module {
}
