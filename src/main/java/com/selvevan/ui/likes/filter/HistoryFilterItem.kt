/*
 * Defines the four history filters. Each one is a data class whose only constructor value is its
 * checked state, which defaults to true. Its query key and label are fixed in the body. change
 * returns a copy with the new state, so items are replaced rather than mutated.
 */
package com.selvevan.ui.likes.filter

import com.selvevan.common.ui.resources.R

interface HistoryFilterItem : FilterItem {

    companion object {
        /**
         * Every entry here starts checked. The order differs from the preview row's order.
         */
        internal val allFilters: List<FilterItem> = listOf(
            Likes(), Dislikes(), Matches(), PowerMessages()
        )
    }

    /**
     * Equality, hashCode and toString use only checked, because query and label are body
     * properties.
     */
    data class Likes(override val checked: Boolean = true) : HistoryFilterItem {
        override val query = "likes"
        override val label = R.string.likes
        override fun change(checked: Boolean): FilterItem = copy(checked = checked)
    }

    data class Dislikes(override val checked: Boolean = true) : HistoryFilterItem {
        override val query = "dislikes"
        override val label = R.string.dislikes
        override fun change(checked: Boolean): FilterItem = copy(checked = checked)
    }

    /**
     * This uses the same query and label as LikesFilterItem.Matches, but the two are distinct
     * classes and so never compare equal.
     */
    data class Matches(override val checked: Boolean = true) : HistoryFilterItem {
        override val query = "matches"
        override val label = R.string.matches
        override fun change(checked: Boolean): FilterItem = copy(checked = checked)
    }

    data class PowerMessages(override val checked: Boolean = true) : HistoryFilterItem {
        override val query = "powermessages"
        override val label = R.string.power_messages
        override fun change(checked: Boolean): FilterItem = copy(checked = checked)
    }
}
