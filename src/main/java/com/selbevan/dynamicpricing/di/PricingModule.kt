/*
 * Registers AssetarioPricingRepository in Koin as a factory, so each PricingRepository injection
 * gets a new instance.
 */
package com.selbevan.dynamicpricing.di

import com.selbevan.dynamicpricing.AssetarioPricingRepository
import com.selbevan.dynamicpricing.PricingRepository
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

val pricingModule = module {
    factoryOf(::AssetarioPricingRepository) bind PricingRepository::class
}
