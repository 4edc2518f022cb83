/*
 * getSas returns the chat API's video result as is, and uploadVideo sends the file body under
 * fileName to the given URL through the media API.
 */
package com.selvevan.zoe.business.repository

import com.selvevan.zoe.business.api.service.ChatApi
import com.selvevan.zoe.business.api.service.MediaApi
import okhttp3.RequestBody
import retrofit2.http.Url

class VideoRepositoryImpl(
    val chatApi: ChatApi, val mediaApi: MediaApi
) : VideoRepository {
    override suspend fun getSas() = chatApi.getSasVideo()

    override suspend fun uploadVideo(
        @Url url: String, fileName: String, file: RequestBody
    ) {
        mediaApi.putUploadVideo(url, fileName, file)
    }
}
