package com.selvevan.zoe.model.entity.view

/**
 * Viewpager item.
 *
 * @property items Content to be displayed.
 * @property onClick Callback to be invoked on item click.
 */
abstract class ViewPagerItem<T>(
    val items: List<T>,
    val onClick: (T) -> Unit,
) {
    /**
     * Equality and hash use only items, so two items with different onClick callbacks compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ViewPagerItem<*>

        return items == other.items
    }

    override fun hashCode(): Int = items.hashCode()
}
