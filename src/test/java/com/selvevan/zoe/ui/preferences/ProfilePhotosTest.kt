package com.selvevan.zoe.ui.preferences

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.model.UserId
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.api.CropEntity
import com.selvevan.zoe.ui.photos.CropPhotoActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Manage profile photos against stubs/backend: the grids follow the profile, a photo is deleted, a picked one goes to the crop screen. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotosTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit().also {
        // The picker keeps camera photos in the cache, which needs mounted storage.
        Host.install()
    }

    /** Signs up and uploads [count] photos the way the crop screen does: pre-signed URL, upload, then the photo. */
    private fun userWithPhotos(count: Int): UserId {
        val user = kit.signUp("Ann")
        kit.koin.get<Preferences>().userId = user.value.toInt()
        val photos = kit.koin.get<PhotoRepository>()
        runBlocking {
            repeat(count) {
                val url = photos.getSasForProfilePhoto().sasUrl
                photos.uploadPhoto(url, byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
                photos.sendPhoto(false, false, url.split("?")[0], CropEntity(0, 0, 1, 1), null)
            }
        }
        return user
    }

    private fun (ProfilePhotosActivity).photoCount() = createViewModel().publicPhotos.value.orEmpty().count { it.photo != null }

    @Test fun photosAreListedAndOneIsDeleted() {
        userWithPhotos(2)
        val activity = Robolectric.buildActivity(ProfilePhotosActivity::class.java, ProfilePhotosActivity.newIntent(kit.koin.get())).setup().get()
        kit.await({ activity.photoCount() }) { it == 2 }
        // Six public slots, three private ones; the empty ones open the picker.
        assertEquals(6, activity.createViewModel().publicPhotos.value!!.size)
        assertEquals(3, activity.createViewModel().privatePhotos.value!!.size)

        ProfilePhotosActivity.onPhotoClick(activity, activity.createViewModel().publicPhotos.value!![0], false)
        kit.await({ activity.supportFragmentManager.findFragmentByTag("photo_delete") as DialogFragment? }) { it?.dialog != null }
            .let { (it!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }

        kit.await({ activity.photoCount() }) { it == 1 }
        // The last public photo cannot be deleted: a tap only toggles the hint.
        ProfilePhotosActivity.onPhotoClick(activity, activity.createViewModel().publicPhotos.value!![0], false)
        assertEquals(true, activity.createViewModel().showDeleteInfo.value)
    }

    @Test fun aPhotoPickedForThePrivateGridGoesToTheCropScreen() {
        userWithPhotos(1)
        val activity = Robolectric.buildActivity(ProfilePhotosActivity::class.java, ProfilePhotosActivity.newIntent(kit.koin.get())).setup().get()
        kit.await({ activity.photoCount() }) { it == 1 }

        // An empty private slot opens the sources; the library's answer comes back to the picker.
        ProfilePhotosActivity.onPhotoClick(activity, activity.createViewModel().privatePhotos.value!![0], true)
        kit.await({ activity.supportFragmentManager.findFragmentByTag("photo_picker") as DialogFragment? }) { it?.dialog != null }
            .let { (it!!.dialog as AlertDialog).listView.performItemClick(null, 1, 1) }
        val library = kit.await({ shadowOf(activity).nextStartedActivityForResult }) { it != null }
        assertEquals(Intent.ACTION_GET_CONTENT, library.intent.action)
        shadowOf(activity).receiveResult(library.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/picked/7")))

        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CropPhotoActivity::class.java.name, crop.component!!.className)
        assertEquals("content://media/picked/7", crop.getStringExtra(CropPhotoActivity.EXTRA_URI))
        assertEquals(true, crop.getBooleanExtra(CropPhotoActivity.EXTRA_IS_PRIVATE, false))
        assertEquals(false, crop.getBooleanExtra(CropPhotoActivity.EXTRA_DETECT_FACES, true))
    }
}
