/*
 * Registers the deep link classes with Koin, building a new DeepLinkHandler and DeepLinks per
 * request while sharing one FirebaseDynamicLinks instance.
 */
package co.telsaren.core.deeplinks.di

import co.telsaren.core.deeplinks.DeepLinkHandler
import co.telsaren.core.deeplinks.DeepLinks
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val deepLinksModule: Module = module {
    factoryOf(::DeepLinkHandler)
    factoryOf(::DeepLinks)
    single { FirebaseDynamicLinks.getInstance() }
}
