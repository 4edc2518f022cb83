/*
 * Gives chat media workers a shared way to run an upload in the foreground. readInputData loads
 * the other user's id and the media URI from input data, then asks the subclass's loadMediaLength.
 * createNotification builds a notification for a status, always under an id taken from the work
 * id, so each update replaces the one before. uploadMedia and updateProgress push that
 * notification, together with progress data, to WorkManager. readInputData must succeed before any
 * notification or progress data is built, because mediaUri is lateinit and otherUserId feeds the
 * tap intent.
 */
package com.selvevan.zoe.business.worker

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.selbevan.core.logger.remote.RemoteLogger
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.R
import com.selvevan.zoe.extensions.progress
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.ui.chat.ChatActivity
import com.selvevan.zoe.ui.chat.model.ChatMediaType
import unnamed.PendingIntentFlags.PENDING_INTENT_FLAGS

/**
 * Base for chat media uploads that run as foreground work with one progress notification.
 * Subclasses supply the length check, status text and media type.
 */
@Suppress("RemoveRedundantQualifierName")
abstract class ChatUploadMediaWorker(
    context: Context,
    parameters: WorkerParameters,
    private val resourceProvider: ResourceProvider,
    private val applicationProperties: ApplicationProperties,
    private val remoteLogger: RemoteLogger,
) : CoroutineWorker(context, parameters) {

    /** What the upload notification shows: progress while sending, then the outcome. */
    sealed class Status {
        data class Sending(val progress: Int) : Status()
        object Sent : Status()
        object NotSent : Status()
        object NetworkOffline : Status()
    }

    /**
     * Zero means the id was not supplied, and readInputData returns false for it.
     */
    protected var otherUserId: Long = 0
    /**
     * Reading this before readInputData assigns it throws, and createProgressData reads it.
     */
    protected lateinit var mediaUri: String

    /**
     * Taken from the work request's id, so every notification in one run uses the same id and
     * replaces the previous one.
     */
    private val notificationId = this.id.hashCode()

    protected abstract fun loadMediaLength(): Boolean
    protected abstract fun getStatusStringRes(status: Status): Int

    protected abstract val mediaType: ChatMediaType

    protected fun createNotification(status: Status): ForegroundInfo {
        // The launcher icon is drawn into a bitmap for the large icon. If the drawable is missing,
        // this throws instead of building a notification without an icon.
        val drawable = ContextCompat.getDrawable(applicationContext, R.mipmap.ic_launcher)
            ?: throw IllegalArgumentException("Required value was null.")

        val bitmap = drawable.toBitmap()

        val iconRes = when (status) {
            is Status.Sending -> android.R.drawable.stat_sys_upload
            is Status.Sent -> R.drawable.ic_stat_icn_upload_ok
            is Status.NetworkOffline, is Status.NotSent -> R.drawable.ic_stat_icn_upload_fail
        }

        val statusTextRes = getStatusStringRes(status)

        val notification = NotificationCompat.Builder(applicationContext, applicationProperties.notificationChannelUpload).apply {

            setLargeIcon(bitmap)
            setSmallIcon(iconRes)

            setContentTitle(resourceProvider.string[statusTextRes])

            // deep link to Chat Activity on click; the dashboard opens by name (DashboardActivity.createIntent's
            // intent): it is not in this build yet.
            setContentIntent(
                TaskStackBuilder
                    .create(applicationContext)
                    .addNextIntent(Intent().setClassName(applicationContext, "com.selvevan.zoe.ui.DashboardActivity"))
                    .addNextIntent(ChatActivity.newIntent(applicationContext, otherUserId))
                    .getPendingIntent(0, PENDING_INTENT_FLAGS)
            )

            // Ongoing keeps the notification from being swiped away, and auto-cancel removes it
            // when the user taps it.
            setAutoCancel(true)
            setOngoing(true)

            if (status is Status.Sending) {
                // Only Sending shows a bar, with a maximum of 100, so callers pass a percentage;
                // the other statuses show no bar.
                progress { max = 100; progress = status.progress }
            }
        }.build()

        return ForegroundInfo(notificationId, notification)
    }

    /**
     * Uses the same keys as the input for the URI and the other user's id, so whoever watches this
     * work's progress can match the upload to its chat and media.
     */
    protected fun createProgressData(progress: Int): Data {
        val outputData = workDataOf(
            "upload_media_type" to mediaType.name,
            "upload_media_uri" to mediaUri,
            "upload_media_progress" to progress,
            "upload_media_other_user_id" to otherUserId
        )

        return outputData
    }

    protected suspend fun handleUploadFailure(error: ZoeApiError) {
        // NetworkOffline errors are shown as offline and all others as failed. The function then
        // always throws, so the caller's catch ends the work.
        setForeground(createNotification(Status.NotSent.takeIf { error !is ZoeApiError.NetworkOffline } ?: Status.NetworkOffline))

        remoteLogger.log("${mediaType.name} upload failed: $error", null)
        throw RuntimeException("${mediaType.name} upload failed: $error")
    }

    protected fun readInputData(): Boolean {
        // A number stored as a different type fails the Long cast and counts as missing. For
        // example, an Int 42 under this key gives 0L, and the function returns false.
        otherUserId = inputData.keyValueMap["upload_media_other_user_id"] as? Long ?: 0L
        if (otherUserId == 0L) return false
        // Checked after the user id, so a zero id returns false before mediaUri is assigned.
        mediaUri = inputData.getString("upload_media_uri") ?: return false
        return loadMediaLength()
    }

    protected suspend fun uploadMedia(progress: Int) {
        // This suspending form waits for both the foreground update and the progress update, and
        // it is used for the first state before the upload starts.
        setForeground(createNotification(Status.Sending(progress)))
        setProgress(createProgressData(progress))
    }

    /**
     * Not suspending, so it can serve as the request body's plain callback. The futures returned
     * by the async calls are not awaited.
     */
    protected fun updateProgress(progress: Int) {
        setForegroundAsync(createNotification(Status.Sending(progress)))
        setProgressAsync(createProgressData(progress))
    }
}
