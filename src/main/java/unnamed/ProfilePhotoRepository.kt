/*
 * Implements AccessApi by delegating each call to a single collaborator: photo edits, access
 * grants, deletion and the upload-URL request go to api, raw uploads go to uploadService, and
 * cache clearing goes to localSource. Only fetchPhotos reshapes data.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.AccessRequest
import com.selvevan.zoe.model.entity.api.CropEntity
import com.selvevan.zoe.model.entity.api.PhotoCaptionRequest
import com.selvevan.zoe.model.entity.api.PhotosOrderRequest
import com.selvevan.zoe.model.entity.api.PhotosRequest
import okhttp3.RequestBody

class ProfilePhotoRepository(
    private val api: AccountApi2,
    private val localSource: LocalPhotoSource,
    private val uploadService: UploadService,
    private val mapper: PhotoMapper
) : AccessApi {
    override suspend fun updateCaption(id: Long, caption: String) {
        api.updatePhotoCaption(id, PhotoCaptionRequest(caption = caption))
    }

    override suspend fun reorderPhotos(newOrder: List<Long>, otherOrder: List<Long>) {
        api.reorderPhotos(PhotosOrderRequest(newOrder, otherOrder))
    }

    /**
     * Returns the API's upload-URL result unchanged, with no mapping.
     */
    override suspend fun syncPhotos() = api.getPhotoUploadUrl()

    override suspend fun uploadPhoto(key: String, content: RequestBody) {
        uploadService.upload(key, content)
    }

    override suspend fun updateAccess(id: Long, request: AccessRequest) {
        api.grantPrivateAccess(id, request)
    }

    override suspend fun clearCache() = localSource.clearCache()

    /**
     * Packs the six arguments by position into PhotosRequest, so their order here must match its
     * constructor; it then returns what mapper.map makes of the api.uploadPhoto response.
     */
    override suspend fun fetchPhotos(
        forceRefresh: Boolean,
        prefetch: Boolean,
        cacheKey: String?,
        targetCrop: CropEntity,
        cropUrl: String?,
        pageSize: Int?
    ) = mapper.map(api.uploadPhoto(PhotosRequest(forceRefresh, prefetch, cacheKey, targetCrop, cropUrl, pageSize)))

    override suspend fun deletePhoto(id: Long) {
        api.deletePhoto(id)
    }
}
