package co.telsaren.core.session.di

import co.telsaren.core.session.internal.SessionControllerImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val sessionModule: Module =
    module {
        // One shared instance, registered under the SessionControllerImpl type with constructor
        // arguments from Koin.
        singleOf(::SessionControllerImpl)
    }
