package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Moves to the next page if there is one.
 */
private suspend fun CoroutineScope.prefetchNext(block: DataSource) {
    // Pages are zero-based, so with 3 pages nothing happens on page 2.
    if (block.currentPage() + 1 < block.pageCount()) {
        block.scrollToPage(block.currentPage() + 1)
    }
}
