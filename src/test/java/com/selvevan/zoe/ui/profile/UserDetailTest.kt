/*
 * Each test here has Ann sign up through kit and Bob sign up with raw HTTP calls. Bob's profile
 * can be edited with his token, and the two can like each other to match. The test then opens
 * UserDetailActivity for Bob and inspects the UserDetailFragment in profile_container. post sends
 * JSON with OkHttp, with an optional bearer token, and bobsProfile builds on it. The view helpers
 * at the end walk the view tree for texts, their on-screen rectangles and all descendant views.
 * The checks cover Bob's name, the like buttons per origin, the like handed back, layout order and
 * overlap, square album photos, and the flag confirmation.
 */
package com.selvevan.zoe.ui.profile

import android.app.Activity
import android.graphics.Rect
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
import com.selvevan.zoe.ui.view.SquareImageView
import com.selvevan.zoe.ui.view.WrapContentHeightViewPager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import stubs.host.Host

/** View another user's profile: a match's profile, opened as the navigator opens it, comes from stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class UserDetailTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit()

    /**
     * A relative path is joined to serverAddress, while a full URL passes through unchanged, as
     * the pre-signed photo URL needs. A null body sends none, as the GET call below needs.
     */
    private fun post(path: String, body: JSONObject?, token: String? = null, method: String = "POST"): JSONObject {
        val url = if (path.startsWith("http")) path else kit.koin.get<ApplicationProperties>().serverAddress + path
        val request = Request.Builder().url(url).method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        // An empty response reads as an empty JSON object. The status code is not checked, so an
        // error reply returns whatever JSON it carries.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string().ifEmpty { "{}" }) }
    }

    /**
     * Likes the user with id as a one-item swipes batch, sent with the given token.
     */
    private fun like(id: Long, token: String?) =
        post("swipes", JSONObject().put("swipes", JSONArray().put(JSONObject().put("id", id).put("like", true))), token)

    /** Bob signs up (and edits his profile with his token) and, unless told otherwise, matches the signed-in Ann; the screen opens on Bob's profile. */
    private fun bobsProfile(origin: ProfileDetailOpen.Origin, matched: Boolean = true, edit: (token: String) -> Unit = {}): UserDetailFragment {
        val ann = kit.signUp("Ann")
        // A random UUID address gives each run a fresh account.
        val bob = post("sign-up/email", JSONObject().put("email", "${UUID.randomUUID()}@example.com").put("name", "Bob")
            .put("password", "secret1").put("birthday", "1990-04-02T00:00:00Z").put("locale", "en")
            .put("device_name", "robolectric").put("device_id", "d1"))
        // edit runs with Bob's token before the likes and before the screen opens, so the screen
        // loads the edited profile.
        edit(bob.getString("access_token"))
        if (matched) {
            // Bob likes Ann with his own token, then Ann likes Bob with the token kit holds for
            // her.
            like(ann.value, bob.getString("access_token"))
            like(bob.getLong("id"), kit.koin.get<AccessTokenProvider>().accessToken)
        }
        Host.install()
        val intent = UserDetailActivity.newIntent(kit.koin.get(), bob.getLong("id"), origin, false)
        val activity = Robolectric.buildActivity(UserDetailActivity::class.java, intent).setup().get()
        // The cast fails if the container holds any other fragment.
        return activity.supportFragmentManager.findFragmentById(R.id.profile_container) as UserDetailFragment
    }

    @Test fun aMatchsProfileOpenedFromTheChatShowsTheirNameWithoutLikeButtons() {
        val fragment = bobsProfile(ProfileDetailOpen.Origin.Chat)

        kit.await({ drawnRowTexts(fragment.binding.rvInfo) }) { "Bob" in it }
        // From the chat origin, the like buttons stay hidden.
        assertEquals(View.GONE, fragment.binding.likesButtons.visibility)
    }

    /** The title's name, age and about, "Looking for" and "Interests" with their chips: drawn one under another, none over another. */
    @Test fun aProfilesTitleAndSectionsAreDrawnOneUnderAnother() {
        val about = "Pots and long walks"
        val fragment = bobsProfile(ProfileDetailOpen.Origin.Chat) { token ->
            // As the profile editor saves them (AccountApiLegacy's putAbout, putLookingFor, putInterests).
            post("account/about", JSONObject().put("about", about), token, "PUT")
            post("account/looking-for", JSONObject().put("keys", JSONArray().put("dating").put("friendship")), token, "PUT")
            post("account/interests", JSONObject().put("keys", JSONArray().put("art").put("pottery")), token, "PUT")
        }

        // Waits until "Bob" is drawn, then uses this one snapshot of texts and rectangles for
        // every check below.
        val drawn = kit.await({ drawnRowTextBounds(fragment.binding.rvInfo) }) { texts -> texts.any { it.first == "Bob" } }
        // The expected age comes from the view model, so the test does not depend on today's date
        // against the 1990 birthday.
        val age = fragment.viewModel.userProfile.value!!.age!!
        // Each text's rectangle is looked up in the snapshot; a text that is not drawn fails with
        // its name.
        fun bounds(texts: List<String>) = texts.map { text -> requireNotNull(drawn.find { it.first == text }) { "'$text' is not drawn" }.second }
        // Each pair is checked once, each text against only the texts after it, so 10 drawn texts
        // give 45 checks.
        drawn.forEachIndexed { i, (text, at) ->
            drawn.drop(i + 1).forEach { (other, otherAt) -> assertFalse("'$text' is drawn over '$other'", Rect.intersects(at, otherAt)) }
        }
        // For each neighbouring pair of groups, the lowest bottom of the upper group must not pass
        // the highest top of the lower group. If the title group ends at 300, "Looking for" must
        // start at 300 or below. The chips show the saved keys as capitalised labels, so "dating"
        // appears as "Dating".
        listOf(listOf("Bob", age, about), listOf("Looking for"), listOf("Dating", "Friendship"), listOf("Interests"), listOf("Art", "Pottery"))
            .zipWithNext().forEach { (upper, lower) ->
                assertTrue("$upper above $lower", bounds(upper).maxOf { it.bottom } <= bounds(lower).minOf { it.top })
            }
    }

    @Test fun aProfileFromTheSwipesOfSomeoneNotMatchedShowsTheirName() {
        val fragment = bobsProfile(ProfileDetailOpen.Origin.Swiping, matched = false)

        kit.await({ drawnRowTexts(fragment.binding.rvInfo) }) { "Bob" in it }
    }

    @Test fun aLikeOnAProfileOpenedFromTheSwipesIsHandedBackToTheCaller() {
        val fragment = bobsProfile(ProfileDetailOpen.Origin.Swiping)
        // From the swipes origin, the like buttons become visible once the profile loads.
        kit.await({ fragment.binding.likesButtons.visibility }) { it == View.VISIBLE }

        // The like button inside btnLike.
        (fragment.binding as FragmentUserDetailBindingImpl).mboundView11.performClick()

        // No wait follows the click, so the like must finish the activity before performClick
        // returns.
        val activity = fragment.requireActivity()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The default -1 makes a missing extra fail against Bob's id.
        assertEquals(fragment.viewModel.userId, shadowOf(activity).resultIntent.getLongExtra("extra_profile_id", -1))
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("extra_profile_like", false))
    }

    /** Album photos (uploaded as the album screen does: a pre-signed URL, the upload, then the photo with its caption) show under "Album photos" as squares in the row's room. */
    @Test fun aProfilesAlbumPhotosAreDrawnAsSquares() {
        val fragment = bobsProfile(ProfileDetailOpen.Origin.Chat) { token ->
            listOf("Beach", "Hills", "Town").forEach { caption ->
                val url = post("account/photos/pre-signed-url", null, token, "GET").getString("pre_signed_url")
                post(url, JSONObject(), method = "PUT")
                // The uploaded URL is registered as an album photo with its caption.
                post("account/photos", JSONObject().put("photo_url", url).put("is_album", true).put("caption", caption), token)
            }
        }

        // singleOrNull gives null for no pager or for more than one, so the wait ends only when
        // exactly one album pager is among the list's descendants.
        val pager = kit.await({ views(fragment.binding.rvInfo).filterIsInstance<WrapContentHeightViewPager>().singleOrNull() }) { it != null }!!
        // Only shown photos count, and the wait ends when exactly three are, one per caption.
        val photos = kit.await({ views(pager).filterIsInstance<SquareImageView>().filter { it.isShown } }) { it.size == 3 }
        photos.forEach { photo ->
            val at = Rect(0, 0, photo.width, photo.height).also { pager.offsetDescendantRectToMyCoords(photo, it) }
            // A 300x300 photo passes; 300x299 or 0x0 fails.
            assertTrue("a square with a size: $at", at.width() > 0 && at.width() == at.height())
            assertTrue("$at lies in the album row's ${pager.width}x${pager.height}", Rect(0, 0, pager.width, pager.height).contains(at))
        }
    }

    /** Flagging reaches stubs/backend, and the screen confirms it. */
    @Test fun aFlaggedProfileIsConfirmed() {
        val fragment = bobsProfile(ProfileDetailOpen.Origin.Chat)
        // Waits until the info list has items before looking for the flag button.
        kit.await({ fragment.infoAdapter.currentList }) { it.isNotEmpty() }

        // The flag button under the profile, found by its word.
        textViews(fragment.requireView()).single { it.isShown && it.text.toString() == "Flag" }.performClick()

        // Waits through other events until the toast event arrives.
        val event = kit.await({ fragment.viewModel.events.value }) { it is UserDetailEvent.HideProgressAndShowToast }
        assertEquals("The user's content was flagged", (event as UserDetailEvent.HideProgressAndShowToast).message)
    }
}

/** The texts of the list's rows as laid out on screen: only rows that the list drew, with a size, count. */
fun drawnRowTexts(list: RecyclerView): List<String> =
    (0 until list.childCount).map { list.getChildAt(it) }.filter { it.width > 0 && it.height > 0 }.flatMap { texts(it) }

/** Each text that the list's rows drew, with where it lies on screen: only shown texts with a size count. */
fun drawnRowTextBounds(list: RecyclerView): List<Pair<String, Rect>> =
    (0 until list.childCount).map { list.getChildAt(it) }.flatMap { textViews(it) }.filter { it.isShown && it.width > 0 && it.height > 0 }.map { view ->
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        // getLocationOnScreen fills x, then y. A 100x40 view at (16, 200) gives Rect(16, 200, 116,
        // 240).
        view.text.toString() to Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

/**
 * Depth-first in child index order; views other than TextViews and groups add nothing.
 */
private fun textViews(view: View): List<TextView> = when (view) {
    is TextView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Lists the view itself first, then its descendants depth-first; a view that is not a group gives
 * only itself.
 */
private fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

private fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }
