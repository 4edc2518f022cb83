package co.telsaren.core.session.di

import co.telsaren.core.session.SessionController
import co.telsaren.core.session.SessionState
import co.telsaren.core.session.internal.SessionControllerImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val sessionModule: Module =
    module {
        // One shared instance, injected as SessionController, with constructor arguments from
        // Koin; the process-wide SessionState object is served as it is.
        single { SessionState }
        singleOf(::SessionControllerImpl) { bind<SessionController>() }
    }
