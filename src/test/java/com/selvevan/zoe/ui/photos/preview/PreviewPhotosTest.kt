/*
 * Robolectric test of the photo preview reached from a match's profile. Ann signs up through the
 * kit and stays its signed-in user. Bob is created with plain OkHttp calls to the server address
 * from ApplicationProperties, so the kit's session stays Ann's. Bob uploads two captioned album
 * photos, and each user likes the other. The test then opens Bob's profile as Ann, taps his second
 * album photo and builds PreviewPhotosActivity from the intent that tap started. The helpers stack
 * as call under post under like, with albumPhoto calling the server directly as well.
 */
package com.selvevan.zoe.ui.photos.preview

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import co.telsaren.feature.FeatureTestKit
import com.selvevan.analytics.AnalyticsEvent.ProfileDetailOpen
import com.selvevan.core.AccessTokenProvider
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ItemPreviewPhotoBinding
import com.selvevan.zoe.model.entity.view.UserDetailItemView
import com.selvevan.zoe.ui.profile.UserDetailActivity
import com.selvevan.zoe.ui.profile.UserDetailFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import stubs.host.Host

/** Photo preview: a photo tapped in a match's album opens full screen at that photo, with its caption readable on the black page. */
@RunWith(RobolectricTestRunner::class)
class PreviewPhotosTest {
    /**
     * Stops Koin's global context so the next test's kit can start its own.
     */
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()

    /**
     * A null token sends no Authorization header, which the sign-up call relies on.
     */
    private fun call(method: String, path: String, body: String, token: String?, type: String = "application/json"): String {
        val request = Request.Builder().url(kit.koin.get<ApplicationProperties>().serverAddress + path)
            .method(method, body.toRequestBody(type.toMediaType())).apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        // use closes the response; body!! throws if the response has none.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /**
     * Throws JSONException if the reply is not a JSON object.
     */
    private fun post(path: String, body: JSONObject, token: String?) = JSONObject(call("POST", path, body.toString(), token))

    /**
     * Sends one swipe in the batch, e.g. {"swipes":[{"id":7,"like":true}]} for id 7.
     */
    private fun like(id: Long, token: String?) =
        post("swipes", JSONObject().put("swipes", JSONArray().put(JSONObject().put("id", id).put("like", true))), token)

    /** Bob puts a photo into his album the way the app uploads one: a pre-signed URL, the file, then the photo. */
    private fun albumPhoto(token: String, caption: String) {
        // A GET (the builder's default) with Bob's token returns the URL to upload to.
        val url = JSONObject(OkHttpClient().newCall(Request.Builder().url(kit.koin.get<ApplicationProperties>().serverAddress + "account/photos/pre-signed-url")
            .header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }).getString("pre_signed_url")
        // The file goes straight to that URL without a token; the response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(url).put("jpeg".toRequestBody("image/jpeg".toMediaType())).build()).execute().close()
        // Registers the same URL as an album photo carrying the caption.
        post("account/photos", JSONObject().put("photo_url", url).put("is_album", true).put("caption", caption), token)
    }

    @Test fun aPhotoTappedInAMatchsAlbumOpensFullScreenAtThatPhoto() {
        val ann = kit.signUp("Ann")
        // A random email keeps each run's sign-up unique.
        val bob = post("sign-up/email", JSONObject().put("email", "${UUID.randomUUID()}@example.com").put("name", "Bob")
            .put("password", "secret1").put("birthday", "1990-04-02T00:00:00Z").put("locale", "en")
            .put("device_name", "robolectric").put("device_id", "d1"), null)
        // Bob's own token, used for his uploads and his like.
        val bobsToken = bob.getString("access_token")
        // Upload order matters: the second photo, "On the hill", is the one tapped below.
        albumPhoto(bobsToken, "At the lake")
        albumPhoto(bobsToken, "On the hill")
        // Bob likes Ann, then Ann likes Bob with the kit's token, which makes them a match.
        like(ann.value, bobsToken)
        like(bob.getLong("id"), kit.koin.get<AccessTokenProvider>().accessToken)
        // Installed only after the HTTP setup, right before the activity is built.
        Host.install()
        val profile = Robolectric.buildActivity(UserDetailActivity::class.java,
            UserDetailActivity.newIntent(kit.koin.get(), bob.getLong("id"), ProfileDetailOpen.Origin.Chat, false)).setup().get()
        // The profile is a fragment inside the activity's profile_container.
        val fragment = profile.supportFragmentManager.findFragmentById(R.id.profile_container) as UserDetailFragment

        // The album row of Bob's profile; Ann taps its second photo.
        val album = kit.await({ fragment.infoAdapter.currentList.filterIsInstance<UserDetailItemView.PhotosViewPager>().firstOrNull() }) { it != null }!!
        // Index 1 is the second uploaded photo.
        album.onClick(album.photos[1])

        // The intent the tap started, which carries the photos and the tapped position.
        val intent = shadowOf(profile).nextStartedActivity
        val preview = Robolectric.buildActivity(PreviewPhotosActivity::class.java, intent).setup().get()
        // Position 1 shows the preview opened at the tapped photo, not the first one.
        assertEquals(1, preview.binding.vpPhotos.currentItem)
        // The pager may hold neighbouring pages, so the page is picked by its bound item; single
        // fails on zero or several matches.
        val page = (0 until preview.binding.vpPhotos.childCount).map { DataBindingUtil.getBinding<ItemPreviewPhotoBinding>(preview.binding.vpPhotos.getChildAt(it))!! }
            .single { it.mItem == preview.adapter.items[1] }
        // The caption must be the tapped photo's own.
        assertEquals("On the hill", page.tvCaption.text.toString())
        assertEquals(View.VISIBLE, page.tvCaption.visibility)
        assertEquals(View.VISIBLE, page.photoView.visibility)
        // The page is black: the caption, and a private photo's title and description, are light.
        listOf(page.tvCaption, page.root.findViewById<TextView>(R.id.tv_private_title), page.tvPrivateDescription)
            .forEach { assertTrue(Color.luminance(it!!.currentTextColor) > 0.5f) }
    }
}
