/*
 * Uploads a chosen video and a JPEG of one of its frames to storage, then sends a chat message
 * that points at both, while running as a foreground service with a progress notification.
 * onStartCommand passes each start request to an actor that handles them one at a time. For each
 * request the actor sets the shared fields otherUser, uri and isSnap, goes foreground, and awaits
 * collectUploadResults, which fetches SAS URLs, uploads both files and sends the message. Success
 * and handled failures end with stopSelf(startId) and a final auto-cancelling notification.
 * Everything runs on the main dispatcher under one Job that onDestroy cancels.
 */
package com.selvevan.zoe.business.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.IBinder
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri

import com.selvevan.zoe.ui.chat.ChatActivity

import java.io.ByteArrayOutputStream
import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.android.ext.android.inject

import strv.ktools.logD

import unnamed.AccountRepository
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.ChatRepository
import unnamed.ErrorReporter
import unnamed.Failure
import unnamed.MediaHelper
import unnamed.NotificationResources
import unnamed.ProgressRequestBody
import unnamed.Resource
import unnamed.ThumbnailStorage
import unnamed.User
import unnamed.UserPreferences
import unnamed.VideoMessageContent
import unnamed.VideoStorage
import unnamed.createNotification
import unnamed.pendingIntentFlags

class UploadVideoService : Service(), CoroutineScope {
    private val notificationResources by inject<NotificationResources>()
    private val accountRepository by inject<AccountRepository>()
    private val mediaHelper by inject<MediaHelper>()
    private val thumbnailStorage by inject<ThumbnailStorage>()
    private val videoStorage by inject<VideoStorage>()
    private val chatRepository by inject<ChatRepository>()
    private val userPreferences by inject<UserPreferences>()
    private val analyticsTracker by inject<AnalyticsTracker>()
    private val errorReporter by inject<ErrorReporter>()

    /**
     * Parent of every coroutine started from this service, including the actor, the sending
     * launches and the upload producer, so cancelling it stops all of them.
     */
    private val scope = Job()

    // Handles the queued start requests one after another.
    private val intentQueue = actor<Pair<Int, Intent>> {
        // Because consumeEach waits for collectUploadResults to return, a second request is not
        // read until the first upload ends. This keeps the shared fields below from changing
        // during an upload.
        consumeEach { (startId, intent) ->
            logD("UploadVideoService  with startId = $startId is started")
            // A missing extra throws here, and no catch in this loop handles it.
            otherUser = requireNotNull(intent.getParcelableExtra<User>(EXTRA_OTHER_USER))
            uri = requireNotNull(intent.getStringExtra(EXTRA_URI)).toUri()
            isSnap = intent.getBooleanExtra(EXTRA_IS_SNAP, false)
            // startId doubles as the notification id, so every later showNotification call for
            // this request replaces this notification.
            startForeground(
                startId,
                createNotification(this@UploadVideoService, notificationResources.videoUploadTitle) {
                    setContentIntent(createChatPendingIntent())
                    // Progress runs from 0 to a maximum of 100. The onProgress callback in
                    // uploadVideo later posts the upload percentage on this scale.
                    setProgress(100, 0, false)
                }
            )
            collectUploadResults(startId, uri)
        }
    }
    /**
     * Set by the actor for each request. Reading a lateinit field before the first request has
     * been handled throws.
     */
    private lateinit var otherUser: User
    private lateinit var uri: Uri
    private var isSnap: Boolean = false

    /**
     * The actor and the launches run on the main thread, so uploadVideo moves frame decoding to
     * the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    /**
     * Reads otherUser when called, so the notification opens the chat for the request now being
     * handled, with ChatActivity's parent activities on the back stack.
     */
    private fun createChatPendingIntent(): PendingIntent =
        TaskStackBuilder.create(this).run {
            addNextIntentWithParentStack(
                ChatActivity.createIntent(this@UploadVideoService, otherUser)
            )
            getPendingIntent(NO_FLAGS, pendingIntentFlags)
        }

    override fun onCreate() {
        super.onCreate()
        logD("UploadVideoService is created")
    }

    override fun onDestroy() {
        logD("UploadVideoService is destroyed")
        // Cancels the actor and any upload in progress. Requests still waiting in a suspended send
        // are dropped.
        scope.cancel()
    }

