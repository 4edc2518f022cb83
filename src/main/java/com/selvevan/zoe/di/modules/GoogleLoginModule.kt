/*
 * Supplies the Google login manager, and the app's settings as its GoogleLoginProperties, each as
 * one shared instance.
 */
package com.selvevan.zoe.di.modules

import com.selbevan.thirdparty.googlelogin.GoogleLoginManager
import com.selbevan.thirdparty.googlelogin.GoogleLoginProperties
import com.selvevan.zoe.model.ZoeGoogleLoginProperties
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val googleLoginModule = module {
    singleOf(::ZoeGoogleLoginProperties) { bind<GoogleLoginProperties>() }
    singleOf(::GoogleLoginManager)
}
