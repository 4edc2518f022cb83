/*
 * Pages a list of artists, treating any position at or past items' size as an empty slot, where
 * artist returns null.
 */
package com.selvevan.zoe.model.entity.view

class FavoriteArtistsViewPagerItem(val artists: List<FavoriteArtistView>, onArtistClick: (FavoriteArtistView) -> Unit) : ViewPagerItem<FavoriteArtistView>(artists, onArtistClick) {

    fun isEmpty(position: Int) = position >= items.size

    fun artist(position: Int) = if (!isEmpty(position)) artists[position] else null
}
