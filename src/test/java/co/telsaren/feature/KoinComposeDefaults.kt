package co.telsaren.feature

import androidx.compose.runtime.CompositionLocal
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * koin-compose keeps the Koin it first meets as LocalKoinApplication's and LocalKoinScope's default
 * for the whole test JVM (compositionLocalOf computes a default once); each test starts its own
 * Koin, so after this the defaults are read from the current Koin at every use.
 */
@OptIn(KoinInternalApi::class)
fun forgetKoinComposeDefaults() {
    val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
    val computed = Class.forName("androidx.compose.runtime.ComputedValueHolder").getConstructor(Function1::class.java)
    holder.set(LocalKoinApplication, computed.newInstance({ _: Any? -> GlobalContext.get() }))
    holder.set(LocalKoinScope, computed.newInstance({ _: Any? -> GlobalContext.get().scopeRegistry.rootScope }))
}
