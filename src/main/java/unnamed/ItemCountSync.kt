/*
 * Scrolls the grid state by the current number of favorite artists.
 */
package unnamed

internal class ItemCountSync(
    val updater: GridScrollState,
    val items: FavoriteArtistsPickerViewState,
) {
    suspend fun run() {
        updater.performScrollBy(items.favoriteArtists.size)
    }
}
