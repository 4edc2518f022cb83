/*
 * Pages the profiles the current user has swiped into LikesItem rows, wrapping each one in a
 * MySwipesItem. A LikesHeaderItem is placed wherever the relation date moves to another calendar
 * day. The first page is loaded at offset 0 with a blocking call, and each later page is requested
 * asynchronously at the offset the previous page returned. lastHeader is kept between these calls
 * so the grouping continues across pages. Progress and failures are posted to the stateLiveData
 * shared through the factory.
 */
package com.selvevan.zoe.business.repository.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.selvevan.zoe.model.resolvedRefreshLoading
import com.squareup.moshi.Moshi
import com.selvevan.zoe.business.api.service.SwipesApi
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.entity.api.ErrorEntity
import com.selvevan.zoe.model.entity.api.LikesResponse
import com.selvevan.zoe.model.entity.api.RestHttpException
import com.selvevan.zoe.model.entity.api.ErrorKt
import com.selvevan.zoe.model.entity.view.LikesHeaderItem
import com.selvevan.zoe.model.entity.view.LikesItem
import com.selvevan.zoe.model.entity.view.MySwipesItem
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import strv.ktools.logD
import strv.ktools.logE

class MySwipesDataSource(
    private val swipesApi: SwipesApi,
    private val moshi: Moshi,
    private val stateLiveData: MutableLiveData<PagedState>
) : PageKeyedDataSource<Int, LikesItem>() {
    /**
     * Most recent profile day; null only before the first profile, which therefore always gets a
     * header.
     */
    private var lastHeader: Calendar? = null

    /**
     * Returns whether date differs from the stored day by year or day of year, and replaces the
     * stored day either way. For example, profiles from the same day in different years still
     * count as changed.
     */
    private fun isHeaderChanged(date: Calendar): Boolean {
        val changed = lastHeader?.let { it[Calendar.DAY_OF_YEAR] != date[Calendar.DAY_OF_YEAR] || it[Calendar.YEAR] != date[Calendar.YEAR] } ?: true
        lastHeader = date
        return changed
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, LikesItem>) {
        logD("My swipes - load initial")
        stateLiveData.postValue(stateLiveData.value.resolvedRefreshLoading())

        try {
            // Blocking call; the page must be handed to callback before loadInitial returns.
            val result = swipesApi.getMySwipes(0, params.requestedLoadSize).execute()
            if (result.isSuccessful) {
                val itemList = ArrayList<LikesItem>()
                // With no body or users the list stays empty and Success reports it as empty; a
                // null relation date leaves the calendar at the current time.
                result.body()?.users?.forEach { profile ->
                    Calendar.getInstance().apply { profile.relation.date?.let {
                        time = it
                    } }.also { calendar ->
                        if (isHeaderChanged(calendar)) {
                            itemList.add(LikesHeaderItem(calendar.time))
                        }
                    }
                    itemList.add(MySwipesItem(profile))
                }
                // The next page starts right after this one, for example at 20 when the requested
                // size is 20; no previous key is given.
                callback.onResult(itemList, null, params.requestedLoadSize)
                stateLiveData.postValue(PagedState.Success(itemList.isEmpty()))
            } else {
                logE("My swipes load error")
                // The double-bang operators throw when the error body or parsed entity is null,
                // which the catch below turns into an Error state.
                val entity = moshi.adapter(ErrorEntity::class.java).fromJson(result.errorBody()!!.string())!!
                val exception = ErrorKt.toZoeApiError(RestHttpException(entity.type, entity.message))
                stateLiveData.postValue(PagedState.Error(exception))
            }
        } catch (exception: Exception) {
            val error = ErrorKt.toZoeApiError(exception)
            stateLiveData.postValue(PagedState.Error(error))
        }
    }

    /**
     * Stays empty because loadInitial supplies a null previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, LikesItem>) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, LikesItem>) {
        logD("My swipes - load after")
        stateLiveData.postValue(PagedState.Loading(true))
        swipesApi.getMySwipes(params.key, params.requestedLoadSize).enqueue(object: Callback<LikesResponse> {
            override fun onResponse(call: Call<LikesResponse>, response: Response<LikesResponse>) {
                if (response.isSuccessful) {
                    val itemList = ArrayList<LikesItem>()
                    response.body()?.users?.forEach { profile ->
                        Calendar.getInstance().apply { profile.relation.date?.let {
                            time = it
                        } }.also { calendar ->
                            if (isHeaderChanged(calendar)) {
                                itemList.add(LikesHeaderItem(calendar.time))
                            }
                        }
                        itemList.add(MySwipesItem(profile))
                    }
                    // Offsets advance by the load size, so key 40 with size 20 asks next for 60;
                    // an empty page passes null and ends the list.
                    callback.onResult(itemList, if (itemList.isEmpty()) null else params.key + params.requestedLoadSize)
                    stateLiveData.postValue(PagedState.Success(itemList.isEmpty(), true))
                } else {
                    logE("Like me load error")
                    // The response callback has no enclosing try, so error-body parsing failures
                    // are caught here.
                    try {
                        val entity = moshi.adapter(ErrorEntity::class.java).fromJson(response.errorBody()!!.string())!!
                        val exception = ErrorKt.toZoeApiError(RestHttpException(entity.type, entity.message))
                        stateLiveData.postValue(PagedState.Error(exception, true))
                    } catch (exception: Exception) {
                        stateLiveData.postValue(PagedState.Error(ErrorKt.toZoeApiError(exception), true))
                    }
                }
            }

            override fun onFailure(call: Call<LikesResponse>, t: Throwable) {
                val error = ErrorKt.toZoeApiError(t)
                stateLiveData.postValue(PagedState.Error(error, true))
            }
        })
    }
}
