/*
 * Tests EventViewModel as built by model(): the chat, conversation and private-photo helpers run
 * on FirebaseDatabase.getInstance(), and preferences live in one "chat" SharedPreferences file.
 * The own user is 90061 and the other user, Anna, is 90062. unused() proxies stand in for
 * collaborators that a test must not touch and fail on any call. Most tests feed message lists
 * straight to publishMessages and read the resulting state; others send through the model, then
 * read the database, a presence check, or the events LiveData.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import co.telsaren.feature.awaitMain
import com.google.firebase.database.FirebaseDatabase
import com.selbevan.core.logger.remote.RemoteLogger
import com.selbevan.core.model.OnlinePresence
import com.selbevan.core.model.RequestState
import co.telsaren.properties.ZoeApplicationProperties
import com.selvevan.zoe.business.firebase.db.PresenceFirebase
import com.selvevan.zoe.business.service.FirebasePresenceChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import com.selvevan.analytics.EventTracker
import com.selvevan.core.media.DefaultFilesHandler
import com.selvevan.core.media.MediaDirectory
import com.selvevan.core.media.voice.VoiceManager
import com.selvevan.zoe.business.firebase.db.ChatFirebase
import com.selvevan.zoe.business.firebase.db.ChatFirebaseImpl
import com.selvevan.zoe.business.firebase.db.ConversationsFirebaseImpl
import com.selvevan.zoe.business.firebase.db.PrivatePhotoAccessFirebaseImpl
import com.selvevan.zoe.domain.chat.GetChatUserUseCase
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.factory.message
import com.selvevan.zoe.model.entity.view.ChatHeaderView
import com.selvevan.zoe.model.entity.view.ChatItemView
import com.selvevan.zoe.model.entity.view.ChatMessageView
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.MatchMessage
import com.selvevan.zoe.model.entity.view.Message
import com.selvevan.zoe.model.entity.view.TextMessage
import com.selvevan.zoe.model.entity.view.VerificationRequestMessage
import com.selvevan.zoe.ui.chat.EXTRA_CHAT_OTHER_USER
import com.selvevan.zoe.ui.chat.ChatEvent
import com.selvevan.zoe.business.repository.MatchRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import strv.ktools.SharedPreferencesProvider
import stubs.host.Host
import java.util.Date

/** ChatActivity's view model: the conversation with the other user, its message rules and what it sends. */
@RunWith(RobolectricTestRunner::class)
class EventViewModelTest {
    /**
     * Stops any Koin context started during the test, such as by the Host.install() in model(), so
     * it does not carry over to the next test.
     */
    @After fun tearDown() = stopKoin()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * One provider behind every preference object, so the user id written in model() is the one
     * that UserPreferences and Preferences both read.
     */
    private val provider = SharedPreferencesProvider { context.getSharedPreferences("chat", 0) }
    /**
     * A real ChatFirebaseImpl: tests read sent messages back through it, and the approval test
     * wraps it.
     */
    private val chat = ChatFirebaseImpl(FirebaseDatabase.getInstance())
    private val anna = ChatUser(90062, "Anna", null)

