/*
 * Uploads a photo to a chat partner and then posts it as a chat message, running as an Android
 * foreground service. Each start request is passed to an actor coroutine, which handles requests
 * one at a time. For each one it reads the partner, image URI and snap flag from the intent, shows
 * an indeterminate notification, loads the bitmap, fetches an upload URL and uploads a JPEG while
 * updating a progress notification. On success it sends a message holding the photo URL. The
 * per-request fields are overwritten by every request, and the actor's sequential handling keeps
 * one request's values from mixing with another's.
 */
package com.selvevan.zoe.business.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import com.selvevan.zoe.ui.chat.ChatActivity
import java.io.ByteArrayOutputStream
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import org.koin.android.ext.android.inject
import strv.ktools.logD
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.AppError
import unnamed.BitmapLoadException
import unnamed.BitmapLoader
import unnamed.ChatMessage
import unnamed.ChatRepository
import unnamed.ChatUser
import unnamed.ErrorReporter
import unnamed.NotificationConfig
import unnamed.PhotoRepository
import unnamed.PhotoUploadApi
import unnamed.ProgressRequestBody
import unnamed.Resource
import unnamed.UserSession
import unnamed.createNotification
import unnamed.pendingIntentFlags
import unnamed.produceResults
import kotlin.coroutines.CoroutineContext

class UploadPhotoService : Service(), CoroutineScope {

    /**
     * Koin's inject returns a Lazy, so each dependency is resolved only on its first value access,
     * when a request needs it.
     */
    private val notificationConfigLazy = inject<NotificationConfig>()

    private val photoRepoLazy = inject<PhotoRepository>()

    private val bitmapLoaderLazy = inject<BitmapLoader>()

    private val uploadApiLazy = inject<PhotoUploadApi>()

    private val chatRepositoryLazy = inject<ChatRepository>()

    private val userSessionLazy = inject<UserSession>()

    private val analyticsLazy = inject<AnalyticsTracker>()

    private val loggerLazy = inject<ErrorReporter>()

    /**
     * Parent of every coroutine in this scope, the actor included; cancelling it in onDestroy also
     * stops queued sends.
     */
    private val job = Job()

    /**
     * Set from the current intent before each upload and read later by pendingIntent and
     * sendPhotoMessage, so neither may run before the first request sets it.
     */
    private lateinit var otherUser: ChatUser

    private lateinit var uri: Uri

    private var isSnap = false

