/*
 * Runs one voice-message upload as foreground work. doWork checks the input data, shows a
 * zero-progress notification, gets an upload URL, uploads the recorded file while reporting
 * progress, and then sends a chat message that carries the URL without its query. The base class's
 * readInputData calls loadMediaLength here, which fills audioLength before sendAudioMessage reads
 * it. Any exception while fetching, uploading or sending leads to a failed notification and
 * Result.failure.
 */
package com.selvevan.zoe.business.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.selvevan.zoe.R
import com.selbevan.core.logger.remote.RemoteLogger
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.core.ApplicationProperties
import com.selvevan.core.media.voice.VoiceManager
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.business.repository.VoiceRepository
import com.selvevan.zoe.business.service.ProgressFileRequestBody
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.entity.view.VoiceMessage
import com.selvevan.zoe.ui.chat.model.ChatMediaType
import strv.ktools.logD
import java.util.Date
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaType

/**
 * Uploads the recorded voice file to a URL from getSas, then sends a chat message that
 * points at that URL.
 */
class ChatUploadAudioWorker(
    context: Context,
    workerParams: WorkerParameters,
    applicationProperties: ApplicationProperties,
    resourceProvider: ResourceProvider,
    private val voiceRepository: VoiceRepository,
    private val voiceManager: VoiceManager,
    private val chatFirebase: ChatFirebase,
    private val preferences: Preferences,
    private val eventTracker: EventTracker,
    remoteLogger: RemoteLogger,
) : ChatUploadMediaWorker(context, workerParams, resourceProvider, applicationProperties, remoteLogger) {

    override val mediaType: ChatMediaType = ChatMediaType.Audio

    /**
     * Filled by loadMediaLength during readInputData and stays 0.0 until then, so readInputData
     * must run before sendAudioMessage builds the message.
     */
    private var audioLength = 0.0

    private suspend fun fetchSasUrl(): String {
        return voiceRepository.getSas().sasUrl
    }

    private fun sendAudioMessage(sasUrl: String) {
        logD("Send audio message")
        val audioMessage = VoiceMessage(
            sentDate = Date(),
            senderId = preferences.userId.toLong(),
            audioUrl = sasUrl,
            duration = audioLength,
        )

        chatFirebase.sendMessage(audioMessage, otherUserId)
        eventTracker.trackEvent(AnalyticsEvent.ChatDetailMessageSent(AnalyticsEvent.ChatDetailMessageSent.Type.Voice))
        // Runs only if sendMessage and trackEvent return without throwing; if either throws, the
        // recorded file stays in place and doWork reports failure.
        voiceManager.deleteFile()
        setForegroundAsync(createNotification(Status.Sent))
    }

    private suspend fun uploadAudio(sasUrl: String): String {
        val file = voiceManager.getMediaFile()

        // Each progress report from the body goes to updateProgress, which refreshes both the
        // notification and the worker's progress data.
        val progressRequestBody = ProgressFileRequestBody(file, "audio/aac".toMediaType(), progressCallback = ::updateProgress)

        voiceRepository.uploadVoice(sasUrl, progressRequestBody)
        // The message gets the URL without its query, which holds the write token.
        return sasUrl.split("?")[0]
    }

    override suspend fun doWork(): Result {
        if (!readInputData()) {
            return Result.failure()
        }

        // Puts the worker in the foreground at 0 percent before any network call is made.
        uploadMedia(0)

        return try {
            coroutineScope {
                // getSas must finish first because its URL is the upload target. A URL with a
                // query comes back as everything before its first '?', and a URL without one comes
                // back unchanged.
                val sasUrl = uploadAudio(fetchSasUrl())
                sendAudioMessage(sasUrl)
            }
            Result.success()
        } catch (e: Exception) {
            logD("Audio upload failed: $e")
            setForegroundAsync(createNotification(Status.NotSent))
            Result.failure()
        }
    }

    override fun getStatusStringRes(status: Status): Int {
        return when (status) {
            is Status.NetworkOffline -> R.string.network_offline
            is Status.Sending -> R.string.uploading_voice_message
            is Status.Sent -> R.string.voice_message_uploaded
            is Status.NotSent -> R.string.voice_message_not_uploaded
        }
    }

    override fun loadMediaLength(): Boolean {
        // The value must be stored as a Double. A Float or Int under this key fails the cast,
        // reads as 0.0 and makes readInputData return false.
        audioLength = (inputData.keyValueMap["upload_audio_message_length"] as? Double) ?: 0.0
        return audioLength != 0.0
    }
}