    /**
     * Host.install() and the own user id 90061 come before construction, so the view model sees
     * them from the start. By default Anna is passed under EXTRA_CHAT_OTHER_USER, and matches is a
     * failing proxy, so only the unmatch test can reach a MatchRepository.
     */
    private fun model(state: SavedStateHandle = SavedStateHandle(mapOf(EXTRA_CHAT_OTHER_USER to anna)), chat: ChatFirebase = this.chat, matches: MatchRepository = unused()): EventViewModel {
        Host.install()
        UserPreferences(provider).userId = 90061
        return EventViewModel(state, UserPreferences(provider), GetChatUserUseCase(unused()), chat, ConversationsFirebaseImpl(FirebaseDatabase.getInstance(), Preferences(provider)),
            PrivatePhotoAccessFirebaseImpl(FirebaseDatabase.getInstance(), Preferences(provider)), unused(), matches, EventTracker(emptySet()),
            VoiceManager(context, DefaultFilesHandler(context, MediaDirectory("chat"))), RemoteLogger(emptyList(), unused(), unused(), unused()))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun aConversationShowsTheOtherUserAndTheTextSentToThem() {
        val model = model()
        var shown: List<ChatItemView> = emptyList()
        // observeForever because there is no lifecycle owner; LiveData delivers only to active
        // observers.
        model.chatMessages.observeForever { shown = it }

        model.sendText("Hi Anna")
        idle()

        assertEquals("Anna", runBlocking { model.chatState.first() }.name)
        assertEquals(listOf(ChatHeaderView::class, ChatMessageView::class), shown.map { it::class })
        // The sent text appears after a day header, with the own id 90061 as its sender.
        assertEquals("Hi Anna" to 90061L, ((shown[1] as ChatMessageView<*>).message as TextMessage).let { it.text to it.senderId })
        var received: List<TextMessage> = emptyList()
        // Reading Anna's side of the conversation (her id, with 90061 as the other user) finds the
        // same text, so sending wrote where the other participant reads.
        chat.getMessages(90062, ChatUser(90061, "Me", null)).observeForever { state ->
            if (state is State.Success) received = state.responseData.map { message(it) as TextMessage }
        }
        idle()
        assertEquals(listOf("Hi Anna"), received.map { it.text })
    }

    @Test fun theMatchMessageDatesTheMatchAndEachNewDayGetsAHeader() {
        val model = model()
        idle()
        val matched = Date(1_700_000_000_000)
        val sameDay = Date(matched.time + 60_000)
        // Times in milliseconds: one minute after the match, and exactly 24 hours after it.
        val nextDay = Date(matched.time + 86_400_000)

        val shown = model.publishMessages(listOf(MatchMessage("m", matched, 90062), TextMessage("a", sameDay, 90062, "a"), TextMessage("b", sameDay, 90061, "b"),
            TextMessage("c", nextDay, 90062, "c")))

        // The match message is not shown as an item; it only sets matchedDate. Each day opens with
        // a header dated by its first shown message, so the first header carries sameDay, not the
        // match time.
        assertEquals(matched, model.matchedDate.value)
        assertEquals(listOf(ChatHeaderView(sameDay), "a", "b", ChatHeaderView(nextDay), "c"),
            shown.map { if (it is ChatMessageView<*>) it.message.key else it })
    }

    @Test fun onlyTheLatestWaitingRequestIsOngoingAndAnyApprovedOneVerifies() {
        val model = model()
        idle()
        fun request(state: RequestState, at: Long) = VerificationRequestMessage(null, Date(at), 90062, "photo", "gesture", null, null, state)

        // An approved request followed by a later waiting one makes the waiting one ongoing, and
        // the approved one marks the user verified.
        model.publishMessages(listOf(request(RequestState.APPROVED, 1), request(RequestState.WAITING, 2)))
        assertEquals(RequestState.WAITING, model.ongoingVerification.value?.requestState)
        assertTrue(model.verified.value)
        assertEquals(false, model.uiStateFlow.value.isActive)

        // When the latest request is rejected, nothing is ongoing; with no approved request in the
        // list, verified turns false.
        model.publishMessages(listOf(request(RequestState.WAITING, 1), request(RequestState.REJECTED, 2)))
        assertNull(model.ongoingVerification.value)
        assertEquals(false, model.verified.value)
    }

    @Test fun approvingARequestSendsTheRequestersPhotosWithTheOwnAsTheReceivers() {
        var sent: VerificationRequestMessage? = null
        // Kotlin delegation sends every other member to the real chat, and only sendMessage is
        // recorded instead of written.
        val model = model(chat = object : ChatFirebase by chat {
            override fun sendMessage(message: Message, conversationId: Long) { sent = message as VerificationRequestMessage }
        })
        idle()
        model.publishMessages(listOf(VerificationRequestMessage(null, Date(), 90062, "her photo", "her gesture", null, null, RequestState.WAITING)))

        // The own gesture comes before the own photo in the arguments. The sent message keeps
        // Anna's photo and gesture as sender fields and puts the own ones in the receiver fields.
        model.sendMessage(RequestState.APPROVED, "my gesture", "my photo")

        assertEquals(listOf("her photo", "her gesture", "my photo", "my gesture", RequestState.APPROVED),
            sent!!.run { listOf(senderPhotoUrl, senderGesturePhotoUrl, receiverPhotoUrl, receiverGesturePhotoUrl, requestState) })
    }

    @Test fun theOtherUsersPresenceReachesTheChatThroughThePresenceChecker() {
        val model = model()
        val database = FirebaseDatabase.getInstance()
        // Anna was last seen two hours ago, which should map to HOURS_AGO.
        database.reference.child("msg_presence/user-90062/date").setValue(System.currentTimeMillis() - 2 * 3_600_000L)
        val checker = FirebasePresenceChecker(PresenceFirebase(database, Preferences(provider), ZoeApplicationProperties(context)), unused(), ZoeApplicationProperties(context))

        // Unconfined starts the checker's coroutine in the calling thread; cancelling the scope
        // afterwards stops its work.
        val screen = CoroutineScope(Dispatchers.Unconfined)
        checker.checkPresence(screen, model.otherUserId) { presence -> presence?.let(model::onPresence) }
        // awaitMain is given the check that recency has left UNKNOWN, since the presence arrives
        // asynchronously.
        awaitMain({ model.recencyStatus.value }) { it != RecencyStatus.UNKNOWN }
        screen.cancel()

        assertEquals(RecencyStatus.HOURS_AGO, model.recencyStatus.value)
    }

    @Test fun presenceGivesRecencyByHowLongAgoTheUserWasSeen() {
        val model = model()
        val now = System.currentTimeMillis()
        // Each call feeds a new presence to the same model and reads the recency it produces.
        fun recency(online: Boolean, lastSeen: Long?) = model.also { it.onPresence(OnlinePresence(online, lastSeen)) }.recencyStatus.value

        // Online gives ACTIVE even with no last-seen time; 30 minutes gives RECENTLY, 3 days
        // DAYS_AGO, while 8 days or no last-seen time give UNKNOWN.
        assertEquals(listOf(RecencyStatus.ACTIVE, RecencyStatus.RECENTLY, RecencyStatus.DAYS_AGO, RecencyStatus.UNKNOWN, RecencyStatus.UNKNOWN),
            listOf(recency(true, null), recency(false, now - 1_800_000), recency(false, now - 3 * 86_400_000L), recency(false, now - 8 * 86_400_000L), recency(false, null)))
    }

    @Test fun aFailedUnmatchShowsTheErrorAndTheNextOneClosesTheChat() {
        var fails = true
        // The proxy accepts only deleteMatch for Anna's id; any other call fails the check. It
        // throws while fails is true and returns Unit after.
        val matches = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MatchRepository::class.java)) { _, method, args ->
            check(method.name == "deleteMatch" && args[0] == 90062)
            if (fails) throw IllegalStateException("match not deleted") else Unit
        } as MatchRepository
        val model = model(matches = matches)
        val events = mutableListOf<ChatEvent>()
        model.events.observeForever { events += it }

        model.deleteMatch()
        idle()
        fails = false
        model.deleteMatch()
        idle()

        // The failed attempt yields UnmatchError and leaves the chat open; the successful one
        // yields Finish.
        assertEquals(listOf(ChatEvent.UnmatchError::class, ChatEvent.Finish::class), events.map { it::class })
    }

    @Test(expected = IllegalArgumentException::class) fun withoutAnIdOrAUserTheChatCannotOpen() {
        // Only an id of -1 and no ChatUser, so construction throws IllegalArgumentException.
        model(SavedStateHandle(mapOf("extra_chat_other_user_id" to -1L)))
    }
}

/** An interface whose members are never called by the code under test. */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw AssertionError("unexpected call ${method.name}")
    } as T