    /**
     * The actor's channel has no buffer, so send suspends while an upload runs. Calling it inside
     * launch lets this method return at once.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        launch {
            intentQueue.send(startId to intent)
        }
        // If the system kills the service, it is not restarted, and queued requests are lost.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private suspend fun fetchUploadSasUrl() = videoStorage.getSas().sasUrl

    private suspend fun uploadVideo(
        startId: Int,
        fileName: String,
        thumbName: String,
        uri: Uri,
    ): Pair<String, String> {
        val contentResolver = contentResolver
        // Finds the MIME type from the file's display name. For example, "clip.mp4" gives the
        // extension "mp4" and then "video/mp4". A null cursor, a missing extension or an unknown
        // extension falls back to "video/mp4".
        val cursor = contentResolver.query(uri, null, null, null, null)
        val mimeType = cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            it.moveToFirst()
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(it.getString(nameIndex))
            fileExtension?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension) }
        } ?: "video/mp4"
        val contentType = mimeType.toMediaType()
        // The body streams from the uri through the content resolver. Each progress callback posts
        // a new notification under the same startId.
        val progressRequestBody =
            ProgressRequestBody(uri, contentType, contentResolver, onProgress = { percentage ->
                showNotification(
                    startId,
                    createNotification(this, notificationResources.videoUploadTitle) {
                        setContentIntent(createChatPendingIntent())
                        setProgress(100, percentage, false)
                    }
                )
            })

        // The first frame of the video is uploaded as its thumbnail.
        val bos = ByteArrayOutputStream()
        // Decoding a frame blocks, so it runs on IO. The retriever is released even if
        // setDataSource throws.
        withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(mediaHelper.context, uri)
                val frame = retriever.frameAtTime
                // Encodes the frame as JPEG at quality 90. If no frame is returned, bos stays
                // empty, and an empty body is still uploaded.
                frame?.compress(Bitmap.CompressFormat.JPEG, 90, bos)
            } finally {
                retriever.release()
            }
        }
        // The thumbnail goes up before the video. If this upload throws, the video upload never
        // starts.
        thumbnailStorage.upload(
            thumbName,
            bos.toByteArray().toRequestBody("image/jpeg".toMediaType())
        )

        videoStorage.upload(
            fileName,
            mimeType,
            progressRequestBody
        )
        // The message gets the URLs without their queries, which hold the write tokens.
        return fileName.split("?")[0] to thumbName.split("?")[0]
    }

    private suspend fun fetchSasUrl() = thumbnailStorage.getSas().sasUrl

    private suspend fun collectUploadResults(startId: Int, uri: Uri) {
        // The producer sends at most one value. An exception other than cancellation is handled
        // inside it: the service stops, a final notification is posted, the error is reported, and
        // nothing is sent, so consumeEach then ends. Cancellation is rethrown so that onDestroy is
        // not reported as a failure.
        produce<Resource<Pair<String, String>>> {
            // The SAS URLs from the video and thumbnail storages are used as the file names, in
            // that order. They come back without their queries as the message's url and thumb.
            try {
                // Both SAS URLs are fetched before any upload starts, video first, then thumbnail.
                send(Resource.Success(uploadVideo(startId, fetchUploadSasUrl(), fetchSasUrl(), uri)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                stopSelf(startId)
                showNotification(
                    startId,
                    createNotification(this@UploadVideoService, notificationResources.videoUploadTitle) {
                        setContentIntent(createChatPendingIntent())
                        setAutoCancel(true)
                    }
                )
                errorReporter.report("Video upload failed: $e", null)
            }
        }.consumeEach { result ->
            if (result is Resource.Error) {
                val error = result.error
                if (error is Failure.Interrupted) {
                    stopSelf(startId)
                    showNotification(
                        startId,
                        createNotification(this, notificationResources.videoUploadTitle) {
                            setContentIntent(createChatPendingIntent())
                            setAutoCancel(true)
                        }
                    )
                } else {
                    stopSelf(startId)
                    showNotification(
                        startId,
                        createNotification(this, notificationResources.videoUploadTitle) {
                            setContentIntent(createChatPendingIntent())
                            setAutoCancel(true)
                        }
                    )
                }
                errorReporter.report("Video upload failed: $error", null)
            }
            if (result is Resource.Success) {
                // The pair holds the query-stripped video URL first, then the thumbnail URL.
                val (videoFileName, videoThumbName) = result.data
                sendVideoMessage(startId, videoFileName, videoThumbName)
            }
        }
    }

    private fun sendVideoMessage(
        startId: Int,
        videoFileName: String,
        videoThumbName: String,
    ) {
        logD("Send video message")
        // The message uses the isSnap flag and otherUser of the request being handled. The sender
        // id comes from the stored user preferences.
        chatRepository.sendMessage(
            VideoMessageContent(
                date = Date(),
                isSnap = isSnap,
                senderId = userPreferences.getUserId(),
                url = videoFileName,
                thumb = videoThumbName,
            ),
            otherUser.id
        )
        analyticsTracker.track(AnalyticsEvent.MessageSent(AnalyticsEvent.MessageSent.Type.Video))
        // stopSelf(startId) stops the service only if startId is the newest start, so the service
        // stays alive while later requests are waiting.
        stopSelf(startId)
        // Replaces the progress notification under the same id with one that has no progress bar
        // and is dismissed when tapped.
        showNotification(
            startId,
            createNotification(this, notificationResources.videoUploadTitle) {
                setContentIntent(createChatPendingIntent())
                setAutoCancel(true)
            }
        )
    }

    /**
     * Uses startId as the id, so each request's updates replace its own notification and no other
     * request's.
     */
    private fun showNotification(startId: Int, notification: Notification) {
        NotificationManagerCompat.from(this@UploadVideoService)
            .notify(startId, notification)
    }

    companion object {
        /**
         * Passed as the request code when createChatPendingIntent builds the PendingIntent.
         */
        const val NO_FLAGS = 0

        private const val EXTRA_URI = "uri"
        private const val EXTRA_OTHER_USER = "other_user"
        private const val EXTRA_IS_SNAP = "is_snap"

        /**
         * The uri travels as a string and is parsed again in the actor. otherUser is put in as a
         * parcelable extra and read back with getParcelableExtra.
         */
        fun createIntent(context: Context, uri: String, otherUser: User, isSnap: Boolean) =
            Intent(context, UploadVideoService::class.java).apply {
                putExtra(EXTRA_URI, uri)
                putExtra(EXTRA_OTHER_USER, otherUser)
                putExtra(EXTRA_IS_SNAP, isSnap)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
    }
}
