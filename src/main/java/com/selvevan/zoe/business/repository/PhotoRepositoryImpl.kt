/*
 * Wraps photo operations into request bodies and sends them to one of three APIs. Profile photo
 * calls and the profile SAS go to AccountApi. The chat SAS comes from ChatApi, and raw uploads go
 * to MediaApi. Fetching a SAS, uploading bytes and registering a photo are separate methods, so
 * callers decide how to chain them.
 */
package com.selvevan.zoe.business.repository

import com.selvevan.zoe.business.api.service.AccountApi
import com.selvevan.zoe.business.api.service.ChatApi
import com.selvevan.zoe.business.api.service.MediaApi
import com.selvevan.zoe.model.entity.api.AccessRequest
import com.selvevan.zoe.model.entity.api.CropEntity
import com.selvevan.zoe.model.entity.api.PhotoCaptionRequest
import com.selvevan.zoe.model.entity.api.PhotoResponse
import com.selvevan.zoe.model.entity.api.PhotosOrderRequest
import com.selvevan.zoe.model.entity.api.PhotosRequest
import com.selvevan.zoe.model.entity.api.SasResponse
import okhttp3.RequestBody
import retrofit2.http.Url

class PhotoRepositoryImpl(private val accountApi: AccountApi,
                          private val chatApi: ChatApi,
                          private val mediaApi: MediaApi) : PhotoRepository {
    override suspend fun sendPhoto(isPrivate: Boolean, isAlbum: Boolean, photoUrl: String, crop: CropEntity, caption: String?): PhotoResponse {
        // faces is always sent as null. Crop and caption pass through unchanged, and caption may
        // be null here.
        val photosRequest = PhotosRequest(
                isPrivate = isPrivate,
                isAlbum = isAlbum,
                photoUrl = photoUrl,
                crop = crop,
                caption = caption,
                faces = null
        )

        return accountApi.postPhoto(photosRequest)
    }

    override suspend fun updatePhotoCaption(id: Long, caption: String?) {
        // A null caption is sent as an empty string, so the request always carries a string value.
        accountApi.putPhotoCaption(id, PhotoCaptionRequest(caption.orEmpty()))
    }

    override suspend fun deletePhoto(id: Long) {
        accountApi.deletePhoto(id)
    }

    override suspend fun changePrivatePhotoAccess(id: Long, accessGranted: AccessRequest) {
        accountApi.postPrivatePhotoAccess(id, accessGranted)
    }

    /**
     * A null list is sent as an empty one.
     */
    override suspend fun reorderPhotos(orders: List<Long>?, additional: List<Long>?) {
        accountApi.putPhotosOrder(PhotosOrderRequest(orders.orEmpty(), additional.orEmpty()))
    }

    override suspend fun getSasForChatPhoto(): SasResponse {
        // The chat photo SAS comes from ChatApi, unlike the profile SAS, which comes from
        // AccountApi.
        return chatApi.getSasPhoto()
    }

    override suspend fun getSasForProfilePhoto(): SasResponse {
        return accountApi.getSas()
    }

    /**
     * The caller supplies the full destination URL, and putUploadPhoto sends the body there.
     */
    override suspend fun uploadPhoto(@Url url: String, body: RequestBody) {
        return mediaApi.putUploadPhoto(url, body)
    }
}
