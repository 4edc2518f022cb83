/*
 * Exercises the dashboard's Feed tab against the Realtime Database that Koin provides. Tests write
 * notification records with feed(), open the dashboard on Section.Feed, and wait for the list to
 * reach an expected size. They then check titles, order, clickability, what a tap starts or shows,
 * and the unseen flag read back with read(). openFeed hands each test the scenario, the activity
 * and the listed FeedView items; tap clicks a row's view holder as a user would. Every test first
 * signs up the user whose feed is shown.
 */
package com.selvevan.zoe.ui.feed

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.forgetKoinComposeDefaults
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.PowerMessageSwipe
import com.selbevan.core.model.UserId
import com.selvevan.zoe.R
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.ui.DashboardActivity
import com.selvevan.zoe.ui.Section
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity
import com.selvevan.zoe.model.entity.view.FeedView
import com.selvevan.zoe.ui.dialog.LoveKeyDialogFragment
import com.selvevan.zoe.ui.view.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.host.Host
import java.time.Duration

/** The activity feed: the dashboard's Feed tab (FeedsFragment) reads msg_notifications/user-{id} from the Realtime Database. */
@RunWith(RobolectricTestRunner::class)
class FeedsTest {
    // The main looper runs what the closed dashboard posted, as in DashboardTest.
    @After fun tearDown() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        forgetKoinComposeDefaults()
    }

    /**
     * Compose defaults are cleared and Host.install() runs while each test instance is built,
     * before any test body.
     */
    private val kit = FeatureTestKit().also { forgetKoinComposeDefaults(); Host.install() }
    /**
     * A getter, so each use looks the database up again in the kit's Koin.
     */
    private val database get() = kit.koin.get<FirebaseDatabase>()

    /** Signs up a user and makes them the signed-in one, whom the feed knows. */
    private fun user(name: String): UserId = kit.signUp(name)

    /**
     * Every record gets sent_date, unread and unseen on top of its own fields. These are added
     * last, so they win over the same keys in record. Example: feed(ann, "a", 1_000L, mapOf("type"
     * to "premium")) stores type, sent_date 1000, unread true and unseen true.
     */
    private fun feed(user: UserId, key: String, sentDate: Long, record: Map<String, Any?>) =
        database.reference.child("msg_notifications/user-${user.value}/$key")
            .setValue(record + mapOf("sent_date" to sentDate, "unread" to true, "unseen" to true))

    private fun read(path: String): Any? {
        // Unit marks that no answer has come yet, because a null snapshot value is a valid answer
        // for a missing path.
        var value: Any? = Unit
        database.reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        // Waits until the listener has replaced Unit, then returns the value it read, which may be
        // null.
        return kit.await({ value }) { it != Unit }
    }

    /** The signed-in dashboard opened on its Feed tab, once [count] items are listed. */
    private fun openFeed(count: Int, test: (ActivityScenario<DashboardActivity>, DashboardActivity, List<FeedView>) -> Unit) {
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(kit.koin.get(), Section.Feed)).use { scenario ->
            lateinit var dashboard: DashboardActivity
            scenario.onActivity { dashboard = it }
            // Waits until a FeedsFragment sits in the main container with its view created, since
            // its adapter is read next.
            val fragment = kit.await({ dashboard.supportFragmentManager.findFragmentById(R.id.main_container) as? FeedsFragment }) { it?.view != null }!!
            // The body runs inside use, so the scenario is still open; it receives the list only
            // once exactly count items are listed.
            test(scenario, dashboard, kit.await({ fragment.getAdapter().currentList }) { it.size == count })
        }
    }

    /** Taps the row of [position] as the user does. */
    private fun tap(activity: DashboardActivity, position: Int) {
        // The fragment is looked up on each tap; single() fails if more than one FeedsFragment is
        // attached.
        val list = activity.supportFragmentManager.fragments.filterIsInstance<FeedsFragment>().single().binding.rvFeeds
        // The row may not be bound yet, so await polls for its view holder; clicking itemView
        // follows the adapter's own click path.
        kit.await({ list.findViewHolderForAdapterPosition(position) }) { it != null }!!.itemView.performClick()
        // Idles so the work the click posts, such as starting an activity or showing a dialog, is
        // done before the caller checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test fun aPowerMessageLandsInTheFeedAndIsSeenOnceTheTabIsLeft() {
        val ann = user("Ann")
        kit.signUp("Bob")
        // Sent right after the second signUp and before signIn switches back to ann, so it goes
        // from that second account to ann.
        runBlocking { kit.koin.get<SwipingRepository>().sendSwipe(PowerMessageSwipe(ann, "Hi Ann")) }
        kit.signIn(ann)

        openFeed(1) { scenario, _, items ->
            assertEquals("Bob sent you a power message", items.single().title)
            val key = items.single().feed.key
            assertEquals(true, read("msg_notifications/user-${ann.value}/$key/unseen"))

            // Moving to CREATED stops the activity, which leaves the tab; the unseen flag must
            // then be written back as false.
            scenario.moveToState(Lifecycle.State.CREATED)
            assertEquals(false, read("msg_notifications/user-${ann.value}/$key/unseen"))
        }
    }

    @Test fun theNewestFeedComesFirstAndKindsWithoutARowAreLeftOut() {
        val ann = user("Ann")
        // Sent dates 1000, 3000 and 2000: the remote record is newest and so comes first, the
        // premium one follows, and the instagram one is expected to drop out, which leaves two
        // rows.
        feed(ann, "a", 1_000L, mapOf("type" to "premium", "months" to 3))
        feed(ann, "b", 3_000L, mapOf("type" to "remote", "remote" to mapOf("url" to "https://example.com", "photo_url" to "", "text" to "News")))
        feed(ann, "c", 2_000L, mapOf("type" to "instagram", "user" to mapOf("id" to 9, "name" to "Eve")))

        openFeed(2) { _, _, items ->
            assertEquals(listOf("b", "a"), items.map { it.feed.key })
            assertEquals(listOf("News", "You received 3 months of Premium"), items.map { it.title })
            // Only the remote row is expected to react to taps.
            assertEquals(listOf(true, false), items.map { it.clickable.value })
        }
    }

    @Test fun aFeelingsFeedIsReadAndLeftOutWithoutBreakingTheFeed() {
        val ann = user("Ann")
        // The feelings record is the newer one at 2000, yet only the remote record is listed, so
        // it must be dropped without keeping the list from loading.
        feed(ann, "f", 2_000L, mapOf("type" to "feelings", "feelings" to mapOf("comment" to "Sunny", "mood_type" to "happy"), "user" to mapOf("id" to 9, "name" to "Bob")))
        feed(ann, "b", 1_000L, mapOf("type" to "remote", "remote" to mapOf("url" to "", "photo_url" to "", "text" to "News")))

        openFeed(1) { _, _, items -> assertEquals(listOf("b"), items.map { it.feed.key }) }
    }

    @Test fun tappingARemoteFeedOpensItsPageUnderItsHost() {
        val ann = user("Ann")
        feed(ann, "r", 1_000L, mapOf("type" to "remote", "remote" to mapOf("url" to "https://news.example.com/offer", "photo_url" to "", "text" to "Offer")))
        openFeed(1) { _, dashboard, _ ->
            tap(dashboard, 0)
            // The tap starts WebViewActivity, whose intent is built into a real activity to check
            // the loaded URL and the toolbar title, which is only the URL's host.
            val intent: Intent = shadowOf(dashboard).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            assertEquals("https://news.example.com/offer", shadowOf(page.binding.webview).lastLoadedUrl)
            assertEquals("news.example.com", page.binding.mViewModel!!.toolbarTitle.value)
        }
    }

    @Test fun tappingAPowerMessageShowsItAndMarksItSeen() {
        val ann = user("Ann")
        // The nested user carries thumbnails and a blank displayName, while the expected arg_name
        // is the name field.
        feed(ann, "k", 1_000L, mapOf("type" to "lovekey", "loveKey" to "Hi Ann",
            "user" to mapOf("id" to 9, "name" to "Bob", "displayName" to " ", "thumbnails" to mapOf("id" to 1, "small" to "s", "medium" to "m", "large" to "l"))))
        openFeed(1) { _, dashboard, items ->
            assertEquals("Bob sent you a power message", items.single().title)

            tap(dashboard, 0)
            // The cast fails if the tap showed no dialog under love_key.
            val dialog = dashboard.supportFragmentManager.findFragmentByTag("love_key") as LoveKeyDialogFragment
            assertEquals("Hi Ann", dialog.requireArguments().getString("arg_love_message"))
            assertEquals("Bob", dialog.requireArguments().getString("arg_name"))
            // The tap alone marks the record seen, without the tab being left.
            assertEquals(false, read("msg_notifications/user-${ann.value}/k/unseen"))
        }
    }

    /** The power message's dialog shows the sender's round photo above the name. */
    @Test fun aPowerMessageShowsTheSendersPhoto() {
        val ann = user("Ann")
        feed(ann, "k", 1_000L, mapOf("type" to "lovekey", "loveKey" to "Hi Ann",
            "user" to mapOf("id" to 9, "name" to "Bob", "displayName" to " ", "thumbnails" to mapOf("id" to 1, "small" to "s", "medium" to "m", "large" to "l"))))
        openFeed(1) { _, dashboard, _ ->
            tap(dashboard, 0)
            val dialog = dashboard.supportFragmentManager.findFragmentByTag("love_key") as LoveKeyDialogFragment
            // Waits until the dialog's photo view has been laid out, so its width and height are
            // measured values; isLaidOut == true also rejects a null view.
            val photo = kit.await({ dialog.dialog?.findViewById<ImageView>(R.id.love_key_photo) }) { it?.isLaidOut == true }!!
            // Round is checked as square bounds with a height above 1 pixel.
            assertTrue("a round photo with a size: ${photo.width}x${photo.height}", photo.height > 1 && photo.width == photo.height)
            assertNotNull(photo.drawable)
        }
    }

    @Test fun onlyARequiredOrRejectedVerificationFeedOpensVerification() {
        val ann = user("Ann")
        // v1, required, is newer and so sits at row 0; v2, approved, is row 1.
        feed(ann, "v1", 2_000L, mapOf("type" to "photoverification", "status" to "required"))
        feed(ann, "v2", 1_000L, mapOf("type" to "photoverification", "status" to "approved"))
        openFeed(2) { _, dashboard, _ ->
            tap(dashboard, 1)
            // Tapping the approved row must start nothing.
            assertNull(shadowOf(dashboard).nextStartedActivity)
            tap(dashboard, 0)
            val verification = shadowOf(dashboard).nextStartedActivity
            assertEquals(ProfileVerificationActivity::class.java.name, verification.component?.className)
            // The default of true makes the assert fail when the extra is missing, not only when
            // it is true.
            assertEquals(false, verification.getBooleanExtra("extra_upload_profile_photo", true))
        }
    }
}
