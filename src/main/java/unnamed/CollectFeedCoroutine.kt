/*
 * Collects a flow built from the repository's item visibility function, handing each value to
 * action.
 */
package unnamed

suspend fun collectFeed(repository: SpeedRepository, action: ItemTarget) {
    StateFactory.toFlow { repository.itemVisibilityFunction }.collect(FlowCollectorLambda(action, 0))
}
