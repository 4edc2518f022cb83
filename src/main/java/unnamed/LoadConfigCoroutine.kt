/*
 * Feeds the repository's observed items to an ItemsUpdateHandler for the owner.
 */
package unnamed

internal suspend fun loadConfigCoroutine(owner: ItemListViewModel) {
	collectWith((owner.repository as ItemRepository).observeItems(), ItemsUpdateHandler(owner, null))
}
