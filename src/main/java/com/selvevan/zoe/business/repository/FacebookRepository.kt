/*
 * Declares the contract for paged streams of the user's Facebook albums and of one album's photos,
 * with photo pages defaulting to twenty items.
 */
package com.selvevan.zoe.business.repository

import androidx.paging.PagingData
import com.selvevan.zoe.model.entity.view.FacebookAlbum
import com.selvevan.zoe.model.entity.view.FacebookPhoto
import kotlinx.coroutines.flow.Flow

interface FacebookRepository {
    fun getAlbumsFlow(): Flow<PagingData<FacebookAlbum>>

    fun getPhotosFlow(albumId: String, pageSize: Int = 20): Flow<PagingData<FacebookPhoto>>
}
