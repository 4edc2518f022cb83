package com.selvevan.zoe.ui.photos.picker

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.fragment.app.DialogFragment
import androidx.paging.PagingSource
import co.telsaren.feature.FeatureTestKit
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.selvevan.zoe.R
import com.selvevan.zoe.business.repository.PhotoRepository
import com.selvevan.zoe.extensions.InstagramPhotosHandler
import com.selvevan.zoe.business.repository.pagination.FacebookAlbumsPagingSource
import com.selvevan.zoe.business.repository.pagination.FacebookPhotosPagingSource
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.api.CropEntity
import com.selvevan.zoe.ui.photos.CropPhotoActivity
import com.selvevan.zoe.model.entity.view.FacebookAlbum
import com.selvevan.zoe.model.entity.view.FacebookPhoto
import com.selvevan.zoe.model.entity.view.InstagramPhotoView
import com.selvevan.zoe.ui.auth.social.instagram.InstagramLoginActivity
import com.selvevan.zoe.ui.auth.social.instagram.signInToInstagram
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookAlbumPickerActivity
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPickerScreen
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoPickerActivity
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubs.facebook.FacebookGraph
import stubs.instagram.StubInstagram
import java.io.ByteArrayOutputStream
import java.time.Duration
import stubs.host.Host

