package com.selvevan.zoe.business.worker

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.work.WorkerParameters
import com.selvevan.zoe.R
import java.io.ByteArrayOutputStream
import java.util.Date
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import strv.ktools.logD
import unnamed.AccessApi
import unnamed.Analytics
import unnamed.ByteArrayRequestBody
import unnamed.ChatFirebase
import unnamed.ChatFirebaseImpl
import unnamed.Config
import unnamed.ImageProvider
import unnamed.LogDispatcher
import unnamed.MessageSentEvent
import unnamed.MessageType
import unnamed.PhotoMessage
import unnamed.StringResolver
import unnamed.UserPreferences
import unnamed.loadBitmap

class ChatUploadPhotoWorker(
    context: Context,
    workerParams: WorkerParameters,
    applicationProperties: Config,
    resourceProvider: StringResolver,
    private val imageProvider: ImageProvider,
    private val photoRepository: AccessApi,
    private val chatFirebase: ChatFirebase,
    private val preferences: UserPreferences,
    private val eventTracker: Analytics,
    private val remoteLogger: LogDispatcher
) : ChatUploadMediaWorker(
    context,
    workerParams,
    resourceProvider,
    applicationProperties,
    remoteLogger) {
    /**
     * Identifies this worker's media kind to the base class; the video worker uses 2.
     */
    override val mediaType: Int = 1

    private var isSnap = false

    override suspend fun doWork(): Result {
        // Without the base class's required input there is nothing to upload, so the work fails at
        // once.
        if (!isReadyToProcess()) return Result.failure()
        uploadMedia(0)
        return try {
            val mediaUriParsed = Uri.parse(mediaUri)
            val mediaBitmap = loadBitmap(imageProvider, mediaUriParsed)
            // An unreadable bitmap is logged and reported as success, so WorkManager does not
            // retry a source that cannot be decoded.
            if (mediaBitmap == null) {
                remoteLogger.logError("Bitmap load for upload failed.", null)
                Result.success()
            } else {
                // The steps run in order: the message is sent only after the upload returns, so it
                // never points at a missing blob.
                coroutineScope {
                    val sasUrl = fetchPhotoSasUrl()
                    val blobUrl = uploadBitmap(sasUrl, mediaBitmap)

                    logD("Photo was uploaded to storage.")

                    sendPhotoMessage(blobUrl)
                }
                Result.success()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }

    override fun getStatusStringRes(status: Status): Int = when (status) {
        is Status.Sending -> R.string.uploading_photo
        is Status.Sent -> R.string.photo_was_uploaded
        is Status.NotSent -> R.string.photo_was_not_uploaded
        is Status.NetworkOffline -> R.string.network_offline
    }

    private suspend fun uploadBitmap(sasUrl: String, bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        val mediaType = "image/jpeg".toMediaType()
        // The whole image is compressed into memory at quality 90 before the upload starts.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        val byteArray = outputStream.toByteArray()
        val requestBody = ByteArrayRequestBody(mediaType, byteArray) { bytesWritten, contentLength ->
            mediaUploadCoroutine.offerAsStatus(
                Status.Sending(
                    100 * bytesWritten / contentLength
                )
            )
        }
        photoRepository.uploadPhoto(sasUrl, requestBody)
        // The SAS URL itself is returned and stored as the message's blob URL.
        return sasUrl
    }

    private suspend fun fetchPhotoSasUrl(): String = photoRepository.getPhotoSasUrl().sasUrl

    private fun sendPhotoMessage(blobName: String) {
        logD("Send photo message")

        val newMessage = PhotoMessage(
            userId = preferences.userId,
            time = Date(),
            isSnap = isSnap,
            blobUrl = blobName
        )
        (chatFirebase as ChatFirebaseImpl).sendMessage(newMessage, otherUserId)
        eventTracker.track(MessageSentEvent(MessageType.Photo))
        setForegroundAsync(createNotification(Status.Sent))
    }

    override fun loadMediaLength(): Boolean {
        // Reads the snap flag, defaulting to false. This always returns true, so the check never
        // rejects the input.
        isSnap = inputData.getBoolean("upload_media_is_snap", false)
        return true
    }
}
