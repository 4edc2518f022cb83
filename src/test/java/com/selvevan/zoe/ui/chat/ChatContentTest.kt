/*
 * Renders ChatContent directly inside a plain ComponentActivity, without a view model, passing a
 * recording click listener, fixed view state and no-op callbacks. Every listener method appends
 * the object it receives to clicks, so a test can compare exactly what a tap delivered. One test
 * checks that messages from both sides appear under their day header and that a tap hands over the
 * tapped view. The other feeds one message of each kind plus an upload in progress and scrolls the
 * list through every index, so every item gets composed.
 */
package com.selvevan.zoe.ui.chat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.selbevan.core.model.RequestState
import com.selbevan.core.model.MessageLink
import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.zoe.model.entity.view.ChatBotAction
import com.selvevan.zoe.model.entity.view.ChatBotMessage
import com.selvevan.zoe.model.entity.view.ChatHeaderView
import com.selvevan.zoe.model.entity.view.ChatItemView
import com.selvevan.zoe.model.entity.view.GiphyMessage
import com.selvevan.zoe.model.entity.view.ChatMessageView
import com.selvevan.zoe.model.entity.view.LocationMessage
import com.selvevan.zoe.model.entity.view.Message
import com.selvevan.zoe.model.entity.view.PhotoMessage
import com.selvevan.zoe.model.entity.view.PrivatePhotoRequestMessage
import com.selvevan.zoe.model.entity.view.RatingMessage
import com.selvevan.zoe.model.entity.view.SingleLinkMessage
import com.selvevan.zoe.model.entity.view.StickerMessage
import com.selvevan.zoe.model.entity.view.TextMessage
import com.selvevan.zoe.model.entity.view.VerificationRequestMessage
import com.selvevan.zoe.model.entity.view.VideoMessage
import com.selvevan.zoe.model.entity.view.VoiceMessage
import com.selvevan.zoe.model.enums.StickerMessageTypeEnum
import com.selvevan.zoe.ui.chat.model.ChatMediaType
import com.selvevan.zoe.ui.chat.model.ChatMediaUploadViewItem
import java.util.Date
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The chat's message list: both sides' messages under their day header; a tap on a message reaches the listener with that
 * message; every kind of message has its item (a declined verification is a text bubble).
 */
