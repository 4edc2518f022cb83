package com.selvevan.zoe.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.unit.dp
import com.selvevan.zoe.ui.chat.input.voice.Amplitudes
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.drag
import co.telsaren.feature.forgetKoinComposeDefaults
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selbevan.core.model.RequestState
import com.google.android.gms.maps.model.LatLng
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityLocationBindingImpl
import com.selvevan.zoe.databinding.LayoutBottomAddressBindingImpl
import com.selvevan.zoe.model.entity.view.ChatMessageView
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.LocationMessage
import com.selvevan.zoe.model.entity.view.VerificationRequestMessage
import com.selvevan.zoe.model.entity.view.VoiceMessage
import com.selvevan.zoe.model.entity.view.PhotoMessage
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.ui.chat.media.PreviewPhotoActivity
import com.selvevan.zoe.ui.chat.media.PreviewVideoActivity
import com.google.android.exoplayer2.Player
import unnamed.PreviewPlayerListener
import com.selvevan.zoe.ui.chat.media.PreviewVideoViewModel
import com.selvevan.zoe.model.entity.view.VideoMessage
import co.telsaren.feature.paywall.standard.PaywallActivity
import unnamed.ChatActionHandler
import java.util.Date
import java.io.File
import java.net.URL
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.core.content.FileProvider
import org.robolectric.annotation.GraphicsMode
import com.selvevan.core.media.voice.VoiceManager
import com.selvevan.zoe.ui.chat.input.ChatInputType
import com.selvevan.zoe.ui.chat.verification.cancel.CancelChatVerificationActivity
import com.selvevan.zoe.ui.location.LocationActivity
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration
import kotlin.math.pow
import stubs.host.Host