/** Import photos from Facebook and Instagram against the Graph and Instagram stand-ins: from the photos screen's sources to the crop screen, and Instagram's photo on to the profile. */
@RunWith(RobolectricTestRunner::class)
class FacebookPhotoImportTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val kit = FeatureTestKit().also {
        Host.install()
        FacebookGraph.start()
    }
    private val hosts = mutableListOf<ActivityController<*>>()

    @After fun tearDown() {
        hosts.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AccessToken.setCurrentAccessToken(null)
        stopKoin()
        co.telsaren.feature.forgetKoinComposeDefaults()
    }

    /** A Facebook user with [token] signed in to the SDK. */
    private fun signInToFacebook(token: String) = AccessToken.setCurrentAccessToken(
        AccessToken(token, FacebookSdk.getApplicationId(), "fb-$token", listOf("user_photos"), null, null, null, null, null, null))

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { hosts += it }.setup().get()

    @Test fun aPhotoPickedFromAFacebookAlbumGoesToTheCropScreen() {
        val user = kit.signUp("Ann")
        kit.koin.get<Preferences>().userId = user.value.toInt()
        runBlocking {
            val photos = kit.koin.get<PhotoRepository>()
            val url = photos.getSasForProfilePhoto().sasUrl
            photos.uploadPhoto(url, byteArrayOf(1).toRequestBody("image/jpeg".toMediaType()))
            photos.sendPhoto(false, false, url.split("?")[0], CropEntity(0, 0, 1, 1), null)
        }
        val summer = FacebookGraph.addAlbum("ann-token", "Summer", listOf("https://photos.example/sea.jpg", "https://photos.example/sun.jpg"))
        signInToFacebook("ann-token")
        val profile = open(ProfilePhotosActivity::class.java, ProfilePhotosActivity.newIntent(kit.koin.get()))
        kit.await({ profile.createViewModel().publicPhotos.value.orEmpty().count { it.photo != null } }) { it == 1 }

        // An empty slot opens the sources; the third one is Facebook.
        ProfilePhotosActivity.onPhotoClick(profile, profile.createViewModel().publicPhotos.value!![1], false)
        kit.await({ profile.supportFragmentManager.findFragmentByTag("photo_picker") as DialogFragment? }) { it?.dialog != null }
            .let { (it!!.dialog as AlertDialog).listView.performItemClick(null, 2, 2) }
        val albumsRequest = shadowOf(profile).nextStartedActivityForResult
        assertEquals(FacebookAlbumPickerActivity::class.java.name, albumsRequest.intent.component!!.className)

        // The pickers' Compose screens call these on a tap (the Graph pages they list are read in the tests below).
        val albums = open(FacebookAlbumPickerActivity::class.java, albumsRequest.intent)
        albums.openAlbum(FacebookAlbum(summer, "Summer", "ann-token"))
        val photosRequest = shadowOf(albums).nextStartedActivityForResult
        // With a token the picker asks for no login: the album's photos are the first screen it opens.
        assertEquals(FacebookPhotoPickerActivity::class.java.name, photosRequest.intent.component!!.className)
        val grid = open(FacebookPhotoPickerActivity::class.java, photosRequest.intent)
        assertEquals(FacebookPickerScreen.PhotoGrid(summer, "Summer"), grid.viewModel.value.viewState.value.screenState)
        grid.pickPhoto(FacebookPhoto("https://photos.example/sun.jpg"))
        assertTrue(grid.isFinishing)

        // The picked photo travels back through both pickers to the photos screen, which crops it.
        shadowOf(albums).receiveResult(photosRequest.intent, Activity.RESULT_OK, shadowOf(grid).resultIntent)
        assertTrue(albums.isFinishing)
        shadowOf(profile).receiveResult(albumsRequest.intent, Activity.RESULT_OK, shadowOf(albums).resultIntent)
        val crop = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(CropPhotoActivity::class.java.name, crop.component!!.className)
        assertEquals("https://photos.example/sun.jpg", crop.getStringExtra(CropPhotoActivity.EXTRA_URI))
    }

    /** Under the host's graphics, the album list shows an album's cover: the Graph's album picture leads to its first photo. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun theAlbumListShowsTheAlbumsCover() {
        // A black JPEG that the stand-in serves (as an Instagram post's picture) is the album's first photo.
        val black = ByteArrayOutputStream().also { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        FacebookGraph.addAlbum("cat-token", "Snow", listOf(FacebookGraph.addInstagramPost("https://instagram.example/p/snow/", black), "https://photos.example/ice.jpg"))
        signInToFacebook("cat-token")
        val list = open(FacebookAlbumPickerActivity::class.java, FacebookAlbumPickerActivity.newIntent(kit.koin.get())).window.decorView
        compose.waitUntil(30_000) {
            val cover = runCatching { compose.onNodeWithContentDescription("Snow", useUnmergedTree = true).fetchSemanticsNode().boundsInWindow.center }.getOrNull()
            cover != null && Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888).also { list.draw(Canvas(it)) }.getPixel(cover.x.toInt(), cover.y.toInt()) == Color.BLACK
        }
    }

    /** An album list that loaded offers no retry: no load failed. */
    @Test fun theLoadedAlbumListShowsNoLoadError() {
        FacebookGraph.addAlbum("dee-token", "Hills", listOf("https://photos.example/hill.jpg"))
        signInToFacebook("dee-token")
        open(FacebookAlbumPickerActivity::class.java, FacebookAlbumPickerActivity.newIntent(kit.koin.get()))
        compose.waitUntil(30_000) { compose.onAllNodesWithContentDescription("Hills", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Error loading more albums").assertCountEquals(0)
    }

    /** Under the host's graphics (as the app starts), the posts' pictures are real JPEGs that the crop screen decodes. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aPhotoPickedFromInstagramAfterTheLoginBecomesAProfilePhoto() {
        kit.flags
        kit.koin.get<Preferences>().userId = kit.signUp("Ann").value.toInt()
        StubInstagram.start()
        StubInstagram.addUser("ann", "ann-password", "ig-ann")
        FacebookGraph.addInstagramUser("ig-ann", "ig-90001", listOf("https://instagram.example/p/lake/", "https://instagram.example/p/hill/"))
        val picture = { width: Int -> ByteArrayOutputStream().also { Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray() }
        FacebookGraph.addInstagramPost("https://instagram.example/p/lake/", picture(30))
        val hill = FacebookGraph.addInstagramPost("https://instagram.example/p/hill/", picture(40))
        val profile = open(ProfilePhotosActivity::class.java, ProfilePhotosActivity.newIntent(kit.koin.get()))
        kit.await({ profile.createViewModel().publicPhotos.value }) { !it.isNullOrEmpty() }

        // An empty slot opens the sources; the fourth one is Instagram.
        ProfilePhotosActivity.onPhotoClick(profile, profile.createViewModel().publicPhotos.value!![0], false)
        kit.await({ profile.supportFragmentManager.findFragmentByTag("photo_picker") as DialogFragment? }) { it?.dialog != null }
            .let { (it!!.dialog as AlertDialog).listView.performItemClick(null, 3, 3) }
        val pickerRequest = shadowOf(profile).nextStartedActivityForResult
        assertEquals(InstagramPhotoPickerActivity::class.java.name, pickerRequest.intent.component!!.className)

        // The profile has no Instagram yet: the picker opens the Instagram login, where Ann signs in on stubs/instagram;
        // the picker exchanges the code for her token there, and stubs/backend links it.
        val picker = open(InstagramPhotoPickerActivity::class.java, pickerRequest.intent)
        val loginRequest = kit.await({ shadowOf(picker).nextStartedActivityForResult }) { it != null }
        val login = open(InstagramLoginActivity::class.java, loginRequest.intent)
        signInToInstagram(login, "username=ann&password=ann-password&allow=yes")
        kit.await({ login.isFinishing }) { it }
        shadowOf(picker).receiveResult(loginRequest.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        // Her two posts (whose oEmbed requests the SDK sends as one batch) show as cells of the picker's grid, side by
        // side; a tap on the second hands its photo to the crop screen.
        val grid = picker.binding.recycler
        val cells = kit.await({ (0 until grid.childCount).map { grid.getChildAt(it) } }) { it.size == 2 && it[1].left > 0 }
        assertEquals(listOf(cells[0].top, cells[0].right, 3), listOf(cells[1].top, cells[1].left, Math.round(grid.width / cells[1].width.toFloat())))
        cells[1].performClick()
        assertTrue(picker.isFinishing)
        shadowOf(profile).receiveResult(pickerRequest.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val cropRequest = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(CropPhotoActivity::class.java.name, cropRequest.component!!.className)
        assertEquals(hill, cropRequest.getStringExtra(CropPhotoActivity.EXTRA_URI))

        // The crop screen reads the picture from its URL; its button, found by its word, crops it, and as her first photo
        // it is checked for a face: she goes on without one, and the upload to stubs/backend makes it her profile photo.
        val crop = open(CropPhotoActivity::class.java, cropRequest)
        assertEquals(40 to 30, kit.await({ crop.binding.mViewModel!!.bitmap.value }) { it != null }!!.let { it.width to it.height })
        arrayListOf<View>().also { crop.window.decorView.findViewsWithText(it, crop.getString(R.string.crop_photo_save), View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        kit.await({ crop.supportFragmentManager.findFragmentByTag("face_detection") as DialogFragment? }) { it?.dialog != null }
            .let { (it!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick() }
        kit.await({ crop.isFinishing }) { it }
        shadowOf(profile).receiveResult(cropRequest, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        kit.await({ profile.createViewModel().publicPhotos.value.orEmpty().count { it.photo != null } }) { it == 1 }
    }

    /** Profile Instagram photos without a post URL send no oEmbed request: the picker gets an empty list back. */
    @Test fun instagramPhotosWithoutAPostUrlLoadAsNone() {
        var loaded: List<InstagramPhotoView>? = null
        kit.koin.get<InstagramPhotosHandler>().loadInstagramPhotos(listOf(InstagramPhotoView())) { loaded = it }
        assertEquals(emptyList<InstagramPhotoView>(), loaded)
    }

    private fun <V : Any> load(source: PagingSource<String, V>, after: String? = null) = runBlocking {
        source.load(PagingSource.LoadParams.Append(after ?: "0", 20, false).takeIf { after != null }
            ?: PagingSource.LoadParams.Refresh(null, 20, false))
    }

    @Test fun anAlbumIsReadInPagesOfTwentyUntilItsCursorEnds() {
        val id = FacebookGraph.addAlbum("bea-token", "Trips", List(25) { "https://photos.example/$it.jpg" })
        signInToFacebook("bea-token")
        val source = FacebookPhotosPagingSource(kit.koin.get(), kit.koin.get(), id)
        val first = load(source) as PagingSource.LoadResult.Page
        assertEquals(20, first.data.size)
        val rest = load(source, first.nextKey) as PagingSource.LoadResult.Page
        assertEquals(listOf("https://photos.example/20.jpg", "https://photos.example/24.jpg"), listOf(rest.data.first().url, rest.data.last().url))
        assertNull(rest.nextKey)
    }

    @Test fun albumsAreEmptyWithoutATokenAndAnErrorWithARejectedOne() {
        val source = FacebookAlbumsPagingSource(kit.koin.get(), kit.koin.get())
        assertEquals(emptyList<Any>(), (load(source) as PagingSource.LoadResult.Page).data)
        signInToFacebook("unknown-token")
        assertTrue(load(source) is PagingSource.LoadResult.Error)
    }
}
