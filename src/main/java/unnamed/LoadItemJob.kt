package unnamed

internal class LoadItemJob(
    private val store: ItemStore,
    private val key: Long,
    private val remote: Boolean
) {

    suspend fun run(): Any? {
        val loader = store.loader
        // A locally known item is returned without asking the loader.
        val localItem = LocalItems.items.firstOrNull { ItemKey.matches(it.key, key) }
        // remote selects fetch; otherwise load is used.
        return localItem ?: if (remote) loader.fetch(key) else loader.load(key)
    }
}
