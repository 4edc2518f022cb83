package com.selvevan.zoe.ui.preferences

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.databinding.ActivityProfileVerificationBinding
import com.selvevan.zoe.ui.dialog.NormalDialogFragment
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.host.Host

/**
 * Photo verification by selfie against stubs/backend: the gesture picture is shown and a selfie without a face
 * is refused. (A selfie with one face, taken with the app's camera, is sent and waits for review in CameraTest.)
 */
@RunWith(RobolectricTestRunner::class)
class ProfileVerificationTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit().also {
        Host.install()
    }

    /** At 360x640 dp, under the host's graphics: the gesture picture, the instruction and the button one under another on the screen. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun theGestureIsShownAndASelfieWithoutAFaceIsRefused() {
        kit.signUp("Ann")
        val activity = Robolectric.buildActivity(ProfileVerificationActivity::class.java, ProfileVerificationActivity.newIntent(kit.koin.get())).setup().get()
        val model = activity.createViewModel()
        val gesture = kit.await({ model.sourcePhotoUrl.value }) { it != null }
        assertEquals(true, gesture!!.contains("/uploads/gestures/"))
        val binding = activity.getBinding() as ActivityProfileVerificationBinding
        kit.await({ binding.ivPhoto.drawable }) { it != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = listOf(binding.ivPhoto, binding.tvDescription, binding.btnTakePhoto)
        assertEquals(listOf(true, true, true), shown.map { it.height > 0 })
        assertTrue(shown.zipWithNext().all { (above, below) -> above.bottom <= below.top } && shown.last().bottom <= activity.window.decorView.height)

        // A selfie from the camera: a blank picture shows no face, so the dialog asks for another.
        val selfie = File(activity.cacheDir, "selfie.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        activity.onPhotoTaken(Uri.fromFile(selfie))
        binding.btnSend.performClick()
        kit.await({ activity.supportFragmentManager.findFragmentByTag("face_detection") }) { it is NormalDialogFragment }
    }

    @Test fun withoutAPublicProfilePhotoTheUserIsSentToUploadOne() {
        kit.signUp("Eve")
        val activity = Robolectric.buildActivity(ProfileVerificationActivity::class.java, ProfileVerificationActivity.newIntent(kit.koin.get(), true)).setup().get()
        val dialog = kit.await({ activity.supportFragmentManager.findFragmentByTag("photo_with_face") as NormalDialogFragment? }) { it?.dialog != null }
        (dialog!!.dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        kit.await({ activity.isFinishing }) { it }
        val upload = shadowOf(activity).nextStartedActivity
        assertEquals(ProfilePhotosActivity::class.java.name, upload.component?.className)
        assertEquals(true, upload.getBooleanExtra("from_face_pic_dialog", false))
    }
}
