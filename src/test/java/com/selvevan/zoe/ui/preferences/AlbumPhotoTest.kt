/*
 * Seeds one album photo for a new user through PhotoRepository, opens the album screen, taps the
 * photo and builds the detail activity from the intent the tap started. It then drives the
 * detail's options dialog: the first option opens the caption editor, whose result must reach the
 * album's list, and the second deletes the photo. Both activities stay alive, so each change made
 * on the detail screen is checked in the album's view model.
 */
package com.selvevan.zoe.ui.preferences

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.appbar.MaterialToolbar
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.R
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.databinding.ActivityAlbumPhotoBinding
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.api.CropEntity
import com.selvevan.zoe.ui.photos.CaptionPhotoActivity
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

/** An album photo opened from the album: its caption is edited and the photo deleted on stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class AlbumPhotoTest {
    @After fun tearDown() = stopKoin()

    /**
     * The kit is built, and storage installed, when the test instance is created, before the test
     * body runs.
     */
    private val kit = FeatureTestKit().also {
        // The album's photo picker keeps camera photos in the cache, which needs mounted storage.
        Host.install()
    }

    /**
     * Opens the toolbar's more action, waits until the fragment tagged "album_photo_options" has
     * shown its dialog, then clicks the list item at index; the position doubles as the item id.
     */
    private fun AlbumPhotoActivity.pickOption(index: Int) {
        findViewById<MaterialToolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_more, 0)
        kit.await({ supportFragmentManager.findFragmentByTag("album_photo_options") as DialogFragment? }) { it?.dialog != null }
            .let { (it!!.dialog as AlertDialog).listView.performItemClick(null, index, index.toLong()) }
    }

    @Test fun aTappedAlbumPhotoGetsANewCaptionAndIsDeleted() {
        // The signed-up user's id comes back as a string value and is stored as an Int, so the
        // repository calls below act for that user.
        kit.koin.get<Preferences>().userId = kit.signUp("Ann").value.toInt()
        runBlocking {
            val photos = kit.koin.get<PhotoRepository>()
            val url = photos.getSasForProfilePhoto().sasUrl
            photos.uploadPhoto(url, byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
            // The photo is sent under the SAS URL with its query string cut off at the first "?",
            // with the caption "Beach" that the detail screen must show.
            photos.sendPhoto(false, true, url.split("?")[0], CropEntity(0, 0, 1, 1), "Beach")
        }
        val album = Robolectric.buildActivity(AlbumPhotosActivity::class.java, AlbumPhotosActivity.newIntent(kit.koin.get())).setup().get()
        // The album must list exactly one photo before its first row is tapped.
        kit.await({ album.viewModel.value.photos.value }) { it?.size == 1 }
        kit.await({ album.binding.rvConversations.getChildAt(0) }) { it != null }!!.performClick()

        // nextStartedActivity consumes the intent the tap started, and the detail activity is
        // built from it.
        val opened = shadowOf(album).nextStartedActivity
        val detail = Robolectric.buildActivity(AlbumPhotoActivity::class.java, opened).setup().get()
        assertEquals("Beach", (detail.getBinding() as ActivityAlbumPhotoBinding).tvCaption.text.toString())

        // The caption editor opens with the current caption; its answer is saved and reaches the album.
        detail.pickOption(0)
        val editor = shadowOf(detail).nextStartedActivityForResult
        assertEquals(CaptionPhotoActivity::class.java.name, editor.intent.component!!.className)
        assertEquals("Beach", editor.intent.getStringExtra("caption"))
        // The editor's answer is delivered as an OK result carrying the new caption under the same
        // "caption" key the editor was opened with.
        shadowOf(detail).receiveResult(editor.intent, Activity.RESULT_OK, Intent().putExtra("caption", "Sunset"))
        kit.await({ album.viewModel.value.photos.value?.singleOrNull()?.caption }) { it == "Sunset" }

        // Deleting closes the photo and empties the album.
        detail.pickOption(1)
        // Deleting must first finish the detail screen and then leave the album's list null or
        // empty.
        kit.await({ detail.isFinishing }) { it }
        kit.await({ album.viewModel.value.photos.value }) { it.isNullOrEmpty() }
        // Remaining posted work is run before tearDown stops Koin.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
