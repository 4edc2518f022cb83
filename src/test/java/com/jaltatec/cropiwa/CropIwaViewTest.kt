package com.jaltatec.cropiwa

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import co.telsaren.feature.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Crop a photo: the crop view cuts out what lies under its frame. */
@RunWith(RobolectricTestRunner::class)
class CropIwaViewTest {
    @After fun tearDown() = stopKoin()

    @Test fun cropTakesThePartUnderTheFrame() {
        // 2000x1000: red left half, blue right half. Covering the 800px frame shows it at 1600x800,
        // so the frame sees the middle 1000x1000 of the image: half red, half blue.
        val image = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888)
        for (x in 0 until 2000) for (y in 0 until 1000 step 100) image.setPixel(x, y, if (x < 1000) Color.RED else Color.BLUE)
        val view = CropIwaView(Robolectric.buildActivity(Activity::class.java).get())
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 1000)
        view.setImage(image)
        var cropped: Bitmap? = null
        view.crop(image, object : OnCroppedListener {
            override fun onBitmapCroppedListener(croppedBitmap: Bitmap) { cropped = croppedBitmap }
            override fun onCropFailed(e: Throwable) = throw e
        })
        val result = awaitMain({ cropped }) { it != null }!!
        assertEquals(1000 to 1000, result.width to result.height)
        assertEquals(Color.RED to Color.BLUE, result.getPixel(250, 0) to result.getPixel(750, 0))
    }
}
