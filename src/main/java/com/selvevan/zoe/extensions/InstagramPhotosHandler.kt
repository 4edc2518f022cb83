package com.selvevan.zoe.extensions

import androidx.core.os.bundleOf
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.squareup.moshi.Moshi
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.entity.api.InstagramGraphResponse
import com.selvevan.zoe.model.entity.view.InstagramPhotoView

class InstagramPhotosHandler(private val moshi: Moshi, private val properties: ApplicationProperties) {

    fun loadInstagramPhotos(photos: List<InstagramPhotoView>, callback: (List<InstagramPhotoView>) -> Unit) {
        val loadedPhotos: MutableList<InstagramPhotoView> = mutableListOf()

        // Photos without a URL become null requests. Failed or unparsable responses add nothing,
        // so the result can be shorter than the input.
        val requests = photos.map { photo ->
            if (photo.url != null) {
                createUrlRequest(photo.url) { photoView ->
                    photoView?.let { loadedPhotos.add(it) }
                }
            } else {
                null
            }
        }

        // The SDK refuses an empty batch: with no request, the caller gets the empty result at once.
        if (requests.all { it == null }) return callback(emptyList())

        // The batch callback runs once after all requests finish, so loadedPhotos is complete by
        // then.
        GraphRequestBatch(requests.filterNotNull()).apply {
            addCallback(object : GraphRequestBatch.Callback { override fun onBatchCompleted(batch: GraphRequestBatch) {
                // A copy is passed, so the caller's list never changes afterwards.
                callback(loadedPhotos.toList())
            } })
        }.executeAsync()
    }

    /** Requests oEmbed data for an Instagram post URL and passes the parsed photo, or null, to [callback]. */
    private fun createUrlRequest(url: String, callback: (InstagramPhotoView?) -> Unit): GraphRequest {
        val parameters = bundleOf(
            "url" to url,
            "access_token" to properties.facebookClientToken,
            "fields" to "thumbnail_url,author_name,provider_name"
        )
        return GraphRequest(null, "/instagram_oembed", parameters, HttpMethod.GET, object : GraphRequest.Callback { override fun onCompleted(response: GraphResponse) {
            val graphResponse = response.rawResponse?.let {
                moshi.adapter(InstagramGraphResponse::class.java).fromJson(it)
            }
            // The parsed url fills the large and small photo and the url.
            callback(graphResponse?.let { InstagramPhotoView(it.url, small = it.url, url = it.url) })
        } })
    }

}