    /**
     * The actor and every launched send start on the main dispatcher under job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    // Handles start requests one at a time.
    private val queue: SendChannel<Pair<Int, Intent>> = actor {
        // consumeEach suspends until a request's whole upload and message send finish before it
        // takes the next request.
        consumeEach { (startId, intent) ->
            logD("UploadPhotoService with startId = $startId is started")
            with(intent) {
                // The extra keys must match those written by newIntent; requireNotNull throws if
                // uri or other_user is absent.
                otherUser = requireNotNull(getParcelableExtra<ChatUser>("other_user"))
                uri = Uri.parse(requireNotNull(getStringExtra("uri")))
                isSnap = getBooleanExtra("is_snap", false)
            }
            // startId doubles as the notification id, so later showNotification calls with the
            // same id replace this notification.
            startForeground(
                startId,
                createNotification(this@UploadPhotoService, notificationConfig().uploadChannelId) {
                    setProgress(0, 0, true)
                    setContentIntent(pendingIntent())
                }
            )
            try {
                val bitmap = bitmapLoaderLazy.value.loadBitmap(uri)
                processResults(startId, bitmap)
            } catch (e: BitmapLoadException) {
                loggerLazy.value.report("Bitmap load failed", e.cause)
                // stopSelf(startId) stops the service only if startId is the most recent start id,
                // so a newer queued request keeps it running.
                stopSelf(startId)
            }
        }
    }

    private fun notificationConfig(): NotificationConfig = notificationConfigLazy.value

    override fun onCreate() {
        super.onCreate()
        logD("UploadPhotoService is created")
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // The actor's channel is unbuffered by default, so each launched send suspends until the
        // actor takes the request, and onStartCommand returns at once.
        launch {
            queue.send(startId to intent)
        }
        // If the process is killed, the service is not recreated to redeliver pending requests.
        return Service.START_NOT_STICKY
    }

    private suspend fun processResults(startId: Int, bitmap: Bitmap) {
        // Each Resource result is handled below. Success sends the chat message. Any error stops
        // this start id and replaces its progress notification under the same id.
        produceResults(this) {
            photoRepository().execute {
                // A new upload URL is fetched for every request, right before its bytes are sent.
                uploadBitmap(startId, fetchSasUrl(), bitmap)
            }
        }
            .consumeEach {
                when (it) {
                    is Resource.Success -> {
                        sendPhotoMessage(startId, it.data)
                    }
                    is Resource.Error -> {
                        when (it.error) {
                            is AppError.UnsupportedImage -> {
                                stopSelf(startId)
                                showNotification(
                                    startId,
                                    createNotification(this, notificationConfig().uploadChannelId) {
                                        setContentIntent(pendingIntent())
                                    }
                                )
                            }
                            else -> {
                                stopSelf(startId)
                                showNotification(
                                    startId,
                                    createNotification(this, notificationConfig().uploadChannelId) {
                                        setContentIntent(pendingIntent())
                                    }
                                )
                            }
                        }
                    }
                }

            }
    }

    private suspend fun uploadBitmap(startId: Int, url: String, bitmap: Bitmap): String {
        // The whole image is encoded as JPEG at quality 90 and held in memory as the request body.
        val readableByteArray = ByteArrayOutputStream().apply {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, this)
        }
        val requestBody = ProgressRequestBody(
            "image/jpeg".toMediaType(),
            readableByteArray.toByteArray()
        ) { progress ->
            showNotification(
                startId,
                createNotification(this, notificationConfig().uploadChannelId) {
                    // Each progress callback reposts the notification under startId with a maximum
                    // of 100; for example, progress 40 shows the bar at 40 percent.
                    setProgress(100, progress, false)
                }
            )
        }
        uploadApiLazy.value.uploadPhoto(url, requestBody)
        // The upload URL without its query, which holds the write token, becomes the photo URL
        // stored in the message.
        return url.split("?")[0]
    }

    private fun sendPhotoMessage(startId: Int, photoUrl: String) {
        logD("Send photo message")
        // The message is dated now, comes from the session user and is addressed to otherUser.id.
        chatRepositoryLazy.value.sendMessage(
            ChatMessage(
                senderId = userSessionLazy.value.userId,
                isSnap = isSnap,
                date = Date(),
                photoUrl = photoUrl
            ), otherUser.id
        )
        analyticsLazy.value.track(AnalyticsEvent.MessageSent(AnalyticsEvent.MessageSent.Type.Photo))
        stopSelf(startId)
        // The final notification reuses startId, so it replaces that request's progress
        // notification.
        showNotification(
            startId,
            createNotification(this, notificationConfig().uploadChannelId) {
                setContentIntent(pendingIntent())
            }
        )
    }

    private fun showNotification(id: Int, notification: Notification) {
        // With a null tag, the id alone identifies which notification is replaced.
        NotificationManagerCompat.from(this).notify(null, id, notification)
    }

    override fun onDestroy() {
        logD("UploadPhotoService is destroyed")
        job.cancel()
    }

    companion object {
        /**
         * Request code shared by every PendingIntent this service creates.
         */
        const val ZERO = 0

        /**
         * Builds the start intent; its three extra keys are the ones the actor reads.
         */
        fun newIntent(context: Context?, uri: String, otherUser: ChatUser?, isSnap: Boolean): Intent {
            return Intent(context, UploadPhotoService::class.java).apply {
                putExtra("uri", uri)
                putExtra("other_user", otherUser)
                putExtra("is_snap", isSnap)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        /**
         * @return PendingIntent that show current chat.
         */
        private fun UploadPhotoService.pendingIntent(): PendingIntent {
            // Builds a back stack ending in ChatActivity for the current otherUser, so tapping the
            // notification opens that chat with its parent screens behind it.
            return TaskStackBuilder.create(this).run {
                addNextIntentWithParentStack(ChatActivity.newIntent(this@pendingIntent, otherUser))
                getPendingIntent(ZERO, pendingIntentFlags)
            }
        }

        /** @return Photo Repository instance. **/
        private fun UploadPhotoService.photoRepository() = photoRepoLazy.value

        /** @return Url to upload photo */
        private suspend fun UploadPhotoService.fetchSasUrl() = uploadApiLazy.value.getSas().sasUrl
    }
}
