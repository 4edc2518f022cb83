/*
 * getSas returns the chat API's voice result unchanged, and uploadVoice sends the file body, with
 * no file name, to the given URL through the media API.
 */
package com.selvevan.zoe.business.repository

import com.selvevan.zoe.business.api.service.ChatApi
import com.selvevan.zoe.business.api.service.MediaApi
import okhttp3.RequestBody
import retrofit2.http.Url

class VoiceRepositoryImpl(
    val chatApi: ChatApi, val mediaApi: MediaApi
) : VoiceRepository {
    override suspend fun getSas() = chatApi.getSasVoice()

    override suspend fun uploadVoice(@Url url: String, file: RequestBody) {
        mediaApi.putUploadVoice(url, file)
    }
}
