package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Collects [flow] with a lambda built from this scope, [transform], [collector] and [options].
 */
suspend fun CoroutineScope.ScopedCollectLambda(flow: ValueStream, transform: ThreeArgFunction, collector: Mapper, options: FeatureState) {
    // Passes this scope to the action along with the other arguments; the last argument is always
    // null.
    val action = PublishCoroutine(this, transform, collector, options, null)
    collect(flow, action)
}
