package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits everything from the profile flow of [context2] into [context3].
 */
internal suspend fun ResponseCollector(context3: FlowCollector<Any?>, context2: ProviderHolder2) {
    val profile: ServiceHandle = context2.profileFlow()

    // Suspends until the mapped profile flow completes, forwarding every value in order.
    context3.emitAll(MappedFlow(profile, 14))
}
