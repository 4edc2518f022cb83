package com.selvevan.zoe.business.worker

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import co.telsaren.feature.FeatureTestKit
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selvevan.core.media.voice.VoiceManager
import com.selvevan.zoe.model.Preferences
import java.io.File
import java.net.URL
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import stubs.host.Host

/**
 * Chat with a match, its media: a photo or video picked in the chat is uploaded by the
 * chat upload workers (pre-signed URL, PUT) and sent as a message that reaches the other user; so is a recorded voice message.
 */
@RunWith(RobolectricTestRunner::class)
// Real JPEG coding: the photo worker decodes the picked file before it uploads it.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatUploadWorkersTest {
    private val kit = FeatureTestKit().also { Host.install() }
    private val context: Context = kit.koin.get()

    @After fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Ann and Ben like each other; Ann, the signed-in user, sends. Returns their ids. */
    private fun match(): Pair<Long, Long> = runBlocking {
        val swipes = kit.koin.get<SwipingRepository>()
        val ann = kit.signUp("Ann")
        val ben = kit.signUp("Ben")
        swipes.sendSwipe(LikeSwipe(ann))
        kit.signIn(ann)
        swipes.sendSwipe(LikeSwipe(ben))
        kit.koin.get<Preferences>().userId = ann.value.toInt()
        // ZoeApplication builds the workers with Koin's factory; here on threads of the test's own.
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName())
            .setWorkerFactory(KoinWorkerFactory()).setExecutor(Executors.newSingleThreadExecutor())
            .setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        ann.value to ben.value
    }

    /** Queues the upload as ChatActivity's enqueuePhotoUpload / enqueueVideoUpload do, and waits for its end. */
    private fun upload(worker: Class<out ListenableWorker>, otherUserId: Any, uri: Uri, vararg more: Pair<String, Any>): WorkInfo.State {
        val request = OneTimeWorkRequest.Builder(worker).addTag("media_upload_work").setInputData(workDataOf(
            "upload_media_other_user_id" to otherUserId, "upload_media_uri" to uri.toString(), "upload_media_is_snap" to false, *more)).build()
        WorkManager.getInstance(context).enqueue(request)
        return kit.await({ WorkManager.getInstance(context).getWorkInfoById(request.id).get()!!.state }) { it.isFinished }
    }

    /** The last message of Ben's conversation with Ann ("match" until one is sent), as the backend delivered it. */
    private fun lastMessageOfBen(ann: Long, ben: Long): Map<*, *>? {
        var message: Map<*, *>? = null
        FirebaseDatabase.getInstance().getReference("msg_conversations/user-$ben/other-user-$ann/last_message")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { message = snapshot.value as Map<*, *>? }
                override fun onCancelled(error: DatabaseError) = Unit
            })
        return kit.await({ message }) { true }
    }

    private fun file(name: String, write: (File) -> Unit): Uri = Uri.fromFile(File(context.cacheDir, name).also(write))

    @Test fun aPickedPhotoIsUploadedAndSentToTheMatch() {
        val (ann, ben) = match()
        val photo = file("photo.jpg") { f -> f.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }

        assertEquals(WorkInfo.State.SUCCEEDED, upload(ChatUploadPhotoWorker::class.java, ben, photo))

        val message = kit.await({ lastMessageOfBen(ann, ben) }) { it?.get("type") == "snap" }!!
        assertEquals(ann, (message["sender_id"] as Number).toLong())
        // The message names the pre-signed URL without its write token, where the JPEG now is.
        assertFalse((message["snap_url"] as String).contains("?"))
        assertTrue(URL(message["snap_url"] as String).readBytes().isNotEmpty())
    }

    @Test fun aPickedVideoIsUploadedWithItsThumbnailAndSentToTheMatch() {
        val (ann, ben) = match()
        val video = file("video.mp4") { it.writeBytes(ByteArray(5000) { i -> i.toByte() }) }
        // The host's retriever answers getFrameAtTime() with the frame it holds for 1 µs.
        ShadowMediaMetadataRetriever.addFrame(context, video, 1, Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888))

        assertEquals(WorkInfo.State.SUCCEEDED, upload(ChatUploadVideoWorker::class.java, ben, video))

        val message = kit.await({ lastMessageOfBen(ann, ben) }) { it?.get("type") == "video" }!!
        assertFalse((message["video_url"] as String + message["video_thumbnail_url"]).contains("?"))
        assertEquals(5000, URL(message["video_url"] as String).readBytes().size)
        assertTrue(URL(message["video_thumbnail_url"] as String).readBytes().isNotEmpty())
    }

    @Test fun aRecordedVoiceMessageIsUploadedAndSentToTheMatch() {
        val (ann, ben) = match()
        val recording = kit.koin.get<VoiceManager>().getMediaFile().apply { writeBytes(ByteArray(3000) { 7 }) }

        assertEquals(WorkInfo.State.SUCCEEDED, upload(ChatUploadAudioWorker::class.java, ben, Uri.fromFile(recording), "upload_audio_message_length" to 2.5))

        val message = kit.await({ lastMessageOfBen(ann, ben) }) { it?.get("type") == "voice" }!!
        assertEquals(2.5, (message["duration"] as Number).toDouble(), 0.0)
        assertFalse((message["voice_url"] as String).contains("?"))
        assertEquals(3000, URL(message["voice_url"] as String).readBytes().size)
        // Sent: the recording is gone.
        assertFalse(recording.exists())
    }

    @Test fun anUploadWithoutALongUserIdFailsAndSendsNothing() {
        val (ann, ben) = match()
        val photo = file("photo.jpg") { f -> f.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }

        // An Int id reads as missing: the work fails at once.
        assertEquals(WorkInfo.State.FAILED, upload(ChatUploadPhotoWorker::class.java, ben.toInt(), photo))
        assertEquals("match", lastMessageOfBen(ann, ben)?.get("type"))
    }
}
