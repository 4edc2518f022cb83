/*
 * Loads pages of artists from the Spotify getTopArtists endpoint for the Paging library, using
 * each page's offset into the list as its key. Every load runs the request synchronously and
 * passes the items to the paging callback. It then reports Loading, Success or Error through the
 * shared state LiveData. loadInitial starts at offset 0, and each loadAfter moves the offset on by
 * pageSize.
 */
package com.selvevan.zoe.business.repository.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.squareup.moshi.Moshi
import com.selvevan.zoe.business.api.service.SpotifyApi
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.entity.api.SpotifyArtistResponse
import com.selvevan.zoe.model.entity.api.SpotifyArtistsResponse
import com.selvevan.zoe.model.entity.api.SpotifyErrorResponse
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.api.ErrorKt
import java.io.IOException
import retrofit2.Response

class SpotifyArtistsDataSource(
    private val spotifyApi: SpotifyApi,
    private val spotifyTokenHeaderProvider: () -> String,
    private val moshi: Moshi,
    private val stateLiveData: MutableLiveData<PagedState>,
    private val pageSize: Int
) : PageKeyedDataSource<Int, SpotifyArtistResponse>() {

    /**
     * The initial page passes null as its previous key, so the paging library asks for no earlier
     * pages and this stays empty.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SpotifyArtistResponse>) {
        // No need to implement
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SpotifyArtistResponse>) {
        // Loading(true) marks a follow-on page load, unlike the plain Loading() that loadInitial
        // posts.
        stateLiveData.postValue(PagedState.Loading(true))

        val response = spotifyApi.getTopArtists(
            spotifyTokenHeaderProvider(),
            pageSize,
            params.key
        )

        try {
            val responseOkHttp = response.execute()
            if (responseOkHttp != null) {
                if (responseOkHttp.isSuccessful) {
                    val list = responseOkHttp.body()?.items ?: emptyList()
                    // The next key is the offset just past this page. With key 40 and pageSize 20,
                    // the next request starts at 60. The offset advances even when fewer items
                    // came back.
                    callback.onResult(list, params.key + pageSize)
                    // The flag is true when this page held no items. State is posted only after
                    // the callback has received the page.
                    stateLiveData.postValue(PagedState.Success(list.isEmpty(), consecutive = true))
                } else {
                    // parseSpotifyError throws when the error body is missing or unparseable; the
                    // catch below turns that into an Error state as well.
                    stateLiveData.postValue(PagedState.Error(parseSpotifyError(responseOkHttp), consecutive = true))
                }
            }
        } catch (e: Exception) {
            stateLiveData.postValue(PagedState.Error(ErrorKt.toZoeApiError(e), consecutive = true))
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SpotifyArtistResponse>
    ) {

        try {
            stateLiveData.postValue(PagedState.Loading())

            val response = spotifyApi.getTopArtists(
                spotifyTokenHeaderProvider(),
                pageSize,
                0
            )

            val responseOkHttp = response.execute()
            if (responseOkHttp.isSuccessful) {
                val list = responseOkHttp.body()?.items ?: emptyList()
                // No previous key, and the next key is pageSize, because this first page covers
                // offsets 0 to pageSize - 1.
                callback.onResult(list, null, pageSize)
                stateLiveData.postValue(PagedState.Success(list.isEmpty()))
            } else {
                stateLiveData.postValue(PagedState.Error(parseSpotifyError(responseOkHttp), consecutive = false))
            }
        } catch (e: Exception) {
            // Any exception ends as an Error state, including the RuntimeException from
            // parseSpotifyError; consecutive is left at its default here.
            stateLiveData.postValue(PagedState.Error(ErrorKt.toZoeApiError(e)))
        }
    }

    @Throws(IOException::class)
    fun parseSpotifyError(response: Response<SpotifyArtistsResponse>): ZoeApiError.SpotifyError {
        // string() reads the error body once. A null body, or JSON that Moshi parses to null,
        // falls through to the RuntimeException.
        return response.errorBody()?.string()?.let {
            return@let moshi.adapter(SpotifyErrorResponse::class.java).fromJson(it)
                ?.let { errorResponse ->
                    ZoeApiError.SpotifyError(errorResponse.errorBody.status, errorResponse.errorBody.message)
                }
        } ?: throw java.lang.RuntimeException("Error parsing error response at SpotifyArtistsDataSource")
    }
}
