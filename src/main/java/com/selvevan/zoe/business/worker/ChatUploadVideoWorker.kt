/*
 * Uploads one chat video and its thumbnail in the background and posts them as a chat message.
 * doWork reads the input and fetches a photo SAS URL and a video SAS URL. uploadVideo then sends a
 * JPEG thumbnail and the video body. sendVideoMessage posts a VideoMessage through ChatFirebase
 * with both URLs stripped of their queries. loadMediaLength stores the snap flag in isSnap for the
 * message. Any exception during the fetches, the uploads or the send ends in a NotSent
 * notification and a failed result.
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
import okhttp3.RequestBody.Companion.toRequestBody
import com.selbevan.core.logger.remote.RemoteLogger
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.media.video.VideoManager
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.business.repository.VideoRepository
import com.selvevan.zoe.business.service.ProgressContentUriRequestBody
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.view.VideoMessage
import com.selvevan.zoe.ui.chat.model.ChatMediaType
import strv.ktools.logD

class ChatUploadVideoWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    applicationProperties: ApplicationProperties,
    resourceProvider: ResourceProvider,
    private val videoManager: VideoManager,
    private val photoRepository: PhotoRepository,
    private val videoRepository: VideoRepository,
    private val chatFirebase: ChatFirebase,
    private val preferences: Preferences,
    private val eventTracker: EventTracker,
    remoteLogger: RemoteLogger) : ChatUploadMediaWorker(
    context,
    workerParams,
    resourceProvider,
    applicationProperties,
    remoteLogger
) {
    /**
     * Identifies this worker's media kind to the base class; the photo worker uses Photo.
     */
    override val mediaType: ChatMediaType = ChatMediaType.Video

    /**
     * Set in loadMediaLength and read only by sendVideoMessage; stays false when the input key is
     * absent.
     */
    private var isSnap = false

    override suspend fun doWork(): Result {
        // Input that cannot be read ends the work as failed before any network call.
        if (!readInputData()) return Result.failure()
        uploadMedia(0)
        return try {
            val mediaUriParsed = Uri.parse(mediaUri)
            // The steps run one after another: both SAS URLs are fetched before any upload, and
            // the message is sent only after both uploads return.
            coroutineScope {
                val photoSasUrl = fetchPhotoSasUrl()
                val videoSasUrl = fetchVideoSasUrl()
                val (videoUrl, thumbnailUrl) = uploadVideo(videoSasUrl, photoSasUrl, mediaUriParsed)

                logD("Video was uploaded to storage.")

                sendVideoMessage(videoUrl, thumbnailUrl)
            }
            Result.success()
        } catch (e: Exception) {
            logD("Video upload failed: $e")
            setForegroundAsync(createNotification(Status.NotSent))
            Result.failure()
        }
    }

    /**
     * Because the when is used as an expression, it must cover every Status, so a new status needs
     * a branch here.
     */
    override fun getStatusStringRes(status: Status): Int = when (status) {
        is Status.Sending -> R.string.uploading_video
        is Status.Sent -> R.string.video_was_uploaded
        is Status.NotSent -> R.string.video_was_not_uploaded
        is Status.NetworkOffline -> R.string.network_offline
    }

    /**
     * As doWork calls it, blobName receives the video SAS URL and sasUrl the thumbnail SAS URL.
     * The first element of the returned pair is the video URL and the second is the thumbnail URL.
     */
    private suspend fun uploadVideo(blobName: String, sasUrl: String, uri: Uri) :Pair<String, String> {
        // The MIME type comes from the content resolver; when it is unknown, "video/mp4" is
        // assumed. toMediaType throws on a malformed type string, and doWork catches that.
        val mimeType = context.contentResolver.getType(uri)
            ?: "video/mp4"
        val mediaType = mimeType.toMediaType()
        // The video body is built from the URI and the content resolver and reports upload
        // progress through updateProgress.
        val requestBody = ProgressContentUriRequestBody(uri, mediaType, context.contentResolver, progressCallback = ::updateProgress)
        val videoThumbnail = videoManager.thumbnailFromUri(uri)

        val outputStream = ByteArrayOutputStream()
        val typePhoto = "image/jpeg".toMediaType()
        // If no thumbnail is produced, nothing is written, and a zero-length body is uploaded as
        // the thumbnail.
        videoThumbnail?.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
        val byteArray = outputStream.toByteArray()
        val requestBodyPhoto = byteArray.toRequestBody(typePhoto)
        // The thumbnail is uploaded before the video.
        photoRepository.uploadPhoto(sasUrl, requestBodyPhoto)

        // The same MIME string is passed separately and also used in the body's media type.
        videoRepository.uploadVideo(blobName, mimeType, requestBody)
        // The URLs go into the message without their queries, which hold the write tokens.
        return Pair(blobName.split("?")[0], sasUrl.split("?")[0])
    }

    private suspend fun fetchPhotoSasUrl(): String = photoRepository.getSasForChatPhoto().sasUrl

    private suspend fun fetchVideoSasUrl(): String = videoRepository.getSas().sasUrl

    private fun sendVideoMessage(videoBlobName: String, thumbnailBlobName: String) {
        logD("Send video message")

        val newMessage = VideoMessage(
            senderId = preferences.userId.toLong(),
            sentDate = Date(),
            isSnap = isSnap,
            videoUrl = videoBlobName,
            thumbnailUrl = thumbnailBlobName
        )
        // The analytics event and the Sent notification come only after the send call.
        chatFirebase.sendMessage(newMessage, otherUserId)
        eventTracker.trackEvent(AnalyticsEvent.ChatDetailMessageSent(AnalyticsEvent.ChatDetailMessageSent.Type.Video))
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
