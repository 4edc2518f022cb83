package com.selvevan.zoe.ui.camera

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.data.ProfileRepository
import com.selbevan.core.model.State
import com.selvevan.core.Navigator
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityProfileVerificationBinding
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity
import com.selvevan.zoe.ui.preferences.VerificationSuccessActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.host.Host

/** Camera capture: photo verification takes its selfie with the app's own CameraActivity, on the host's camera, and sends it. */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    @After fun tearDown() = stopKoin()

    private val app = shadowOf(RuntimeEnvironment.getApplication())
    private val kit = FeatureTestKit().also {
        Host.install()
    }

    @Test fun theVerificationSelfieIsTakenWithTheAppsCameraAndSent() {
        kit.signUp("Ann")
        kit.remoteDefaults()
        app.grantPermissions(Manifest.permission.CAMERA)
        val hostActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = hostActivity.get()
        kit.koin.get<Navigator> { parametersOf(host) }.navigateToVerification(false)
        val verificationActivity = Robolectric.buildActivity(ProfileVerificationActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup()
        val verification = verificationActivity.get()
        kit.await({ verification.createViewModel().sourcePhotoUrl.value }) { it != null }
        val binding = verification.getBinding() as ActivityProfileVerificationBinding
        binding.btnTakePhoto.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The built remote flag opens the app's camera; its shutter takes the photo into the verification's file.
        val started = shadowOf(verification).nextStartedActivityForResult.intent
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started).setup()
        val shutter = verification.getString(R.string.content_description_button_shutter)
        // (The shutter shows once the camera is open; its click action, as accessibility would. No Compose test rule: its
        // dispatcher would resume CameraX's main-thread calls off the main thread.)
        kit.await({ find(camera.get().findViewById(android.R.id.content)!!, shutter) }) { it != null }!!.config[SemanticsActions.OnClick].action!!.invoke()
        kit.await({ camera.get().isFinishing }) { it }
        shadowOf(verification).receiveResult(started, shadowOf(camera.get()).resultCode, shadowOf(camera.get()).resultIntent)
        camera.pause().stop().destroy()

        // The verification screen holds the camera's picture, written to its file, as its selfie.
        val selfie = verification.createViewModel().takenPhotoUri.value!!
        assertEquals(started.getStringExtra("extra_photo_file"), selfie.path)
        val picture = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(selfie.path, it) }
        assertEquals(640 to 480, picture.outWidth to picture.outHeight)

        // Sent: the selfie shows one face, so it is uploaded; the verification waits for review and the success screen tells so.
        binding.btnSend.performClick()
        kit.await({ verification.isFinishing }) { it }
        assertEquals(VerificationSuccessActivity::class.java.name, shadowOf(verification).nextStartedActivity.component?.className)
        val profile = runBlocking { kit.koin.get<ProfileRepository>().getMyProfile(true) }
        kit.await({ profile.data.value }) { it is State.Success && it.responseData?.photoVerification == "waiting" }
        verificationActivity.pause().stop().destroy()
        hostActivity.pause().stop().destroy()
    }

    /** The node of the activity's Compose content that the text describes. */
    private fun find(content: android.view.ViewGroup, description: String): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(description) == true) node
            else node.children.firstNotNullOfOrNull(::find)
        return find(((content.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
    }

    @Test fun withoutTheCameraPermissionTheCameraClosesWithAMessage() {
        app.denyPermissions(Manifest.permission.CAMERA)
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraActivity::class.java).putExtra("extra_photo_file", "selfie.jpg")
        val cameraActivity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup()
        val camera = cameraActivity.get()
        camera.onRequestPermissionsResult(10, CameraActivity.requiredPermissions, intArrayOf(-1))
        assertTrue(camera.isFinishing)
        assertEquals(camera.getString(R.string.need_more_permissions_photo_info), ShadowToast.getTextOfLatestToast())
        cameraActivity.pause().stop().destroy()
    }
}
