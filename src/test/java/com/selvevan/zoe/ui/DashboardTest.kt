/*
 * Robolectric tests of the dashboard activity, each launched through DashboardActivity.newIntent
 * on the Feed section and most with an access token stored in Preferences first. Each test drives
 * the main looper by hand and then reads the result from the activity: the fragment in the main
 * container, the tab layout's selection, badges and line counts, or the on-screen rectangles of
 * views. The init block and tearDown bracket every test, because JUnit builds a new instance per
 * test method. The Koin context is started per test and stopped at its end, so Koin-provided
 * objects must be fetched inside the test.
 */
package com.selvevan.zoe.ui

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.FeatureTestKit
import co.telsaren.feature.awaitMain
import co.telsaren.feature.forgetKoinComposeDefaults
import co.telsaren.ui.MainActivity
import com.google.android.material.tabs.TabLayout
import com.selbevan.core.data.LikesBadgeManager
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.google.firebase.database.FirebaseDatabase
import com.selvevan.core.UserProvider
import com.selvevan.core.model.DashboardCoordinator
import com.selvevan.core.model.DashboardSectionName
import com.selvevan.zoe.R
import com.selvevan.zoe.databinding.ActivityDashboardBindingImpl
import com.selvevan.zoe.databinding.LayoutErrorBinding
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.ui.likes.MySwipesFragment
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackend
import stubs.host.Host

