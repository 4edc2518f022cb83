package co.telsaren.feature

import androidx.compose.runtime.CompositionLocal
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * koin-compose keeps the Koin it first meets as LocalKoinApplication's and LocalKoinScope's default
 * for the whole test JVM (compositionLocalOf computes a default once); each test starts its own
 * Koin, so screens that call koinViewModel() read the defaults afresh after this.
 */
@OptIn(KoinInternalApi::class)
fun forgetKoinComposeDefaults() {
    val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
    val lazyHolder = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java)
    holder.set(LocalKoinApplication, lazyHolder.newInstance({ GlobalContext.get() }))
    holder.set(LocalKoinScope, lazyHolder.newInstance({ GlobalContext.get().scopeRegistry.rootScope }))
}
