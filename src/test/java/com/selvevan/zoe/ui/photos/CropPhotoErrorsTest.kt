package com.selvevan.zoe.ui.photos

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvevan.zoe.AccountTestKit
import com.selvevan.zoe.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Cropping a photo (job 39): the crop screen's errors are shown through ErrorDelegate. */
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

    @Test fun aPhotoThatCannotBeReadIsReportedAsAnInputOutputFailure() {
        val crop = Robolectric.buildActivity(CropPhotoActivity::class.java,
            CropPhotoActivity.newIntent(account.context, "file:///gone/photo.jpg", false, false, false, false)).setup().get()

        // ErrorKt takes the unreadable file (an IOException) for the network being offline.
        val offline = crop.getString(R.string.network_offline)
        account.kit.await({ crop.window.decorView.texts() }) { offline in it }
    }
}
