/*
 * Loads one album's Facebook photos page by page from the Graph API for Paging 3, following the
 * response's after cursor. It uses the same request, parse and error path as the album source, but
 * asks only for each photo's source field and logs exceptions locally as well as remotely.
 */
package com.selvevan.zoe.business.repository.pagination

import android.os.Bundle
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.selbevan.core.logger.remote.RemoteLogger
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.model.entity.view.FacebookPhoto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strv.ktools.logE

class FacebookPhotosPagingSource(
    private val facebookManager: FacebookManager,
    private val remoteLogger: RemoteLogger,
    private val albumId: String,
) : PagingSource<String, FacebookPhoto>() {

    /**
     * A null refresh key means any refresh reloads from the album's first page of photos.
     */
    override fun getRefreshKey(state: PagingState<String, FacebookPhoto>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, FacebookPhoto> = withContext(Dispatchers.IO) {
        try {
            val bundle = Bundle().apply {
                // The limit follows the pager's load size, which the repository sets from the
                // caller's page size.
                putString("limit", params.loadSize.toString())
                // Restricts each returned photo object to its source field.
                putString("fields", "source")
                params.key?.let { afterCursor ->
                    putString("after", afterCursor)
                }
            }
            val request = GraphRequest(
                accessToken = facebookManager.currentAccessToken,
                graphPath = "/$albumId/photos",
                parameters = bundle,
                httpMethod = HttpMethod.GET
            )

            val response = request.executeAndWait()

            if (response.error != null) {
                remoteLogger.log("FacebookPhotosPagingSource loadError: ${response.error?.errorMessage}")
                val exception = response.error?.exception ?: Exception("Unknown Facebook API error")
                return@withContext LoadResult.Error(exception)
            }

            val responseJson = response.jsonObject
            // A response without a data array throws here and ends in the outer catch.
            val dataArray = responseJson?.getJSONArray("data")
            val pagingObject = try { responseJson?.getJSONObject("paging") } catch (e: Exception) { null }

            val items = dataArray?.let { d -> List(d.length()) { FacebookPhoto(d.getJSONObject(it)) } } ?: emptyList()

            // Cursor for the next page, if the response has one
            val nextKey = try {
                // If there is no after cursor, this lookup throws or yields null, and the page is
                // treated as the last one.
                pagingObject?.getJSONObject("cursors")?.getString("after")
            } catch (e: Exception) {
                null
            }

            // prevKey stays null because pages are only appended going forward.
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            logE("FB Paging3: Exception loading photos", e)
            remoteLogger.log("FacebookPhotosPagingSource exception: ${e.message}")
            LoadResult.Error(e)
        }
    }
}
