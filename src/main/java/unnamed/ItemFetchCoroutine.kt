/*
 * Asks the owner's source, cast to ItemSourceImpl, to fetch the item with the owner's id.
 */
package unnamed

class ItemFetchCoroutine(private val owner: ItemHolder) {
    suspend fun run() {
        (owner.source as ItemSourceImpl).service.fetch(owner.itemId)
    }
}
