package unnamed

import androidx.compose.foundation.pager.PagerState

/**
 * Class responsible for rotating a carousel pager state.
 *
 * This class is responsible for rotating a pager state to the next page.
 *
 * @param pagerState [PagerState] to be rotated.
 * @param items [List] of items to be rotated.
 * @constructor Creates a new instance of [CarouselRotator].
 */
class CarouselRotator(
    private val pagerState: PagerState,
    private val items: List<*>
) {
    /**
     * Rotates the pager state to the next page.
     *
     * This method is responsible for rotating the pager state to the next page.
     */
    suspend fun rotate() {
        // Wraps from the last page to the first: with 5 items, page 4 goes to (4 + 1) % 5 = 0. An
        // empty list throws ArithmeticException.
        pagerState.scrollToPage(((pagerState.currentPage + 1) % items.size).coerceIn(0..items.size))
    }
}
