/*
 * Suspends until the loader finishes loading the given items and returns its result.
 */
package unnamed

private suspend fun load(
    loader: ListLoader,
    items: List<*>
): Any? {
    return loader.load(items)
}
