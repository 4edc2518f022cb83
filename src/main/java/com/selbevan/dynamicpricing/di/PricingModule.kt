package com.selbevan.dynamicpricing.di

import com.selbevan.dynamicpricing.AssetarioPricingRepository
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val pricingModule = module {
    // factoryOf creates a new repository on every injection instead of sharing one.
    factoryOf(::AssetarioPricingRepository)
}
