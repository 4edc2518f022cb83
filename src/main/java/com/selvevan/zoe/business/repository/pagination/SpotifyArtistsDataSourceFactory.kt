/*
 * Builds a fresh artist data source each time the paging library asks for one. Every source shares
 * the one state LiveData, so observers keep a single stream of states as sources are replaced.
 * Each new source is also posted to dataSourceLivedata, which gives callers the current one.
 */
package com.selvevan.zoe.business.repository.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.squareup.moshi.Moshi
import com.selvevan.zoe.business.api.service.SpotifyApi
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.entity.api.SpotifyArtistResponse

class SpotifyArtistsDataSourceFactory(
    private val spotifyApi: SpotifyApi,
    private val spotifyTokenHeaderProvider: () -> String,
    private val moshi: Moshi,
    private val pageSize: Int
) : DataSource.Factory<Int, SpotifyArtistResponse>() {

    val dataSourceLivedata = MutableLiveData<SpotifyArtistsDataSource>()
    /**
     * Starts as Loading, so observers see a state before any source has posted one.
     */
    val stateLiveData: MutableLiveData<PagedState> = MutableLiveData(PagedState.Loading())

    override fun create(): DataSource<Int, SpotifyArtistResponse> {
        val source = SpotifyArtistsDataSource(spotifyApi, spotifyTokenHeaderProvider, moshi, stateLiveData, pageSize)
        // postValue delivers asynchronously, so observers can see the new source only after create
        // has returned it.
        dataSourceLivedata.postValue(source)
        return source
    }
}
