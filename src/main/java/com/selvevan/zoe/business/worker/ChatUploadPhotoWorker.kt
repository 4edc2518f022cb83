/*
 * Uploads one chat photo in the background and posts it as a chat message. doWork reads the input
 * and loads the picture as a bitmap. It then fetches a SAS URL from PhotoRepository, uploads a
 * JPEG of the bitmap to it while reporting progress, and sends a PhotoMessage that holds the URL
 * without its query through ChatFirebase. loadMediaLength stores the snap flag in isSnap, and the
 * message copies it. Any exception along the way ends in a NotSent notification and a failed
 * result.
 */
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
import com.selbevan.core.logger.remote.RemoteLogger
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.media.image.ImageProvider
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.business.service.ProgressByteArrayRequestBody
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.view.PhotoMessage
import com.selvevan.zoe.ui.chat.model.ChatMediaType
import strv.ktools.logD

class ChatUploadPhotoWorker(
    context: Context,
    workerParams: WorkerParameters,
    applicationProperties: ApplicationProperties,
    resourceProvider: ResourceProvider,
    private val imageProvider: ImageProvider,
    private val photoRepository: PhotoRepository,
    private val chatFirebase: ChatFirebase,
    private val preferences: Preferences,
    private val eventTracker: EventTracker,
    private val remoteLogger: RemoteLogger
) : ChatUploadMediaWorker(
    context,
    workerParams,
    resourceProvider,
    applicationProperties,
    remoteLogger) {
    /**
     * Identifies this worker's media kind to the base class; the video worker uses Video.
     */
    override val mediaType: ChatMediaType = ChatMediaType.Photo

    /**
     * Set in loadMediaLength and read only when the message is built; stays false when the input
     * key is absent.
     */
    private var isSnap = false

    override suspend fun doWork(): Result {
        // Input that cannot be read ends the work as failed before any network call.
        if (!readInputData()) return Result.failure()
        uploadMedia(0)
        return try {
            val mediaUriParsed = Uri.parse(mediaUri)
            val mediaBitmap = imageProvider.fetchBitmap(mediaUriParsed)
            // A bitmap that cannot be loaded is logged remotely but returned as success, so
            // WorkManager does not retry it and no NotSent notification is shown.
            if (mediaBitmap == null) {
                remoteLogger.log("Bitmap load for upload failed.", null)
                Result.success()
            } else {
                // The steps run in order: the SAS URL is fetched before the upload, and the
                // message is sent only after the upload returns, so a failed upload never produces
                // a message.
                coroutineScope {
                    val sasUrl = fetchPhotoSasUrl()
                    val blobUrl = uploadBitmap(sasUrl, mediaBitmap)

                    logD("Photo was uploaded to storage.")

                    sendPhotoMessage(blobUrl)
                }
                Result.success()
            }
        } catch (e: Exception) {
            logD("Photo upload failed: $e")
            setForegroundAsync(createNotification(Status.NotSent))
            Result.failure()
        }
    }

    /**
     * Because the when is used as an expression, it must cover every Status, so a new status needs
     * a branch here.
     */
    override fun getStatusStringRes(status: Status): Int = when (status) {
        is Status.Sending -> R.string.uploading_photo
        is Status.Sent -> R.string.photo_was_uploaded
        is Status.NotSent -> R.string.photo_was_not_uploaded
        is Status.NetworkOffline -> R.string.network_offline
    }

    private suspend fun uploadBitmap(sasUrl: String, bitmap: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        val mediaType = "image/jpeg".toMediaType()
        // The whole JPEG, at quality 90 of 100, is held in memory and sent as one body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        val byteArray = outputStream.toByteArray()
        val requestBody = ProgressByteArrayRequestBody(mediaType, byteArray, progressCallback = ::updateProgress)
        photoRepository.uploadPhoto(sasUrl, requestBody)
        // The SAS URL without its query, which holds the write token, is returned and stored as the
        // message's blob URL.
        return sasUrl.split("?")[0]
    }

    private suspend fun fetchPhotoSasUrl(): String = photoRepository.getSasForChatPhoto().sasUrl

    private fun sendPhotoMessage(blobName: String) {
        logD("Send photo message")

        val newMessage = PhotoMessage(
            senderId = preferences.userId.toLong(),
            sentDate = Date(),
            isSnap = isSnap,
            url = blobName
        )
        // The analytics event and the Sent notification come after the send call.
        chatFirebase.sendMessage(newMessage, otherUserId)
        eventTracker.trackEvent(AnalyticsEvent.ChatDetailMessageSent(AnalyticsEvent.ChatDetailMessageSent.Type.Photo))
        setForegroundAsync(createNotification(Status.Sent))
    }

    /**
     * Always returns true; it only reads the snap flag.
     */
    override fun loadMediaLength(): Boolean {
        isSnap = inputData.getBoolean("upload_media_is_snap", false)
        return true
    }
}
