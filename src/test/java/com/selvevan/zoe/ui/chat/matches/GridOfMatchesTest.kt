package com.selvevan.zoe.ui.chat.matches

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.selbevan.core.data.ConversationsRepository
import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.UserId
import com.selbevan.core.model.chat.ConversationWithPresence
import com.selbevan.core.model.match.ActiveMatch
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.analytics.EventsConsumer
import com.selvevan.analytics.UserProperty
import com.selvevan.core.Navigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import stubs.host.Host

/** Grid of matches (job 28): the repository's active matches are shown, and a tapped match is tracked and opens its chat. */
@RunWith(RobolectricTestRunner::class)
class GridOfMatchesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun tearDown() = stopKoin()

    @Test fun aTappedMatchOpensItsChat() {
        val matches = listOf(ActiveMatch(UserId(7), "Bob", null, null, unread = true, admin = true))
        val events = mutableListOf<String>()
        val chats = mutableListOf<List<Any?>>()
        val navigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
            if (method.name.startsWith("navigateToChat")) chats += args.toList() else throw UnsupportedOperationException(method.name)
        } as Navigator
        val consumer = object : EventsConsumer {
            override fun setUserIdentity(userId: String) = Unit
            override fun setUserProperty(property: UserProperty) = Unit
            override fun track(event: AnalyticsEvent) { events += event.name }
        }
        Host.install()
        loadKoinModules(module {
            single { EventTracker(setOf(consumer)) }
            factory<Navigator> { navigator }
            single<ConversationsRepository> {
                object : ConversationsRepository {
                    override val activeMatches: Flow<List<ActiveMatch>> = flowOf(matches)
                    override val conversations: Flow<List<ConversationWithPresence>> = flowOf(emptyList())
                    override val unreadConversationCount: Flow<Int> = flowOf(0)
                    override fun saveOnlinePresence(userId: UserId, presence: OnlinePresence) = Unit
                }
            }
        })

        Robolectric.buildActivity(GridOfMatchesActivity::class.java,
            GridOfMatchesActivity.newIntent(ApplicationProvider.getApplicationContext())).setup()
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText("Bob").performClick()

        assertEquals(listOf(listOf(7L, "Bob", null, true, null)), chats)
        assertEquals(listOf("grid_matches_profile_tap"), events)
    }
}