/** The chat's extras (send a location, a voice, a photo from the gallery, a view-once video from the media sheet, open a view-once photo or video, stickers only with premium) and its verification against stubs/backend and the Database stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatExtrasTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val kit = FeatureTestKit()
    private var chat: ActivityController<ChatActivity>? = null

    @After fun tearDown() {
        chat?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // FileProvider keeps its roots (this test's cache folder) in a static map: later tests have their own folders.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        stopKoin()
        forgetKoinComposeDefaults()
    }

    /** Cid and Dan match; Dan opens the chat with Cid on a device with Play services and its storage in [storage]. */
    private fun openChat(storage: String = Environment.MEDIA_MOUNTED): ChatActivity {
        val cid = kit.signUp("Cid")
        val dan = kit.signUp("Dan")
        runBlocking {
            kit.koin.get<SwipingRepository>().sendSwipe(LikeSwipe(cid))
            kit.signIn(cid)
            kit.koin.get<SwipingRepository>().sendSwipe(LikeSwipe(dan))
        }
        kit.signIn(dan)
        Host.install()
        ShadowEnvironment.setExternalStorageState(storage)
        chat = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.newIntent(kit.koin.get(), ChatUser(cid.value, "Cid", null))).setup()
        return chat!!.get().also { activity -> kit.await({ activity.createViewModel().otherUser.value }) { it != null } }
    }

    private fun ChatActivity.messages() = createViewModel().chatMessages.value.orEmpty().mapNotNull { (it as? ChatMessageView<*>)?.message }

    /** What the chat started for a result is answered with resultCode and data. */
    private fun ChatActivity.answer(screen: Class<*>, resultCode: Int, data: Intent?) {
        val started = shadowOf(this).nextStartedActivityForResult
        assertEquals(screen.name, started.intent.component?.className)
        shadowOf(this).receiveResult(started.intent, resultCode, data)
    }

    /** The pin opens the map at the device's place (Host.install(): 50.08 N 14.43 E); the place the user drags it to is sent. */
    @Test fun thePlacePickedOnTheMapIsSentAsALocation() {
        val activity = openChat()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.changeInputType(ChatInputType.OPEN)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LocationActivity::class.java.name to 500, started.intent.component?.className to started.requestCode)
        val picker = Robolectric.buildActivity(LocationActivity::class.java, started.intent).setup().get()
        kit.await({ picker.viewModel.latLng.value }) { it == LatLng(50.08, 14.43) }

        // 100 px to the left at zoom 14 (the world 256 dp * 2^14 wide) is that much further east.
        picker.supportFragmentManager.findFragmentById(R.id.map)!!.requireView().drag(-100f, 0f)
        val picked = picker.viewModel.latLng.value!!
        assertEquals(50.08, picked.latitude, 1e-9)
        assertEquals(14.43 + 100 * 360 / (256 * picker.resources.displayMetrics.density * 2.0.pow(14)), picked.longitude, 1e-9)
        ((picker.binding.value as ActivityLocationBindingImpl).mboundView0 as LayoutBottomAddressBindingImpl).mboundView2.performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // Other tests' users may share this chat in the Database stand-in: only this place counts.
        kit.await({ activity.messages().filterIsInstance<LocationMessage>().map { LatLng(it.latitude, it.longitude) } }) { picked in it }
    }

    /** A photo picked from the gallery (a content:// uri, here of the app's FileProvider) is uploaded and arrives as a photo message. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aPhotoPickedFromTheGalleryIsSentAsAPhoto() {
        val activity = openChat()
        val photo = File(activity.cacheDir, "picked.jpg").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        activity.changeInputType(ChatInputType.CAMERA)
        compose.onNodeWithText(activity.getString(R.string.gallery)).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(activity, "com.selvevan.zoe.fileprovider", photo)))

        val dan = activity.createViewModel().settings.userId.toLong()
        val sent = kit.await({ activity.messages().filterIsInstance<PhotoMessage>().firstOrNull { it.senderId == dan } }) { it != null }!!
        assertTrue(URL(sent.url).readBytes().isNotEmpty())
    }

    @Test fun aRecordedVoiceIsSentWithItsLength() {
        val activity = openChat()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        activity.changeInputType(ChatInputType.AUDIO)
        // The recorder writes the chat's voice file; about half a second of it is recorded.
        kit.koin.get<VoiceManager>().getMediaFile().writeBytes(ByteArray(2000) { 5 })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val recorded = kit.await({ activity.createViewModel().voiceFile.length().value!! }) { it >= 400 }
        // The voice panel's send (its recorder ticks keep Compose busy while it records).
        ChatActivity.enqueueAudioUpload(activity)

        kit.await({ activity.messages().filterIsInstance<VoiceMessage>().map { it.duration } }) { recorded / 1000.0 in it }
        assertEquals(false, activity.createViewModel().isRecording.value)
    }

    /** Played halfway, the voice panel's waveform shows the first half of the recording: here its one loud bar. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aVoicePlayedHalfwayShowsTheStartOfItsWaveform() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Box(Modifier.size(100.dp, 40.dp).background(Color.White)) {
                Amplitudes(mutableStateOf(listOf(15_000f, 0f, 0f, 0f)), mutableStateOf(false), mutableStateOf(500L), mutableStateOf(1000L))
            }
        }
        compose.waitForIdle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val pixels = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // A flat line is 2 dp high, the loud bar 24 dp (density 1 here).
        assertTrue((0 until pixels.height).count { y -> (0 until pixels.width).any { x -> pixels.getPixel(x, y) != android.graphics.Color.WHITE } } > 12)
    }

    @Test fun aViewOncePhotoOpensOnlyOnce() {
        val activity = openChat()
        val cid = activity.createViewModel().otherUserId
        kit.koin.get<ChatFirebase>().sendMessage(PhotoMessage(sentDate = Date(), senderId = cid, isSnap = true, id = 7, url = "https://photos/snap.jpg"), activity.createViewModel().settings.userId.toLong())
        @Suppress("UNCHECKED_CAST")
        val snap = { activity.createViewModel().chatMessages.value.orEmpty().filterIsInstance<ChatMessageView<*>>().firstOrNull { (it.message as? PhotoMessage)?.url == "https://photos/snap.jpg" } as ChatMessageView<PhotoMessage>? }
        ChatActionHandler(activity).onPhotoClick(kit.await(snap) { it != null }!!)

        val preview = Robolectric.buildActivity(PreviewPhotoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The photo is shown: the snap counts as viewed.
        preview.glideListener.onGlideReady()
        kit.await(snap) { it!!.message.snapViewedDate != null }
        ChatActionHandler(activity).onPhotoClick(snap()!!)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test fun aViewOnceVideoPlaysOnlyOnce() {
        val activity = openChat()
        val cid = activity.createViewModel().otherUserId
        kit.koin.get<ChatFirebase>().sendMessage(VideoMessage(sentDate = Date(), senderId = cid, isSnap = true, videoId = 8, videoUrl = "https://videos/snap.mp4"), activity.createViewModel().settings.userId.toLong())
        @Suppress("UNCHECKED_CAST")
        val snap = { activity.createViewModel().chatMessages.value.orEmpty().filterIsInstance<ChatMessageView<*>>().firstOrNull { (it.message as? VideoMessage)?.videoUrl == "https://videos/snap.mp4" } as ChatMessageView<VideoMessage>? }
        ChatActionHandler(activity).onVideoClick(kit.await(snap) { it != null }!!)

        val preview = Robolectric.buildActivity(PreviewVideoActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val model = preview.get().viewModel.value as PreviewVideoViewModel
        assertEquals("https://videos/snap.mp4", model.url)
        // The player's states as the preview's listener hears them: ready (the snap counts as viewed), then ended.
        PreviewPlayerListener(preview.get()).onPlayerStateChanged(true, Player.STATE_READY)
        kit.await(snap) { it!!.message.snapViewedDate != null }
        PreviewPlayerListener(preview.get()).onPlayerStateChanged(true, Player.STATE_ENDED)
        assertEquals(true to true, model.playerVisible.value to preview.get().isFinishing)
        preview.pause().stop().destroy()
        ChatActionHandler(activity).onVideoClick(snap()!!)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /** The host's retriever reads no frame from the recording: the clip is sent with an empty thumbnail. */
    @Test fun aVideoRecordedWithViewOnceOnIsSentAsASnap() {
        val activity = openChat()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        activity.changeInputType(ChatInputType.CAMERA)
        compose.onNodeWithText(activity.getString(R.string.chat_input_media_toggle_title)).performClick()
        compose.onNodeWithText(activity.getString(R.string.take_video)).performClick()

        // The granted permission answers on the main looper; then the camera records into the picker's file and answers.
        shadowOf(Looper.getMainLooper()).idle()
        val record = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.intent.action)
        activity.contentResolver.openOutputStream(activity.videoPicker.cameraUri!!)!!.use { it.write(ByteArray(5000) { i -> i.toByte() }) }
        shadowOf(activity).receiveResult(record.intent, Activity.RESULT_OK, null)

        val dan = activity.createViewModel().settings.userId.toLong()
        val sent = kit.await({ activity.messages().filterIsInstance<VideoMessage>().firstOrNull { it.senderId == dan } }) { it != null }!!
        assertEquals(listOf(true, 5000, 0), listOf(sent.isSnap, URL(sent.videoUrl).readBytes().size, URL(sent.thumbnailUrl).readBytes().size))
    }

    /** A recording that the camera cancels is not sent. */
    @Test fun aCancelledVideoRecordingIsNotSent() {
        val activity = openChat()
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        activity.changeInputType(ChatInputType.CAMERA)
        compose.onNodeWithText(activity.getString(R.string.take_video)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val uploads = { WorkManager.getInstance(activity).getWorkInfosByTag("media_upload_work").get().size }
        val before = uploads()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(before, uploads())
    }

    /** The camera's file is made in the app's own cache folder, which needs no mounted storage. */
    @Test fun theCameraWorksWithoutMountedStorage() {
        val activity = openChat(Environment.MEDIA_UNMOUNTED)
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        activity.changeInputType(ChatInputType.CAMERA)
        compose.onNodeWithText(activity.getString(R.string.take_video)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test fun stickersAskAUserWithoutPremiumForPremium() {
        val activity = openChat()
        activity.changeInputType(ChatInputType.STICKER)
        compose.onNodeWithText(activity.getString(R.string.get_zoe_premium)).performClick()

        assertEquals(PaywallActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(ChatInputType.NONE, activity.inputSheet.value)
    }

    @Test fun aRequestedVerificationWaitsForTheOtherUserUntilItIsCancelled() {
        val activity = openChat()
        compose.onNodeWithContentDescription(activity.getString(R.string.verification)).performClick()
        compose.onNodeWithText(activity.getString(R.string.chat_verification_dialog_button_primary)).performClick()
        // Leaving the verification photos with back sends nothing.
        activity.answer(ProfileVerificationActivity::class.java, Activity.RESULT_CANCELED, null)
        compose.onNodeWithContentDescription(activity.getString(R.string.verification)).performClick()
        compose.onNodeWithText(activity.getString(R.string.chat_verification_dialog_button_primary)).performClick()
        activity.answer(ProfileVerificationActivity::class.java, Activity.RESULT_OK,
            Intent().putExtra("extra_gesture_photo", "https://photos/gesture.jpg").putExtra("extra_user_take_photo", "https://photos/dan.jpg"))

        val sentTitle = activity.getString(R.string.chat_verification_banner_sent_title)
        kit.await({ compose.onAllNodesWithText(sentTitle).fetchSemanticsNodes().size }) { it > 0 }
        val request = activity.messages().filterIsInstance<VerificationRequestMessage>().single()
        assertEquals(listOf(RequestState.WAITING, "https://photos/gesture.jpg"), listOf(request.requestState, request.senderGesturePhotoUrl))

        // The banner opens the cancel screen (its blurred selfie and gesture); its cancel answers the chat.
        compose.onNodeWithText(sentTitle).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val cancel = Robolectric.buildActivity(CancelChatVerificationActivity::class.java, started.intent).setup().get()
        // (The button lies below the fold of the host's small screen: its click action, as accessibility would.)
        compose.onNodeWithText(cancel.getString(R.string.chat_verification_cancel_button_secondary)).performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(activity).receiveResult(started.intent, shadowOf(cancel).resultCode, shadowOf(cancel).resultIntent)
        kit.await({ activity.messages().filterIsInstance<VerificationRequestMessage>().map { it.requestState } }) { it == listOf(RequestState.WAITING, RequestState.CANCELED) }
        assertEquals(null, activity.createViewModel().ongoingVerification.value)
    }
}
