/*
 * Supplies int-keyed paging sources of GIPHY items, one per search query and one for featured
 * items.
 */
package com.selbevan.core.data

import androidx.paging.PagingSource
import com.selbevan.core.model.GiphyItem

interface GiphyRepository {

    fun searchGiphy(query: String): PagingSource<Int, GiphyItem>

    val featuredGiphy: PagingSource<Int, GiphyItem>
}
