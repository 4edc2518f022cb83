/*
 * Checks the face-count rule of the verification view model on its own, using real ML Kit face
 * detection on drawn bitmaps. verify builds the model with proxies for the user repository, the
 * Firebase profile and the remote config. The proxies answer false to boolean calls and throw on
 * everything else. It passes the selfie to detectFaces and returns the event once one is emitted.
 * A blank bitmap and a picture of two ovals are each expected to give FaceDetectionFailed with the
 * number of faces found.
 */
package com.selvevan.zoe.ui.preferences

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.awaitMain
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.selvevan.zoe.business.DateFormat
import com.selvevan.zoe.business.PhotoManager
import com.selvevan.zoe.business.config.RemoteConfig
import com.selvevan.zoe.business.firebase.db.ProfileFirebase
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.business.repository.UserRepository
import com.selvevan.zoe.model.FormattedString
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.QuantityString
import com.selvevan.zoe.model.ResourceMapper
import com.selvevan.zoe.model.ResourceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import strv.ktools.SharedPreferencesProvider
import java.lang.reflect.Proxy

/** Photo verification: a selfie is sent only with exactly one face in it. */
@RunWith(RobolectricTestRunner::class)
class ProfileVerificationRulesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Plain strings, arrays and colours resolve through the application. Formatted and quantity
     * strings throw.
     */
    private val resources = object : ResourceProvider {
        override fun getStringf() = ResourceMapper<FormattedString> { throw UnsupportedOperationException() }
        override fun getString() = ResourceMapper { app.getString(it) }
        override fun getQuantityString() = ResourceMapper<QuantityString> { throw UnsupportedOperationException() }
        override fun getStringArray() = ResourceMapper { app.resources.getStringArray(it) }
        override fun getColor() = ResourceMapper { app.getColor(it) }
    }

    // Answers false to every switch of the remote config (no face check of the profile photos first) and fails
    // every other call: the selfie rule below reaches none of them.
    private inline fun <reified T> refusing(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Boolean::class.javaPrimitiveType) false else throw IllegalStateException(m.name)
    } as T

    @After fun tearDown() = stopKoin()

    /**
     * Builds a fresh model for each call. The preferences feed only the logger.
     */
    private fun verify(selfie: Bitmap): ProfileVerificationEvent? {
        val preferences = Preferences(SharedPreferencesProvider { app.getSharedPreferences("test", 0) })
        val model = ProfileVerificationViewModel(SavedStateHandle(), resources, refusing<UserRepository>(), PhotoManager(app, DateFormat()),
            refusing<ProfileFirebase>(), refusing<RemoteConfig>(), RemoteLogger(emptyList(), preferences), FaceDetection.getClient())
        var event: ProfileVerificationEvent? = null
        // The observer is attached before detectFaces so that the result event is captured.
        model.event.observeForever { event = it }

        // Rotation 0 hands the bitmap to the detector upright.
        model.detectFaces(InputImage.fromBitmap(selfie, 0))
        // Face detection completes asynchronously, so the event is awaited rather than read
        // straight away.
        awaitMain({ event }) { it != null }
        return event
    }

    /**
     * A blank 64x64 bitmap holds no face, so the failure carries 0.
     */
    @Test fun aSelfieWithoutAFaceIsNotSent() =
        assertEquals(ProfileVerificationEvent.FaceDetectionFailed(0), verify(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)))

    // Two people on a grey background, side by side.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aSelfieWithTwoFacesIsNotSent() {
        // The two ovals are the same size, 256 pixels wide (296-40) and 264 tall (372-108). Their
        // centres sit at x 168 and x 472, both at y 240, the vertical middle of the 480-pixel
        // height.
        val selfie = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        // Native graphics mode makes these calls paint real pixels that the detector reads.
        Canvas(selfie).apply {
            drawColor(Color.GRAY)
            val skin = Paint().apply { color = 0xFFE0B090.toInt() }
            drawOval(40f, 108f, 296f, 372f, skin)
            drawOval(344f, 108f, 600f, 372f, skin)
        }
        // Two faces are refused just as zero are, and the event carries the count.
        assertEquals(ProfileVerificationEvent.FaceDetectionFailed(2), verify(selfie))
    }
}
