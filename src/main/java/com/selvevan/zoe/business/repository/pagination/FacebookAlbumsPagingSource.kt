/*
 * Loads the signed-in user's Facebook albums page by page from the Graph API for Paging 3, using
 * the response's after cursor as the next key. Each load runs a blocking Graph request on the IO
 * dispatcher and turns API errors and thrown exceptions into error results.
 */
package com.selvevan.zoe.business.repository.pagination

import android.os.Bundle
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.selbevan.core.logger.remote.RemoteLogger
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.model.entity.view.FacebookAlbum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strv.ktools.logD

class FacebookAlbumsPagingSource(
    private val facebookManager: FacebookManager,
    private val remoteLogger: RemoteLogger
) : PagingSource<String, FacebookAlbum>() {

    /**
     * Returning null makes every refresh start again from the first page rather than near the last
     * item viewed.
     */
    override fun getRefreshKey(state: PagingState<String, FacebookAlbum>): String? = null
    override suspend fun load(params: LoadParams<String>): LoadResult<String, FacebookAlbum> = withContext(Dispatchers.IO) {
        try {
            val token = facebookManager.currentAccessToken
            // A missing token ends paging with an empty page and no next key, not with an error.
            if (token == null) {
                logD("AccessToken is null in FacebookAlbumsPagingSource:load")
                return@withContext LoadResult.Page(emptyList(), prevKey = null, nextKey = null)
            }

            val bundle = Bundle().apply {
                // The load size comes from the pager config, which sets 20 for both the first and
                // later loads.
                putString("limit", params.loadSize.toString())
                // The key is null only on the first load; later loads pass the previous page's
                // cursor.
                params.key?.let { afterCursor ->
                    putString("after", afterCursor)
                }
            }
            val request = GraphRequest(
                accessToken = facebookManager.currentAccessToken,
                graphPath = "/me/albums",
                parameters = bundle,
                httpMethod = HttpMethod.GET
            )

            // Blocks until the response arrives, which is why the body runs on the IO dispatcher.
            val response = request.executeAndWait()

            if (response.error != null) {
                remoteLogger.log("FacebookAlbumsPagingSource loadError: ${response.error?.errorMessage}")
                val exception = response.error?.exception ?: Exception("Unknown Facebook API error")
                return@withContext LoadResult.Error(exception)
            }

            val responseJson = response.jsonObject
            // Throws if the data array is missing, and the outer catch turns that into an error
            // result.
            val dataArray = responseJson?.getJSONArray("data")
            val pagingObject = try { responseJson?.getJSONObject("paging") } catch (e: Exception) { null }

            // Each album is built from its JSON together with the raw token string.
            val items = dataArray?.let { d -> List(d.length()) { FacebookAlbum(d.getJSONObject(it), token.token) } } ?: emptyList()

            // Cursor for the next page, if the response has one
            val nextKey = try {
                // A missing cursors object or after field throws or yields null, and a null key
                // tells Paging there are no more pages.
                pagingObject?.getJSONObject("cursors")?.getString("after")
            } catch (e: Exception) {
                null
            }

            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            remoteLogger.log("FacebookAlbumsPagingSource exception: ${e.message}")
            LoadResult.Error(e)
        }
    }
}
