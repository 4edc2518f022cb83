package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.selvevan.zoe.R
import strv.ktools.logD
import java.util.Date
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.ChatRepository
import unnamed.Config
import unnamed.Coroutines
import unnamed.LogDispatcher
import unnamed.MessageKind
import unnamed.ProgressRequestBody
import unnamed.ResourceProvider
import unnamed.UploadCompleted
import unnamed.UploadFailed
import unnamed.UploadOffline
import unnamed.UploadProgress
import unnamed.UserPreferences
import unnamed.VoiceManager
import unnamed.VoiceMessage
import unnamed.VoiceRepository

/**
 * Uploads the recorded voice file to a URL from getSasResponse, then sends a chat message that
 * points at that URL.
 */
class ChatUploadAudioWorker(
    context: Context,
    workerParams: WorkerParameters,
    applicationProperties: Config,
    resourceProvider: ResourceProvider,
    private val voiceRepository: VoiceRepository,
    private val voiceManager: VoiceManager,
    private val chatFirebase: ChatRepository,
    private val preferences: UserPreferences,
    private val eventTracker: Analytics,
    remoteLogger: LogDispatcher,
) : ChatUploadMediaWorker(context, workerParams, resourceProvider, applicationProperties, remoteLogger) {

    override val maxAttempts: Int = 3

    /**
     * Set by loadMediaLength. Zero means the length is missing, and the work then fails.
     */
    private var audioLength = 0.0

    private suspend fun fetchSasUrl(): String {
        return voiceRepository.getSasResponse().sasUrl
    }

    private fun sendAudioMessage(sasUrl: String) {
        logD("Send audio message")
        val audioMessage = VoiceMessage(
            timestamp = Date(),
            fromId = preferences.userId2,
            filePath = sasUrl,
            length = audioLength,
        )

        chatFirebase.sendMessage(audioMessage, otherUserId)
        eventTracker.track(AnalyticsEvent.MessageSent(MessageKind.Voice))
        // Reached only after the message is sent, so a failure at any earlier step leaves the
        // voice manager as it was.
        voiceManager.clear()
        setForegroundAsync(createNotification(UploadCompleted))
    }

    private suspend fun uploadAudio(sasUrl: String): String {
        val file = voiceManager.file

        // Upload progress goes to updateProgress, which does not suspend, so this callback can
        // report it.
        val progressRequestBody = ProgressRequestBody(file, "audio/aac".toMediaType(), ::updateProgress)

        voiceRepository.upload(sasUrl, progressRequestBody)
        return sasUrl
    }

    override suspend fun doWork(): Result {
        // A missing user id, URI or length is permanent, so the work fails without a retry.
        if (!readInputData()) {
            return Result.failure()
        }

        uploadMedia(0)

        return try {
            coroutineScope {
                // The upload must finish before sending, so a message never points at a file that
                // is not there.
                val sasUrl = uploadAudio(fetchSasUrl())
                sendAudioMessage(sasUrl)
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    override fun getStatusStringRes(status: Coroutines): Int {
        return when (status) {
            is UploadOffline -> R.string.network_offline
            is UploadProgress -> R.string.uploading_voice_message
            is UploadCompleted -> R.string.voice_message_uploaded
            is UploadFailed -> R.string.voice_message_not_uploaded
        }
    }

    override fun loadMediaLength(): Boolean {
        // The value must be stored as a Double. A Float or Int gives null here, so the length
        // becomes 0.0 and the work is rejected.
        audioLength = (inputData.keyValueMap["upload_audio_message_length"] as? Double) ?: 0.0
        return audioLength != 0.0
    }
}
