package com.selvevan.zoe.ui.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.telsaren.feature.FeatureTestKit
import com.selvevan.analytics.AnalyticsEvent.ProfileDetailOpen
import com.selvevan.core.AccessTokenProvider
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.FragmentUserDetailBindingImpl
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

/** View another user's profile (job 29): a match's profile, opened as the navigator opens it, comes from stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class UserDetailTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()

    private fun post(path: String, body: JSONObject, token: String? = null): JSONObject {
        val request = Request.Builder().url(kit.koin.get<ApplicationProperties>().serverAddress + path).post(body.toString().toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    private fun like(id: Long, token: String?) =
        post("swipes", JSONObject().put("swipes", JSONArray().put(JSONObject().put("id", id).put("like", true))), token)

    /** Bob signs up and (unless told otherwise) matches the signed-in Ann; the screen opens on Bob's profile. */
    private fun bobsProfile(origin: ProfileDetailOpen.Origin, matched: Boolean = true): UserDetailFragment {
        val ann = kit.signUp("Ann")
        val bob = post("sign-up/email", JSONObject().put("email", "${UUID.randomUUID()}@example.com").put("name", "Bob")
            .put("password", "secret1").put("birthday", "1990-04-02T00:00:00Z").put("locale", "en")
            .put("device_name", "robolectric").put("device_id", "d1"))
        if (matched) {
            like(ann.value, bob.getString("access_token"))
            like(bob.getLong("id"), kit.koin.get<AccessTokenProvider>().accessToken)
        }
        Host.install()
        val intent = UserDetailActivity.newIntent(kit.koin.get(), bob.getLong("id"), origin, false)
        val activity = Robolectric.buildActivity(UserDetailActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.profile_container) as UserDetailFragment
    }

    @Test fun aMatchsProfileOpenedFromTheChatShowsTheirNameWithoutLikeButtons() {
        val fragment = bobsProfile(ProfileDetailOpen.Origin.Chat)

        kit.await({ drawnRowTexts(fragment.binding.rvInfo) }) { "Bob" in it }
        assertEquals(View.GONE, fragment.binding.likesButtons.visibility)
    }

    @Test fun aProfileFromTheSwipesOfSomeoneNotMatchedShowsTheirName() {
        val fragment = bobsProfile(ProfileDetailOpen.Origin.Swiping, matched = false)

        kit.await({ drawnRowTexts(fragment.binding.rvInfo) }) { "Bob" in it }
    }

    @Test fun aLikeOnAProfileOpenedFromTheSwipesIsHandedBackToTheCaller() {
        val fragment = bobsProfile(ProfileDetailOpen.Origin.Swiping)
        kit.await({ fragment.binding.likesButtons.visibility }) { it == View.VISIBLE }

        // The like button inside btnLike.
        (fragment.binding as FragmentUserDetailBindingImpl).mboundView11.performClick()

        val activity = fragment.requireActivity()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(fragment.viewModel.userId, shadowOf(activity).resultIntent.getLongExtra("extra_profile_id", -1))
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("extra_profile_like", false))
    }

    /** Flagging reaches stubs/backend, and the screen confirms it. */
    @Test fun aFlaggedProfileIsConfirmed() {
        val fragment = bobsProfile(ProfileDetailOpen.Origin.Chat)
        kit.await({ fragment.infoAdapter.currentList }) { it.isNotEmpty() }

        // The flag button under the profile.
        (fragment.binding as FragmentUserDetailBindingImpl).mboundView7.performClick()

        val event = kit.await({ fragment.viewModel.events.value }) { it is UserDetailEvent.HideProgressAndShowToast }
        assertEquals("The user's content was flagged", (event as UserDetailEvent.HideProgressAndShowToast).message)
    }
}

/** The texts of the list's rows as laid out on screen: only rows that the list drew, with a size, count. */
fun drawnRowTexts(list: RecyclerView): List<String> =
    (0 until list.childCount).map { list.getChildAt(it) }.filter { it.width > 0 && it.height > 0 }.flatMap { texts(it) }

private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
