package com.selvevan.zoe.ui.preferences

import android.graphics.Bitmap
import android.net.Uri
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.databinding.ActivityProfileVerificationBinding
import com.selvevan.zoe.ui.dialog.NormalDialogFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/**
 * Photo verification by selfie (job 42) against stubs/backend: the gesture picture is shown and a selfie without a face
 * is refused. (A selfie with one face, taken with the app's camera, is sent and waits for review in CameraTest.)
 */
@RunWith(RobolectricTestRunner::class)
class ProfileVerificationTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit().also {
        Host.install()
    }

    @Test fun theGestureIsShownAndASelfieWithoutAFaceIsRefused() {
        kit.signUp("Ann")
        val activity = Robolectric.buildActivity(ProfileVerificationActivity::class.java, ProfileVerificationActivity.newIntent(kit.koin.get())).setup().get()
        val model = activity.createViewModel()
        val gesture = kit.await({ model.sourcePhotoUrl.value }) { it != null }
        assertEquals(true, gesture!!.contains("/uploads/gestures/"))

        // A selfie from the camera: a blank picture shows no face, so the dialog asks for another.
        val selfie = File(activity.cacheDir, "selfie.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        activity.onPhotoTaken(Uri.fromFile(selfie))
        (activity.getBinding() as ActivityProfileVerificationBinding).btnSend.performClick()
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
