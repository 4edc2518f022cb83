/*
 * Runs the private photos access screen end to end on a FeatureTestKit whose Koin graph talks to
 * the backend. signUp creates and stores a signed-in user through the app's own repositories, and
 * like sends a liking swipe over raw HTTP. Two users like each other before the activity opens.
 * The test then waits for the first row's switch, taps it, and checks both the confirmation
 * snackbar and the item's access flag.
 */
package com.selvevan.zoe.ui.preferences

import android.view.ViewGroup
import android.widget.TextView
import co.telsaren.feature.FeatureTestKit
import com.google.android.material.switchmaterial.SwitchMaterial
import com.selbevan.core.data.AuthRepository
import com.selbevan.core.data.ProfileRepository
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityPrivatePhotosAccessBinding
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import stubs.host.Host

/** Private photos access list, as Settings opens it, against stubs/backend: a match is listed and switched to see the private photos. */
@RunWith(RobolectricTestRunner::class)
class PrivatePhotosAccessScreenTest {
    @After fun tearDown() = stopKoin()

    /**
     * Host.install() runs while the kit is built, before any test body.
     */
    private val kit = FeatureTestKit().also { Host.install() }

    /**
     * Posts one swipe with like = true for id, sent as the holder of token. The response is closed
     * without being read.
     */
    private fun like(token: String, id: Long) = OkHttpClient().newCall(Request.Builder().url(kit.koin.get<com.selvevan.core.ApplicationProperties>().serverAddress + "swipes")
        .post(JSONObject().put("swipes", JSONArray().put(JSONObject().put("id", id).put("like", true))).toString().toRequestBody("application/json".toMediaType()))
        .header("Authorization", "Bearer $token").build()).execute().close()

    /**
     * Stores each new user as the signed-in one. Ann is stored last, and the list then shows Eve,
     * her match.
     */
    private fun signUp(name: String) = runBlocking {
        val email = "${UUID.randomUUID()}@example.com"
        kit.koin.get<AuthRepository>().signUpWithEmail(email, name, "secret1", "1990-04-02", "en", "d1", null).also {
            kit.koin.get<ProfileRepository>().storeSignedInUser(it.id, name, it.authToken, email)
        }
    }

    @Test fun aMatchIsGrantedAccess() {
        val eve = signUp("Eve")
        val ann = signUp("Ann")
        // The likes in both directions make the match that the screen lists.
        like(ann.authToken.accessToken, eve.id.value)
        like(eve.authToken.accessToken, ann.id.value)

        val activity = Robolectric.buildActivity(PrivatePhotosAccessActivity::class.java, PrivatePhotosAccessActivity.newIntent(kit.koin.get())).setup().get()
        val list = (activity.getBinding() as ActivityPrivatePhotosAccessBinding).rvConversations
        // The switch is taken as child 2 of the first row, and the wait ends once that view
        // exists.
        val row = kit.await({ (list.getChildAt(0) as ViewGroup?)?.getChildAt(2) as SwitchMaterial? }) { it != null }
        assertEquals("Eve", activity.createViewModel().items.value!!.single().name)

        row!!.performClick()
        // The snackbar showing successfully_changed marks the change as accepted before the flag
        // is read.
        kit.await({ activity.findViewById<TextView?>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }) { it == activity.getString(R.string.successfully_changed) }
        assertEquals(true, activity.createViewModel().items.value!!.single().access.value)
    }
}
