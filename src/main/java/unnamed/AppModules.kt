package unnamed

import com.selvevan.zoe.di.modules.appModule
import com.selvevan.zoe.di.modules.mlkitModule
import com.selvevan.zoe.di.modules.presenceModule
import com.selvevan.zoe.di.modules.workerModule
import org.koin.core.module.Module

/** Every Koin module of the app, loaded by ZoeApplication at start. */
object AppModules {
    @JvmField
    val ALL: List<Module> = listOf(
        appModule, workerModule, presenceModule, mlkitModule,
    )
}
