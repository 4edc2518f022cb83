package unnamed

import org.koin.core.module.Module

/** Every Koin module of the app, loaded by ZoeApplication at start. */
object AppModules {
    @JvmField
    val ALL: List<Module> = listOf(
    )
}
