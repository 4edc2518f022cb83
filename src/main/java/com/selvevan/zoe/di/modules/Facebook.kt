/*
 * Registers Facebook login in Koin: one shared LoginManager and FacebookManager, plus a new
 * InstagramPhotosHandler on every request.
 */
package com.selvevan.zoe.di.modules

import com.facebook.login.LoginManager
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.extensions.InstagramPhotosHandler
import org.koin.dsl.module

val facebookModule = module {

    single { LoginManager.getInstance() }
    single { FacebookManager(get()) }
    factory { InstagramPhotosHandler(get(), get()) }
}
