package unnamed

import co.telsaren.properties.di.propertiesModule
import com.selbevan.api.di.apiModule
import com.selbevan.core.android.di.dispatchersModule
import com.selbevan.network.di.networkModule
import org.koin.core.module.Module

/** Every Koin module of the app, loaded by ZoeApplication at start. */
object AppModules {
    @JvmField
    val ALL: List<Module> = listOf(
        propertiesModule,
        dispatchersModule,
        apiModule,
        networkModule,
    )
}
