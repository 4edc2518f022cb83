/*
 * Runs viewModelDeclarations() inside Koin's module builder to form viewModelModule.
 */
package com.selvevan.zoe.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module {
    viewModelDeclarations()
}
