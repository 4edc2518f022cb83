package unnamed

import co.telsaren.core.security.di.securityModule
import co.telsaren.core.session.di.sessionModule
import org.koin.core.module.Module

/** Every Koin module of the app, loaded by ZoeApplication at start. */
object AppModules {
    @JvmField
    val ALL: List<Module> = listOf(
        securityModule,
        sessionModule,
    )
}