/** Home shell with bottom tabs: the dashboard shows the section it is opened on, and a tab opens its section. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    // The main looper runs what the closed dashboard posted: Compose's dispatch left pending at the
    // test's end would be dropped and never run again in later tests.
    @After fun tearDown() {
        // Idling here happens while Koin is still started, so the posted work still finds its
        // context; stopKoin comes only after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        // Cleared again after stopKoin so the next test's Compose code does not keep defaults tied
        // to the stopped context.
        forgetKoinComposeDefaults()
    }

    /**
     * Property initialisers and init blocks run in declaration order, so this is read before the
     * init block below.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so GlobalContext is looked up at each use rather than once; GlobalContext.get()
     * throws while no Koin context is started.
     */
    private val koin get() = GlobalContext.get()

    /**
     * Runs before every test: the backend comes up before Host.install, and the Compose defaults
     * are cleared between the two.
     */
    init {
        StubBackend.start()
        forgetKoinComposeDefaults()
        Host.install()
    }

    /**
     * Null when nothing sits in the main container; the tests compare against the tags "Feed",
     * "Chat" and "History".
     */
    private fun DashboardActivity.shownSection() = supportFragmentManager.findFragmentById(R.id.main_container)?.tag

    /**
     * Checks the opening section and the tab matching it, then switches to Chat by selecting its
     * tab.
     */
    @Test fun theSectionItIsOpenedOnShowsAndATabOpensItsOwn() {
        koin.get<Preferences>().accessToken = "token"
        // use closes the scenario at the block's end, which takes the activity down before
        // tearDown runs.
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(context, Section.Feed)).use { scenario ->
            scenario.onActivity { dashboard ->
                shadowOf(Looper.getMainLooper()).idle()
                // The !! fails the test at once if the layout has no view with the tabs id.
                val tabs = dashboard.findViewById<TabLayout>(R.id.tabs)!!
                assertEquals("Feed", dashboard.shownSection())
                // Tabs.FEED.value doubles as the tab's position in the layout.
                assertEquals(Tabs.FEED.value, tabs.selectedTabPosition)

                tabs.getTabAt(Tabs.CHAT.value)!!.select()
                // The section change does not take effect until the main looper runs what the tab
                // selection posted; the assertion would see "Feed" without this idle.
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals("Chat", dashboard.shownSection())
            }
        }
    }

    /**
     * The badge follows the likes count: 3 written to the database shows it, and setting the count
     * to 0 removes it.
     */
    @Test fun theLikesTabShowsABadgeWhileLikesWait() {
        koin.get<Preferences>().accessToken = "token"
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(context, Section.Feed)).use { scenario ->
            scenario.onActivity { dashboard ->
                val likesTab = dashboard.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(Tabs.HISTORY.value)!!
                // The server counts a new like in the user's badges.
                koin.get<FirebaseDatabase>().reference
                    .child("usr_profiles_self/user-${koin.get<UserProvider>().id}/badges/likes_count").setValue(3)
                // Lets the database listener deliver the new count to the tab before the badge is
                // read.
                shadowOf(Looper.getMainLooper()).idle()
                assertNotNull(likesTab.badge)

                // The count is set through the badge manager here, not the database, so both paths
                // into the badge are exercised.
                koin.get<LikesBadgeManager>().setLikesCount(0)
                shadowOf(Looper.getMainLooper()).idle()
                assertNull(likesTab.badge)
            }
        }
    }

    /** The history, opened as the deck's link, the MY_SWIPES link and a bought History open it, shows below the Likes/History switch, not drawn over it. */
    @Test fun theHistoryLiesBelowTheLikesSwitch() {
        // Compares screen rectangles after the history is opened through the section navigator.
        onSignedInDashboard { dashboard ->
            dashboard.sectionNavigator.navigateToHistory()
            shadowOf(Looper.getMainLooper()).idle()
            // mboundView0 is the binding of the layout included at the activity layout's root; its
            // root's visible rectangle is taken in window coordinates.
            val switch = Rect().also { (dashboard.getBinding() as ActivityDashboardBindingImpl).mboundView0.root.getGlobalVisibleRect(it) }
            val history = Rect().also { dashboard.supportFragmentManager.findFragmentByTag("History")!!.requireView().getGlobalVisibleRect(it) }
            // history.top equal to switch.bottom passes, so the two may touch but not overlap;
            // both rectangles go into the failure message.
            assertTrue("switch $switch, history $history", history.top >= switch.bottom)
        }
    }

    /** The History the server turns down shows the error view in reading order: its picture, title and text, then the button. */
    @Test fun theErrorViewReadsFromPictureToButton() {
        // The History request is turned down, so the fragment shows the error layout; it is found
        // by its binding among the fragment root's direct children.
        onSignedInDashboard { dashboard ->
            dashboard.sectionNavigator.navigateToHistory()
            // Polls on the main thread until a shown LayoutErrorBinding turns up; the !! only
            // satisfies the nullable type, since the wait ends on non-null.
            val error = awaitMain({ (dashboard.supportFragmentManager.findFragmentByTag("History")?.view as? ViewGroup)?.children
                ?.firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? LayoutErrorBinding }?.takeIf { it.root.isShown } }) { it != null }!!
            // Advances the clock a second so delayed work finishes before the children's tops are
            // read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Children are sorted by top, so the list follows vertical order; any child that is
            // not a TextView is named "picture".
            val shown = (error.btnConfirm.parent as ViewGroup).children.sortedBy { it.top }.map { (it as? TextView)?.text?.toString() ?: "picture" }.toList()
            // The expected order is the picture, then the title, body and try-again strings, all
            // resolved from resources.
            assertEquals(listOf("picture") + listOf(R.string.error_title, R.string.error_body, R.string.try_again).map(dashboard::getString), shown)
        }
    }

    /** The History's premium offer reads clear: no row of the swipe list lies under its title or subtitle. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun noHistoryRowLiesUnderThePremiumOffer() {
        // Uses a feature kit of its own, with four swiped users and Ann, instead of the token-only
        // setup the other tests use.
        val kit = FeatureTestKit()
        val swiped = listOf("Anna", "Berit", "Carl", "Dina").map { kit.signUp(it) }
        kit.signUp("Ann")
        // sendSwipe suspends, so runBlocking sends the four swipes one after another before the
        // dashboard opens.
        runBlocking { swiped.forEach { kit.koin.get<SwipingRepository>().sendSwipe(LikeSwipe(it)) } }
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(context, Section.Feed)).use { scenario ->
            scenario.onActivity { dashboard ->
                dashboard.sectionNavigator.navigateToHistory()
                // Waits until the History fragment exists and has a view; the cast fails if the
                // tag is held by another fragment type.
                val history = kit.await({ dashboard.supportFragmentManager.findFragmentByTag("History") as MySwipesFragment? }) { it?.view != null }!!
                // Waits for five children in the swipe list, one more than the four swipes sent.
                val rows = kit.await({ history.binding.rvMySwipes.children.toList() }) { it.size == 5 }
                // getGlobalVisibleRect fills the Rect; its Boolean result is discarded by also.
                val offer = listOf(R.id.tv_title, R.id.tv_subtitle).map { Rect().also(history.requireView().findViewById<View>(it)!!::getGlobalVisibleRect) }
                // takeIf drops rows with no visible part, since getGlobalVisibleRect returns false
                // for them; Rect.intersects needs strict overlap, so a row whose top equals the
                // subtitle's bottom does not count.
                val under = rows.mapNotNull { row -> Rect().takeIf(row::getGlobalVisibleRect) }.filter { row -> offer.any { Rect.intersects(it, row) } }
                assertEquals("offer $offer", emptyList<Rect>(), under)
            }
        }
    }

    /** On a small phone each tab's label shows whole, on one line. */
    @Config(qualifiers = "w320dp-h470dp") @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun eachTabLabelShowsOnOneLine() {
        // The qualifiers give a 320 by 470 dp screen, and native graphics measure text for real,
        // so lineCount reflects actual wrapping.
        onSignedInDashboard { dashboard ->
            shadowOf(Looper.getMainLooper()).idle()
            val tabs = dashboard.findViewById<TabLayout>(R.id.tabs)!!
            // Collects the direct TextView children of every tab's view, dropping those with empty
            // text, such as an icon-only slot.
            val labels = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.flatMap { v -> (0 until v.childCount).map(v::getChildAt) }
                .filterIsInstance<TextView>().filter { it.text.isNotEmpty() }
            // Comparing label-to-count pairs makes a failure name the wrapped label, for example
            // ("Likes", 2) where ("Likes", 1) was expected.
            assertEquals(labels.map { it.text.toString() to 1 }, labels.map { it.text.toString() to it.lineCount })
        }
    }

    /** A signed-in user's dashboard opened on the feed. */
    private fun onSignedInDashboard(check: (DashboardActivity) -> Unit) {
        // The token is stored before launch, so the dashboard starts signed in.
        koin.get<Preferences>().accessToken = "token"
        // onActivity runs the check on the main thread while the activity is up; use then closes
        // the scenario.
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(context, Section.Feed)).use { scenario -> scenario.onActivity(check) }
    }

    /**
     * With no token, the dashboard starts MainActivity as its next activity.
     */
    @Test fun withoutASignedInUserTheWelcomeOpens() {
        // Cleared explicitly, so a token left in preferences cannot make the dashboard think a
        // user is signed in.
        koin.get<Preferences>().accessToken = null
        // The dashboard still shows its current section behind the welcome (the cards are tried in SwipingFragmentTest).
        koin.get<DashboardCoordinator>().goTo(DashboardSectionName.Feed)
        ActivityScenario.launch<DashboardActivity>(DashboardActivity.newIntent(context, Section.Feed)).use { scenario ->
            scenario.onActivity { dashboard ->
                assertEquals(MainActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
            }
        }
    }
}
