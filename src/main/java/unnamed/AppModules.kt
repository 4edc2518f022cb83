package unnamed

import com.selbevan.thirdparty.giphy.di.giphyModule
import com.selbevan.thirdparty.spotify.di.spotifyApiModule
import com.selbevan.updater.di.playStoreInAppUpdateModule
import com.selvevan.zoe.di.modules.appModule
import com.selvevan.zoe.di.modules.coordinatorModule
import com.selvevan.zoe.di.modules.mlkitModule
import com.selvevan.zoe.di.modules.presenceModule
import com.selvevan.zoe.di.modules.workerModule
import org.koin.core.module.Module

/** Every Koin module of the app, loaded by ZoeApplication at start. */
object AppModules {
    @JvmField
    val ALL: List<Module> = listOf(
        playStoreInAppUpdateModule,
        spotifyApiModule,
        giphyModule,
        appModule, coordinatorModule, workerModule, presenceModule, mlkitModule,
    )
}