@RunWith(RobolectricTestRunner::class)
class ChatContentTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Fresh per test instance; it is filled only by the listener below.
     */
    private val clicks = mutableListOf<Any>()

    @After fun tearDown() = stopKoin()

    /**
     * Each override records its argument. For a chat-bot action only the action is recorded, and
     * for a profile tap the clicked user's id is recorded.
     */
    private val listener = object : OnChatMessageClickListener {
        override fun onPhotoClick(chatMessageView: ChatMessageView<PhotoMessage>) { clicks += chatMessageView }
        override fun onLocationClick(chatMessageView: ChatMessageView<LocationMessage>) { clicks += chatMessageView }
        override fun onVideoClick(chatMessageView: ChatMessageView<VideoMessage>) { clicks += chatMessageView }
        override fun onVoiceClick(chatMessageView: ChatMessageView<VoiceMessage>) { clicks += chatMessageView }
        override fun onRateClick(chatMessageView: ChatMessageView<RatingMessage>) { clicks += chatMessageView }
        override fun onOtherProfileClick(clickedUserId: Long) { clicks += clickedUserId }
        override fun <T : Message> onMessageClick(message: ChatMessageView<T>) { clicks += message }
        override fun onLinkClicked(link: MessageLink) { clicks += link }
        override fun onChatBotActionClick(message: ChatBotMessage, action: ChatBotAction) { clicks += action }
        override fun onPrivateRequestViewPhotoClick(message: PrivatePhotoRequestMessage) { clicks += message }
        override fun onPrivateRequestAllowClick(message: PrivatePhotoRequestMessage) { clicks += message }
        override fun onPrivateRequestDeclineClick(message: PrivatePhotoRequestMessage) { clicks += message }
    }

    /**
     * All views name Ann (id 2) as the other user; these tests use sender 2 for her messages and
     * sender 1 for the signed-in side.
     */
    private fun view(senderId: Long, text: String) =
        ChatMessageView(otherUserId = 2, otherUserName = "Ann", otherUserPhotoUrl = null, message = TextMessage(text, Date(DAY), senderId, text))

    /**
     * The upload item, if any, is wrapped in a state holder the way ChatContent takes it; null
     * means no upload in progress.
     */
    private fun show(messages: List<ChatItemView>, upload: ChatMediaUploadViewItem? = null) {
        // Each call builds a new activity, and the empty compose rule picks up its content.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // Newest first: the list is drawn from the bottom up.
            ChatContent(
                chatId = 1, mapsKey = "", viewState = ChatViewState(bannerAdPlacement = BannerPlacement.None),
                messages = messages, uploadedMedia = mutableStateOf(upload),
                onChatMessageClickListener = listener, onFirstMessageVisibilityChange = {},
                onCancelVerification = {}, onDiscountBannerClick = {}, onDiscountBannerCloseClick = {},
            )
        }
    }

    @Test fun showsBothSidesUnderTheirDayAndATapReachesTheListener() {
        val mine = view(1, "Hello Ann")
        val hers = view(2, "Hi there")
        // The header follows the two messages because the list runs newest first, so it is drawn
        // above them.
        show(listOf(mine, hers, ChatHeaderView(Date(DAY))))
        // The header text comes from DAY, the same date the messages carry.
        compose.onNodeWithText("Mar 4, 2021").assertExists()
        compose.onNodeWithText("Hi there").assertExists()

        compose.onNodeWithText("Hello Ann").performClick()
        // Exactly one entry, the very view that was tapped, so the tap went to the listener once
        // and carried that message.
        assertEquals(listOf<Any>(mine), clicks)
    }

    @Test fun everyKindOfMessageIsDrawnAndADeclinedVerificationReadsAsText() {
        val day = Date(DAY)
        // Eleven messages, one per kind, including a view-once photo, a rejected verification
        // request and a waiting private photo request, all from the same day.
        val messages = listOf(
            PhotoMessage("p", day, 2, false, null, 1, "https://photos.example/p.jpg"), PhotoMessage("s", day, 1, true),
            VideoMessage("v", day, 2, false), VoiceMessage("a", day, 1, "https://voice.example/a.m4a", 3.5),
            GiphyMessage("g", day, 2, "g", "https://media.giphy.example/g.gif", 10, 10), LocationMessage("l", day, 2, 50.1, 14.4),
            StickerMessage("k", day, 1, StickerMessageTypeEnum.values().first()), RatingMessage("r", day, 2),
            VerificationRequestMessage("d", day, 2, null, null, null, null, RequestState.REJECTED),
            PrivatePhotoRequestMessage("q", day, 2, RequestState.WAITING), SingleLinkMessage("i", day, 2, "Read __link__", null),
        ).map { ChatMessageView(otherUserId = 2, otherUserName = "Ann", otherUserPhotoUrl = null, message = it) }
        // The upload item adds one more entry to the list beside the eleven messages.
        show(messages, ChatMediaUploadViewItem(UUID.randomUUID(), ChatMediaType.values().first(), 40, "content://photo"))

        val list = compose.onNode(hasScrollToIndexAction())
        // Indices 1 to 11 are visited one by one, so every entry is composed at least once; a kind
        // without an item would fail here.
        messages.indices.forEach { list.performScrollToIndex(it + 1) }
        // Index 9 is the rejected verification, messages[8], shifted by the same one as in the
        // loop; it is brought back on screen for the check below.
        list.performScrollToIndex(9)
        compose.onNodeWithText("Verification declined").assertExists()
    }

    /**
     * DAY dates every message and the header, so all messages fall under one day header.
     */
    private companion object {
        const val DAY = 1_614_859_200_000L // 4 March 2021, noon UTC
    }
}
