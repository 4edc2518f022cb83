/*
 * Defines the three likes-screen filters in the same pattern as the history filters: immutable
 * data classes that are checked by default, each with a fixed query key and label, and toggled by
 * copying through change.
 */
package com.selvevan.ui.likes.filter

import com.selvevan.common.ui.resources.R

interface LikesFilterItem : FilterItem {

    companion object {
        /**
         * Every entry here starts checked, and callers produce unchecked variants through change.
         */
        internal val allFilters: List<FilterItem> = listOf(
            NotSeen(), Matches(), Disliked()
        )
    }

    data class NotSeen(override val checked: Boolean = true) : LikesFilterItem {
        override val query = "not_seen"
        override val label = R.string.filter_likes_not_seen
        override fun change(checked: Boolean): FilterItem = copy(checked = checked)
    }

    /**
     * The query "matches" is shared with HistoryFilterItem.Matches, so the key alone does not tell
     * which screen an item came from.
     */
    data class Matches(override val checked: Boolean = true) : LikesFilterItem {
        override val query = "matches"
        override val label = R.string.matches
        override fun change(checked: Boolean): FilterItem = copy(checked = checked)
    }

    /**
     * Only checked takes part in equals and hashCode, so two Disliked items with the same state
     * are equal.
     */
    data class Disliked(override val checked: Boolean = true) : LikesFilterItem {
        override val query = "disliked"
        override val label = R.string.filter_likes_disliked
        override fun change(checked: Boolean): FilterItem = copy(checked = checked)
    }
}
