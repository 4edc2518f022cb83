package com.selvevan.zoe.business.worker

import android.app.TaskStackBuilder
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.chat.ChatActivity
import unnamed.Config
import unnamed.Coroutines
import unnamed.ErrorCause
import unnamed.ForegroundInfoProvider
import unnamed.LogDispatcher
import unnamed.NoOpPolicy
import unnamed.PENDING_INTENT_FLAGS
import unnamed.ResourceProvider
import unnamed.UploadCompleted
import unnamed.UploadFailed
import unnamed.UploadOffline
import unnamed.UploadProgress
import unnamed.progress
import unnamed.typeName

/**
 * Base for chat media uploads that run as foreground work with one progress notification.
 * Subclasses supply the length check, status text and maxAttempts.
 */
@Suppress("RemoveRedundantQualifierName")
abstract class ChatUploadMediaWorker(
    context: Context,
    parameters: WorkerParameters,
    private val resourceProvider: ResourceProvider,
    private val applicationProperties: Config,
    private val remoteLogger: LogDispatcher,
) : CoroutineWorker(context, parameters), ForegroundInfoProvider {

    /**
     * Zero means unset. readInputData rejects it.
     */
    protected var otherUserId: Long = 0
    /**
     * Assigned only in readInputData. createProgressData throws if it is called before then.
     */
    private lateinit var mediaUri: String

    /**
     * Derived from the work id, so every update for one request replaces the same notification.
     */
    private val notificationId = this.id.hashCode()

    protected abstract fun loadMediaLength(): Boolean
    protected abstract fun getStatusStringRes(status: Coroutines): Int

    protected abstract val maxAttempts: Int

    protected fun createNotification(status: Coroutines): ForegroundInfo {
        val drawable = ContextCompat.getDrawable(applicationContext, R.mipmap.ic_launcher)
            ?: throw IllegalArgumentException("Required value was null.")

        val bitmap = drawable.toBitmap()

        val iconRes = when (status) {
            is UploadProgress -> android.R.drawable.stat_sys_upload
            is UploadCompleted -> R.drawable.ic_stat_icn_upload_ok
            is UploadOffline, is UploadFailed -> R.drawable.ic_stat_icn_upload_fail
        }

        val statusTextRes = getStatusStringRes(status)

        val notification = NotificationCompat.Builder(applicationContext, applicationProperties.uploadStateKey).apply {

            setLargeIcon(bitmap)
            setSmallIcon(iconRes)

            setContentTitle(resourceProvider.getString(statusTextRes))

            // deep link to Chat Activity on click
            setContentIntent(
                TaskStackBuilder
                    .create(applicationContext)
                    .addNextIntent(DashboardActivity.createIntent(applicationContext))
                    .addNextIntent(ChatActivity.createIntent(applicationContext, otherUserId))
                    .getPendingIntent(0, PENDING_INTENT_FLAGS)
            )

            setAutoCancel(true)
            // While ongoing, the user cannot swipe it away. Auto-cancel still dismisses it when
            // tapped.
            setOngoing(true)

            if (status is UploadProgress) {
                // percentValue is read as a percentage of 100. For example, 40 fills the bar to
                // 40%.
                progress { max = 100; current = status.percentValue }
            }
        }.build()

        return ForegroundInfo(notificationId, notification)
    }

    protected fun createProgressData(progress: Int): Data {
        val outputData = workDataOf(
            "upload_media_type" to maxAttempts.typeName,
            "upload_media_uri" to mediaUri,
            "upload_media_progress" to progress,
            "upload_media_other_user_id" to otherUserId
        )

        return outputData
    }

    protected suspend fun handleUploadFailure(error: ErrorCause) {
        // NoOpPolicy errors are shown as offline and all others as failed. The function then
        // always throws, so the caller's catch ends the work.
        setForeground(createNotification(UploadFailed.takeIf { error !is NoOpPolicy } ?: UploadOffline))

        remoteLogger.logError("${maxAttempts.typeName} upload failed: $error", null)
        throw RuntimeException("${maxAttempts.typeName} upload failed: $error")
    }

    protected fun readInputData(): Boolean {
        // The key must hold a Long. A boxed Int fails the cast and is treated as missing.
        otherUserId = inputData.keyValueMap["upload_media_other_user_id"] as? Long ?: 0L
        if (otherUserId == 0L) return false
        // Checked after the user id, so an early false return can leave mediaUri unassigned.
        mediaUri = inputData.getString("upload_media_uri") ?: return false
        return loadMediaLength()
    }

    protected suspend fun uploadMedia(progress: Int) {
        setForeground(createNotification(UploadProgress(percentValue = progress)))
        setProgress(createProgressData(progress))
    }

    /**
     * Non-suspending variant for callbacks such as upload progress. The updates are queued, not
     * awaited.
     */
    protected fun updateProgress(progress: Int) {
        setForegroundAsync(createNotification(UploadProgress(percentValue = progress)))
        setProgressAsync(createProgressData(progress))
    }
}
