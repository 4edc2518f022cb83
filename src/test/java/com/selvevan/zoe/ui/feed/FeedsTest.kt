package com.selvevan.zoe.ui.feed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import co.telsaren.feature.FeatureTestKit
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.PowerMessageSwipe
import com.selbevan.core.model.UserId
import com.selvevan.core.Navigator
import com.selvevan.zoe.model.entity.view.FeedView
import com.selvevan.zoe.ui.dialog.LoveKeyDialogFragment
import com.selvevan.zoe.ui.view.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.lang.reflect.Proxy
import stubs.host.Host

/** The activity feed (job 23): the Feed tab's FeedsFragment reads msg_notifications/user-{id} from the Realtime Database. */
@RunWith(RobolectricTestRunner::class)
class FeedsTest {
    @After fun tearDown() = stopKoin()

    private val kit = FeatureTestKit().also {
        Host.install()
        loadKoinModules(module {
            factory<Navigator> { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, m, args -> navigations += m.name to args?.toList(); null } as Navigator }
        })
    }
    private val navigations = mutableListOf<Pair<String, List<Any?>?>>()
    private val database get() = kit.koin.get<FirebaseDatabase>()

    /** Signs up a user and makes them the signed-in one, whom the feed knows. */
    private fun user(name: String): UserId = kit.signUp(name)

    private fun feed(user: UserId, key: String, sentDate: Long, record: Map<String, Any?>) =
        database.reference.child("msg_notifications/user-${user.value}/$key")
            .setValue(record + mapOf("sent_date" to sentDate, "unread" to true, "unseen" to true))

    private fun read(path: String): Any? {
        var value: Any? = Unit
        database.reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        return kit.await({ value }) { it != Unit }
    }

    /** The Feed tab as the dashboard shows it (Section.Feed's fragment in the activity's content), once [count] items are listed. */
    private fun openFeed(count: Int): Pair<ActivityController<FragmentActivity>, List<FeedView>> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = FeedsFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return controller to kit.await({ fragment.getAdapter().currentList }) { it.size == count }
    }

    /** Taps the row of [position] as the user does. */
    private fun tap(activity: FragmentActivity, position: Int) {
        val list = activity.supportFragmentManager.fragments.filterIsInstance<FeedsFragment>().single().binding.rvFeeds
        kit.await({ list.findViewHolderForAdapterPosition(position) }) { it != null }!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test fun aPowerMessageLandsInTheFeedAndIsSeenOnceTheTabIsLeft() {
        val ann = user("Ann")
        kit.signUp("Bob")
        runBlocking { kit.koin.get<SwipingRepository>().sendSwipe(PowerMessageSwipe(ann, "Hi Ann")) }
        kit.signIn(ann)

        val (controller, items) = openFeed(1)
        assertEquals("Bob sent you a power message", items.single().title)
        val key = items.single().feed.key
        assertEquals(true, read("msg_notifications/user-${ann.value}/$key/unseen"))

        controller.pause().stop()
        assertEquals(false, read("msg_notifications/user-${ann.value}/$key/unseen"))
    }

    @Test fun theNewestFeedComesFirstAndKindsWithoutARowAreLeftOut() {
        val ann = user("Ann")
        feed(ann, "a", 1_000L, mapOf("type" to "premium", "months" to 3))
        feed(ann, "b", 3_000L, mapOf("type" to "remote", "remote" to mapOf("url" to "https://example.com", "photo_url" to "", "text" to "News")))
        feed(ann, "c", 2_000L, mapOf("type" to "instagram", "user" to mapOf("id" to 9, "name" to "Eve")))

        val (_, items) = openFeed(2)
        assertEquals(listOf("b", "a"), items.map { it.feed.key })
        assertEquals(listOf("News", "You received 3 months of Premium"), items.map { it.title })
        assertEquals(listOf(true, false), items.map { it.clickable.value })
    }

    @Test fun tappingARemoteFeedOpensItsPageUnderItsHost() {
        val ann = user("Ann")
        feed(ann, "r", 1_000L, mapOf("type" to "remote", "remote" to mapOf("url" to "https://news.example.com/offer", "photo_url" to "", "text" to "Offer")))
        val (controller, _) = openFeed(1)

        tap(controller.get(), 0)
        val intent: Intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("https://news.example.com/offer", shadowOf(page.binding.webview).lastLoadedUrl)
        assertEquals("news.example.com", page.binding.mViewModel!!.toolbarTitle.value)
    }

    @Test fun tappingAPowerMessageShowsItAndMarksItSeen() {
        val ann = user("Ann")
        feed(ann, "k", 1_000L, mapOf("type" to "lovekey", "loveKey" to "Hi Ann",
            "user" to mapOf("id" to 9, "name" to "Bob", "displayName" to " ", "thumbnails" to mapOf("id" to 1, "small" to "s", "medium" to "m", "large" to "l"))))
        val (controller, items) = openFeed(1)
        assertEquals("Bob sent you a power message", items.single().title)

        tap(controller.get(), 0)
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("love_key") as LoveKeyDialogFragment
        assertEquals("Hi Ann", dialog.requireArguments().getString("arg_love_message"))
        assertEquals("Bob", dialog.requireArguments().getString("arg_name"))
        assertEquals(false, read("msg_notifications/user-${ann.value}/k/unseen"))
    }

    @Test fun onlyARequiredOrRejectedVerificationFeedOpensVerification() {
        val ann = user("Ann")
        feed(ann, "v1", 2_000L, mapOf("type" to "photoverification", "status" to "required"))
        feed(ann, "v2", 1_000L, mapOf("type" to "photoverification", "status" to "approved"))
        val (controller, _) = openFeed(2)

        tap(controller.get(), 1)
        assertEquals(emptyList<Any>(), navigations)
        tap(controller.get(), 0)
        assertEquals(listOf("navigateToVerification" to listOf(false)), navigations)
    }
}
