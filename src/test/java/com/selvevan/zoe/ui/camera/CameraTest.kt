package com.selvevan.zoe.ui.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import stubs.host.Host

/** Camera capture: with the remote flag on, photo verification takes its selfie with the app's own CameraActivity. */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    @After fun tearDown() = stopKoin()

    private val app = shadowOf(RuntimeEnvironment.getApplication())
    private val kit = FeatureTestKit().also { kit ->
        kit.flags // the in-app default of the remote flag picks the app's own camera
        Host.install()
    }

    @Test fun theVerificationSelfieComesFromTheAppsCamera() {
        kit.signUp("Ann")
        app.grantPermissions(Manifest.permission.CAMERA)
        val verification = Robolectric.buildActivity(ProfileVerificationActivity::class.java, ProfileVerificationActivity.newIntent(kit.koin.get())).setup().get()
        val gesture = kit.await({ verification.createViewModel().sourcePhotoUrl.value }) { it != null }
        verification.takePhoto()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(verification).nextStartedActivityForResult.intent
        assertEquals(CameraActivity::class.java.name, started.component!!.className)
        assertEquals(gesture, started.getStringExtra("extra_overlay_photo"))
        assertTrue(started.getBooleanExtra("extra_is_from_verification", false))

        // The camera hands the photo it saved back, and the verification screen takes it as the selfie.
        app.denyPermissions(Manifest.permission.CAMERA)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started).setup().get()
        val photo = Uri.fromFile(File(started.getStringExtra("extra_photo_file")!!)).toString()
        camera.onPhotoTaken(photo)
        assertTrue(camera.isFinishing)
        shadowOf(verification).receiveResult(started, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        assertEquals(Uri.parse(photo), verification.createViewModel().takenPhotoUri.value)
    }

    @Test fun withoutTheCameraPermissionTheCameraClosesWithAMessage() {
        app.denyPermissions(Manifest.permission.CAMERA)
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraActivity::class.java).putExtra("extra_photo_file", "selfie.jpg")
        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        camera.onRequestPermissionsResult(10, CameraActivity.requiredPermissions, intArrayOf(-1))
        assertTrue(camera.isFinishing)
        assertEquals(camera.getString(R.string.need_more_permissions_photo_info), ShadowToast.getTextOfLatestToast())
    }
}
