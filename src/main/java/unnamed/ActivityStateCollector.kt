/*
 * Takes the stateFlow from the owner's config, cast to StateFlowSource, and passes it to pl3.n
 * with a new FaceCheckCoroutine.
 */
package unnamed

suspend fun activityStateCollector(scope: CoroutineScope2, owner: DiscoveryViewModel) {
    val stateFlow: StateFlowWrapper = (owner.config as StateFlowSource).stateFlow
    val hs = FaceCheckCoroutine(scope, owner, null)
    pl3.n(stateFlow, hs)
}
