/*
 * Opens profile detail editors through their own newIntent functions and sets a value on their
 * data-bound view models. It saves, waits for the activity to finish with RESULT_OK, and reads the
 * result back from the server with OkHttp. One test picks an eye colour, one types an Instagram
 * handle, and one changes the e-mail and then logs in with it. saveText is the shared path through
 * the text editor, and me fetches profiles/me with the bearer token kit holds after sign-up.
 */
package com.selvevan.zoe.ui.profiledetail

import android.app.Activity
import co.telsaren.feature.FeatureTestKit
import com.selvevan.core.AccessTokenProvider
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.enums.ProfileDetail
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host

/** Edit profile: a detail picked on its editor is saved to the profile on stubs/backend and the editor closes. */
@RunWith(RobolectricTestRunner::class)
class ProfileDetailTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()

    @Test fun aPickedDetailIsSavedAndTheEditorCloses() {
        kit.signUp("Ann")
        Host.install()
        val intent = ProfileDetailSingleActivity.newIntent(kit.koin.get(), ProfileDetail.Eyes, null)
        val activity = Robolectric.buildActivity(ProfileDetailSingleActivity::class.java, intent).setup().get()
        val model = activity.binding.mViewModel!!

        // The option is selected by the same key the server then stores under personal.eyes.
        model.listener.select("green")
        model.onSaveClick()

        // Saving is asynchronous, so the test waits for the editor to finish before reading the
        // result.
        kit.await({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val request = Request.Builder().url(kit.koin.get<ApplicationProperties>().serverAddress + "profiles/me")
            .header("Authorization", "Bearer ${kit.koin.get<AccessTokenProvider>().accessToken}").build()
        // The reply is parsed as JSON; a missing body fails at the !!.
        val me = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        assertEquals("green", me.getJSONObject("personal").getString("eyes"))
    }

    /** Opens the text editor of a detail as the app's navigator does and saves [value]; the editor closes. */
    private fun saveText(detail: ProfileDetail, shown: String?, allowEmpty: Boolean, value: String) {
        Host.install()
        val intent = ProfileDetailSingleInputActivity.newIntent(kit.koin.get(), detail, shown, allowEmpty)
        val activity = Robolectric.buildActivity(ProfileDetailSingleInputActivity::class.java, intent).setup().get()
        val model = activity.binding.mViewModel!!
        // The content is set on the view model directly, not typed into a view.
        model.content.value = value
        model.onSaveClick()
        kit.await({ activity.isFinishing }) { it }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Reads the profile as the server holds it now, not from any cache in the app.
     */
    private fun me(): JSONObject {
        val request = Request.Builder().url(kit.koin.get<ApplicationProperties>().serverAddress + "profiles/me")
            .header("Authorization", "Bearer ${kit.koin.get<AccessTokenProvider>().accessToken}").build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Social handles: a handle typed on its editor (from the edit profile hub) is saved to the profile. */
    @Test fun aSocialHandleIsSaved() {
        kit.signUp("Ann")

        saveText(ProfileDetail.Instagram, null, true, "ann.pics")

        assertEquals("ann.pics", me().getJSONObject("social").getString("instagram"))
    }

    /** Change e-mail (settings): the new address alone is saved, and the account signs in with it. */
    @Test fun aNewEmailIsSaved() {
        kit.signUp("Ann")
        val email = "${java.util.UUID.randomUUID()}@example.com"

        // The current address is fetched from the server first and passed as the shown value.
        saveText(ProfileDetail.Email, me().optString("email"), false, email)

        val login = Request.Builder().url(kit.koin.get<ApplicationProperties>().serverAddress + "login/email")
            .post(JSONObject().put("email", email).put("password", "secret1").put("device_id", "d1").toString().toRequestBody()).build()
        // A 200 from the login with the new address and the sign-up password shows the server
        // moved the account to it.
        assertEquals(200, OkHttpClient().newCall(login).execute().use { it.code })
    }
}
