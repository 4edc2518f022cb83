package unnamed

/**
 * Viewpager item.
 *
 * @property items Content to be displayed.
 * @property onClick Callback to be invoked on item click.
 */
abstract class ViewPagerItem(
    val items: List<Any>,
    val onClick: Mapper,
) {
    /**
     * Equality and hash use only items, so two items with different onClick callbacks compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ViewPagerItem

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }
}
