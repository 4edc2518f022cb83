/*
 * Builds Paging 3 pagers over Facebook Graph data, one per call, giving each a factory that
 * creates a fresh paging source sharing the same manager and remote logger. Placeholders are off,
 * and the first load uses the page size, so the first page requests as many items as later pages.
 * Each refresh calls the factory again and gets a new source.
 */
package com.selvevan.zoe.business.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.selbevan.core.logger.remote.RemoteLogger
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.business.repository.pagination.FacebookAlbumsPagingSource
import com.selvevan.zoe.business.repository.pagination.FacebookPhotosPagingSource
import com.selvevan.zoe.model.entity.view.FacebookAlbum
import com.selvevan.zoe.model.entity.view.FacebookPhoto
import kotlinx.coroutines.flow.Flow

class FacebookRepositoryImpl(
    private val facebookManager: FacebookManager,
    private val remoteLogger: RemoteLogger
) : FacebookRepository {
    override fun getAlbumsFlow(): Flow<PagingData<FacebookAlbum>> =
        Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 20,
            ),
            pagingSourceFactory = { FacebookAlbumsPagingSource(facebookManager, remoteLogger) },
        ).flow

    /**
     * The 20-item default comes from the interface declaration, which this override inherits.
     */
    override fun getPhotosFlow(
        albumId: String,
        pageSize: Int,
    ): Flow<PagingData<FacebookPhoto>> =
        Pager(
            config = PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false,
                initialLoadSize = pageSize,
            ),
            pagingSourceFactory = { FacebookPhotosPagingSource(facebookManager, remoteLogger, albumId) },
        ).flow
}
