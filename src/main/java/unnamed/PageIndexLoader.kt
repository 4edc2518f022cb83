/*
 * Passes the item count minus one to performScrollBy, clamped between zero and the profile's last
 * photo index.
 */
package unnamed

internal suspend fun PageIndexLoader(pager: GridScrollState, config: SwipingProfile) {
    GridScrollState.performScrollBy(pager, StateFactory.clamp(pager.getItemCount() - 1, 0, AccountScreens.lastIndex(config.photos)))
}
