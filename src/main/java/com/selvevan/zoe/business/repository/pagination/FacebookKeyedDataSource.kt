/*
 * Holds the Graph API paging helpers shared by the album and photo sources. Both load methods
 * build a GET request with a page size and an optional after cursor, then block on executeAndWait.
 * parseGraphResponse turns the data array into items through a caller-supplied mapper and extracts
 * the next cursor.
 */
package com.selvevan.zoe.business.repository.pagination

import android.os.Bundle
import androidx.paging.PageKeyedDataSource
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.selvevan.zoe.business.FacebookManager
import com.selvevan.zoe.extensions.map
import org.json.JSONObject

abstract class FacebookKeyedDataSource<T>(val fbManager: FacebookManager) : PageKeyedDataSource<String, T>() {

    internal fun loadAlbumDataSync(limit: Int = 20, page: String = ""): GraphResponse? {
        val graphParams = Bundle()
        graphParams.putString("limit", limit.toString())
        // A blank page means the first page. With the default empty string no after cursor is
        // sent, so a call with limit 20 asks for the first 20 albums.
        if (page.isNotBlank()) {
            graphParams.putString("after", page)
        }
        return GraphRequest(
                fbManager.getCurrentAccessToken(),
                "/me/albums",
                graphParams,
                HttpMethod.GET,
                null
        ).executeAndWait()
    }

    internal fun loadPhotosDataSync(limit: Int = 21, albumId: String, page: String = ""): GraphResponse? {
        val graphParams = Bundle()
        graphParams.putString("limit", limit.toString())
        // Only the source field of each photo is requested.
        graphParams.putString("fields", "source")
        if (page.isNotBlank()) {
            graphParams.putString("after", page)
        }
        return GraphRequest(
                fbManager.getCurrentAccessToken(),
                "/$albumId/photos",
                graphParams,
                HttpMethod.GET,
                null
        ).executeAndWait()
    }

    internal fun parseGraphResponse(response: GraphResponse?, mapper: (JSONObject) -> T): Pair<List<T>, String?> {
        val jsonObject = response?.graphObject

        val data = jsonObject?.getJSONArray("data")

        // A response without paging gives a null cursor instead of throwing, and the sources treat
        // that as the end of the list.
        val paging = try {
            jsonObject?.getJSONObject("paging")
        } catch (e: Exception) {
            null
        }

        // A null response or graph object gives an empty list.
        val list = data?.map { mapper(it) } ?: emptyList()
        return list to paging?.getJSONObject("cursors")?.getString("after")
    }
}
