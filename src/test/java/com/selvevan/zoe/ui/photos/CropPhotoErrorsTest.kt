package com.selvevan.zoe.ui.photos

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvevan.zoe.AccountTestKit
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.freeze.FreezeActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Cropping and uploading a photo: the crop screen reads the picked photo, and its errors go through ErrorDelegate, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class CropPhotoErrorsTest {
    @After fun tearDown() {
        account.forgetWorkManager()
        stopKoin()
    }

    private val account = AccountTestKit().apply { signIn(signUpByEmail()) }

    private fun View.texts(): List<CharSequence> = when (this) {
        is TextView -> listOf(text)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Under the host's graphics (as the app starts), the picked photo is decoded from its file. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aPickedPhotoIsReadForCropping() {
        val photo = File(account.context.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val crop = Robolectric.buildActivity(CropPhotoActivity::class.java,
            CropPhotoActivity.newIntent(account.context, Uri.fromFile(photo).toString(), false, false, false, false)).setup().get()

        val bitmap = account.kit.await({ crop.binding.mViewModel!!.bitmap.value }) { it != null }!!
        assertEquals(40 to 30, bitmap.width to bitmap.height)
    }

    @Test fun aPhotoThatCannotBeReadIsReportedAsAnInputOutputFailure() {
        val crop = Robolectric.buildActivity(CropPhotoActivity::class.java,
            CropPhotoActivity.newIntent(account.context, "file:///gone/photo.jpg", false, false, false, false)).setup().get()

        // ErrorKt takes the unreadable file (an IOException) for the network being offline.
        val offline = crop.getString(R.string.network_offline)
        account.kit.await({ crop.window.decorView.texts() }) { offline in it }
    }

    @Test fun aFrozenAccountsUploadOpensTheFreezeScreen() {
        val crop = Robolectric.buildActivity(CropPhotoActivity::class.java,
            CropPhotoActivity.newIntent(account.context, "file:///gone/photo.jpg", false, false, false, false)).setup().get()
        account.http("PUT", "account/freeze", JSONObject().put("freeze", true))

        // What the crop view hands back once the user has cropped.
        crop.onBitmapCroppedListener(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))

        val next = account.kit.await({ shadowOf(crop).peekNextStartedActivity() }) { it != null }
        assertEquals(FreezeActivity::class.java.name, next.component!!.className)
    }
}
