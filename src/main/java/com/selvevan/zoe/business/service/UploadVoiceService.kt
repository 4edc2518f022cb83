/*
 * Uploads a recorded voice file and then sends it to another user as a voice message, with
 * notifications showing progress and outcome. Each start intent goes through onStartCommand into
 * an actor that handles requests one at a time. For each request the actor stores the other user
 * and the message length, moves the service to the foreground and waits in processUploadEvents.
 * That method consumes a producer that fetches a SAS URL and uploads the file; success leads to
 * sendVoiceMessage and failure to an error notification. Everything runs on the main dispatcher
 * under a single Job, which onDestroy cancels.
 */
package com.selvevan.zoe.business.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationManagerCompat
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.chat.ChatActivity
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import org.koin.android.ext.android.inject
import strv.ktools.logD
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AppError
import unnamed.Clock
import unnamed.Configs
import unnamed.ErrorLogger
import unnamed.FileStore
import unnamed.MessageRepository
import unnamed.Outcome
import unnamed.PendingIntentFlags
import unnamed.ProgressRequestBody
import unnamed.UploadApi
import unnamed.User
import unnamed.VoiceFileHolder
import unnamed.VoiceMessage
import unnamed.buildNotification

class UploadVoiceService : Service(), CoroutineScope {
    companion object {
        private const val KEY_VOICE_MESSAGE_PATH = "voice_message_path"
        private const val KEY_OTHER_USER = "other_user"
        private const val KEY_VOICE_MESSAGE_LENGTH = "voice_message_length"
        private const val DEFAULT_FLAGS = 0

        /**
         * The actor requires the user and path extras to be present, so a null otherUser here
         * makes requireNotNull throw once the request is processed.
         */
        fun createStartIntent(
            context: Context?,
            voiceMessagePath: String,
            voiceMessageLength: Double,
            otherUser: User?
        ): Intent {
            return Intent(context, UploadVoiceService::class.java).apply {
                putExtra(KEY_VOICE_MESSAGE_PATH, voiceMessagePath)
                putExtra(KEY_VOICE_MESSAGE_LENGTH, voiceMessageLength)
                putExtra(KEY_OTHER_USER, otherUser)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    private val configs by inject<Configs>()
    private val fileStore by inject<FileStore>()
    private val uploadApi by inject<UploadApi>()
    private val messageRepository by inject<MessageRepository>()
    private val voiceFileHolder by inject<VoiceFileHolder>()
    private val clock by inject<Clock>()
    private val analytics by inject<Analytics>()
    private val errorLogger by inject<ErrorLogger>()
    /**
     * This is set by the actor before any notification is built. buildChatPendingIntent reads it,
     * so building a notification before the first request would throw.
     */
    private lateinit var otherUser: User
    private var voiceMessageLength: Double = 0.0
    /**
     * This is the parent of the actor and every coroutine launched through this scope, so
     * cancelling it in onDestroy stops any upload in flight.
     */
    private val job = Job()

    // Start requests are handled one after another, each upload finishing before the next begins
    private val startRequests: SendChannel<Pair<Int, Intent>> = actor {
        // processUploadEvents suspends until the producer's single event is handled, so the next
        // queued request waits until then.
        consumeEach { (startId, intent) ->
            logD("UploadVoiceService with startId = $startId is started")
            // A missing user or path throws here and ends the actor's loop. The fields set here
            // are overwritten by each request, and the notification and send steps read them
            // later.
            otherUser = requireNotNull(intent.getParcelableExtra<User>(KEY_OTHER_USER))
            requireNotNull(intent.getStringExtra(KEY_VOICE_MESSAGE_PATH))
            voiceMessageLength = intent.getDoubleExtra(KEY_VOICE_MESSAGE_LENGTH, 0.0)
            // The startId doubles as the notification id. Later showNotification calls with the
            // same id replace this notification: for startId 3, progress updates and the result
            // are all posted as id 3.
            startForeground(startId, foregroundNotification(0))
            processUploadEvents(startId)
        }
    }

    /**
     * The Main dispatcher keeps stopSelf and notification updates on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate() {
        super.onCreate()
        logD("UploadVoiceService is created")
    }

    override fun onDestroy() {
        logD("UploadVoiceService is destroyed")
        coroutineContext[Job]?.cancel()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Sending runs in a coroutine because the actor's channel has no buffer, so send suspends
     * while a previous upload is still running. START_NOT_STICKY keeps the system from restarting
     * the service with a null intent after it is killed.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        launch { startRequests.send(startId to intent) }
        return Service.START_NOT_STICKY
    }

    private fun uploadErrorNotification(): Notification {
        return buildNotification(this, configs.notificationChannelId) {
            setContentTitle(getString(R.string.notification_title_upload_error))
            setContentText(getString(R.string.notification_text_try_later))
            setSmallIcon(R.drawable.ic_logo_white)
            setAutoCancel(true)
            setContentIntent(buildChatPendingIntent())
        }
    }

    private fun networkErrorNotification(): Notification {
        return buildNotification(this, configs.notificationChannelId) {
            setContentTitle(getString(R.string.notification_title_network_error))
            setContentText(getString(R.string.notification_text_try_later))
            setSmallIcon(R.drawable.ic_logo_white)
            setAutoCancel(true)
            setContentIntent(buildChatPendingIntent())
        }
    }

    private fun sentNotification(): Notification {
        return buildNotification(this, configs.notificationChannelId) {
            setContentTitle(getString(R.string.notification_title_sent))
            setContentText(getString(R.string.notification_text_dro_the_file))
            setSmallIcon(R.drawable.ic_logo_white)
            setAutoCancel(true)
            setContentIntent(buildChatPendingIntent())
        }
    }

    private fun foregroundNotification(progress: Int): Notification {
        return buildNotification(this, configs.notificationChannelId) {
            setContentTitle(getString(R.string.notification_title_sending))
            setContentText(getString(R.string.notification_text_dro_the_file))
            setSmallIcon(R.drawable.ic_logo_white)
            setContentIntent(buildChatPendingIntent())
            setOngoing(true)
            setOnlyAlertOnce(true)
            // The maximum is 100. A progress of 0 shows an indeterminate bar, while 45 shows a bar
            // at 45 of 100. Because setOnlyAlertOnce is set, repeated updates do not alert again.
            setProgress(100, progress, progress == 0)
        }
    }

    /**
     * Tapping any of these notifications opens the chat with otherUser, with its parent activities
     * on the back stack.
     */
    private fun buildChatPendingIntent(): PendingIntent? {
        return TaskStackBuilder.create(this)
            .addNextIntentWithParentStack(ChatActivity.createIntent(this, otherUser))
            .getPendingIntent(DEFAULT_FLAGS, PendingIntentFlags.DEFAULT)
    }

    private fun showNotification(startId: Int, notification: Notification) {
        // With a null tag, the notification is identified by startId alone.
        NotificationManagerCompat.from(this).notify(null, startId, notification)
    }

    private suspend fun processUploadEvents(startId: Int) {
        uploadEvents(startId).consumeEach { event ->
            when (event) {
                is Outcome.Success -> sendVoiceMessage(startId, event.data)
                is Outcome.Failure -> {
                    // Both branches stop this start request and post an error notification under
                    // the same id, so it replaces the progress notification. The two branches
                    // differ only in the text shown.
                    when (event.throwable) {
                        is AppError.Network -> {
                            stopSelf(startId)
                            showNotification(startId, networkErrorNotification())
                        }
                        else -> {
                            stopSelf(startId)
                            showNotification(startId, uploadErrorNotification())
                        }
                    }
                    errorLogger.log("Voice upload failed: ${event.throwable}", null)
                }
            }
        }
    }

    /**
     * The producer sends exactly one event and then closes, which ends consumeEach in
     * processUploadEvents. Any exception from fetching the URL or uploading becomes a Failure
     * wrapping AppError.Unknown.
     */
    private fun uploadEvents(startId: Int): ReceiveChannel<Outcome<AppError, String?>> = produce {
        try {
            val sasUrl = fetchSasUrl()
            send(Outcome.Success(uploadVoiceFile(startId, sasUrl)))
        } catch (e: Exception) {
            send(Outcome.Failure(AppError.Unknown(e)))
        }
    }

    private suspend fun fetchSasUrl() = uploadApi.fetchSasUrl().sasUrl

    /**
     * The file is read from voiceFileHolder.voiceMessagePath as audio/aac. Each progress callback
     * reposts the foreground notification with the new percentage.
     */
    private suspend fun uploadVoiceFile(startId: Int, sasUrl: String): String {
        uploadApi.uploadFile(
            sasUrl,
            ProgressRequestBody(voiceFileHolder.voiceMessagePath, "audio/aac".toMediaType()) { progress ->
                showNotification(startId, foregroundNotification(progress))
            }
        )
        // The SAS URL without its query, which holds the write token, is returned as the message path.
        return sasUrl.split("?")[0]
    }

    /**
     * The local file is deleted only after the message has been handed to the repository.
     * stopSelf(startId) stops the service only if no newer start request has arrived. The sent
     * notification then replaces the progress notification under the same id.
     */
    private fun sendVoiceMessage(startId: Int, voiceMessagePath: String?) {
        logD("Send voice message")
        messageRepository.sendMessage(
            VoiceMessage(
                time = clock.now(),
                length = voiceMessageLength,
                date = Date(),
                path = voiceMessagePath
            ),
            otherUser.id
        )
        analytics.log(AnalyticsEvent.ChatMessageSend(AnalyticsEvent.ChatMessageSend.Type.Voice))
        voiceFileHolder.deleteFile()
        stopSelf(startId)
        showNotification(startId, sentNotification())
    }
}
