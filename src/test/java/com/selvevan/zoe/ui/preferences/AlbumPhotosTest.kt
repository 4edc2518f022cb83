/*
 * Exercises the album screen against stubs/backend with two flows that both end in
 * CropPhotoActivity. The first seeds a captioned photo through PhotoRepository, waits for it in
 * the view model, then uses the toolbar's add action and the library source, answering with a
 * content URI. The second starts with no photos and camera permission granted, waits for the empty
 * state, and uses the empty screen's button and the camera source. Each source is chosen by its
 * position in the "photo_picker" dialog's list, and the outgoing intents are read and answered
 * through Robolectric's activity shadow.
 */
package com.selvevan.zoe.ui.preferences

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.R
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.databinding.LayoutEmptyScreenBinding
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.api.CropEntity
import com.selvevan.zoe.ui.photos.CropPhotoActivity
import com.selvevan.zoe.ui.view.StateWrapperView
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

/** The private album against stubs/backend: its photos are listed, and a picked or taken photo is cropped for the album. */
@RunWith(RobolectricTestRunner::class)
class AlbumPhotosTest {
    @After fun tearDown() = stopKoin()

    /**
     * Built when the test instance is created, before either test body.
     */
    private val kit = FeatureTestKit().also {
        // The picker keeps camera photos in the cache, which needs mounted storage.
        Host.install()
    }

    @Test fun albumPhotosAreListedAndAPickedPhotoIsCroppedForTheAlbum() {
        // The new user's id is stored before the repository is used, so the uploaded photo belongs
        // to this user.
        val user = kit.signUp("Ann")
        kit.koin.get<Preferences>().userId = user.value.toInt()
        val photos = kit.koin.get<PhotoRepository>()
        runBlocking {
            val url = photos.getSasForProfilePhoto().sasUrl
            photos.uploadPhoto(url, byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
            // The sent URL is the SAS URL up to its first "?", with the caption "Beach" that the
            // list must show.
            photos.sendPhoto(false, true, url.split("?")[0], CropEntity(0, 0, 1, 1), "Beach")
        }
        val activity = Robolectric.buildActivity(AlbumPhotosActivity::class.java, AlbumPhotosActivity.newIntent(kit.koin.get())).setup().get()
        // await hands back the list once it holds exactly one photo, so the [0] index and !! below
        // are safe only after that wait.
        val album = kit.await({ activity.viewModel.value.photos.value }) { it?.size == 1 }
        assertEquals("Beach", album!![0].caption)

        // The toolbar's add action opens the sources; the library's answer comes back to the picker.
        activity.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_add_photo, 0)
        // Item 1 of the picker's list is the library; the dialog is clicked only once the fragment
        // has shown it.
        kit.await({ activity.supportFragmentManager.findFragmentByTag("photo_picker") as DialogFragment? }) { it?.dialog != null }
            .let { (it!!.dialog as AlertDialog).listView.performItemClick(null, 1, 1) }
        val library = kit.await({ shadowOf(activity).nextStartedActivityForResult }) { it != null }
        // The library answers with a content URI as the result's data; the crop screen must
        // receive that same URI as a string.
        shadowOf(activity).receiveResult(library.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/picked/8")))

        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(CropPhotoActivity::class.java.name, crop.component!!.className)
        assertEquals("content://media/picked/8", crop.getStringExtra(CropPhotoActivity.EXTRA_URI))
        // The album flag must be set, with false as the default, so an intent without the extra
        // fails the check.
        assertEquals(true, crop.getBooleanExtra(CropPhotoActivity.EXTRA_IS_ALBUM_ID, false))
    }

    @Test fun anEmptyAlbumOffersToAddAPhotoAndTheCameraPhotoIsCropped() {
        kit.koin.get<Preferences>().userId = kit.signUp("Ann").value.toInt()
        // Camera permission is granted before the activity starts, so picking the camera goes
        // straight to the capture intent.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(AlbumPhotosActivity::class.java, AlbumPhotosActivity.newIntent(kit.koin.get())).setup().get()
        // The state wrapper is taken as the root view's second child; the test waits until its
        // current state is "empty".
        val state = (activity.binding.root as ViewGroup).getChildAt(1) as StateWrapperView
        kit.await({ state.currentState }) { it == "empty" }

        // The empty screen's button opens the sources; the camera writes to a file of the app's FileProvider.
        (0 until state.childCount).firstNotNullOf { DataBindingUtil.getBinding<LayoutEmptyScreenBinding>(state.getChildAt(it)) }.btnPrimary.performClick()
        kit.await({ activity.supportFragmentManager.findFragmentByTag("photo_picker") as DialogFragment? }) { it?.dialog != null }
            .let { (it!!.dialog as AlertDialog).listView.performItemClick(null, 0, 0) }
        val camera = kit.await({ shadowOf(activity).nextStartedActivityForResult }) { it != null }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.selvevan.zoe.fileprovider", output.authority)
        // The camera's result has no data, so the crop screen can only get the URI from the
        // EXTRA_OUTPUT the picker passed to the camera, which the last check compares.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)

        assertEquals(output.toString(), shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra(CropPhotoActivity.EXTRA_URI))
    }
}
