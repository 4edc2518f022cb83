/*
 * Wraps one page-numbered API call as a Paging 3 load result, running the call and mapper on the
 * IO dispatcher and turning any thrown Exception into an error result.
 */
package com.selbevan.core.data

import androidx.paging.PagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <Response, Result : Any> pagingResult(
    params: PagingSource.LoadParams<Int>,
    apiCall: suspend (page: Int, pageSize: Int) -> Response,
    firstPageOnly: Boolean = false,
    resultMapper: (Response) -> List<Result>
): PagingSource.LoadResult<Int, Result> {
    return try {
        // The first load carries no key, so paging starts at page 0.
        val page = params.key ?: 0
        val size = params.loadSize
        val result = withContext(Dispatchers.IO) { resultMapper(apiCall(page, size)) }

        val nextKey = page + 1
        // Paging stops on an empty page or when firstPageOnly is set; otherwise key 2 with items
        // gives nextKey 3 and itemsAfter of loadSize.
        PagingSource.LoadResult.Page(
            data = result,
            prevKey = null, // We only paginate forward.
            nextKey = if (result.isNotEmpty() && !firstPageOnly) nextKey else null,
            itemsAfter = if (result.isEmpty() || firstPageOnly) 0 else size
        )
    } catch (e: Exception) {
        println("[ERROR] paging failed with error: $e")
        PagingSource.LoadResult.Error(e)
    }
}
