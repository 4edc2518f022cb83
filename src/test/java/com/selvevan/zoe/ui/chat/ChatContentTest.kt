package com.selvevan.zoe.ui.chat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selbevan.core.model.MessageLink
import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.zoe.model.entity.view.ChatBotAction
import com.selvevan.zoe.model.entity.view.ChatBotMessage
import com.selvevan.zoe.model.entity.view.ChatHeaderView
import com.selvevan.zoe.model.entity.view.ChatMessageView
import com.selvevan.zoe.model.entity.view.LocationMessage
import com.selvevan.zoe.model.entity.view.Message
import com.selvevan.zoe.model.entity.view.PhotoMessage
import com.selvevan.zoe.model.entity.view.PrivatePhotoRequestMessage
import com.selvevan.zoe.model.entity.view.RatingMessage
import com.selvevan.zoe.model.entity.view.TextMessage
import com.selvevan.zoe.model.entity.view.VideoMessage
import com.selvevan.zoe.model.entity.view.VoiceMessage
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The chat's message list: both sides' messages under their day header; a tap on a message reaches the listener with that message. */
@RunWith(RobolectricTestRunner::class)
class ChatContentTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val clicks = mutableListOf<Any>()

    @After fun tearDown() = stopKoin()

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

    private fun view(senderId: Long, text: String) =
        ChatMessageView(otherUserId = 2, otherUserName = "Ann", otherUserPhotoUrl = null, message = TextMessage(text, Date(DAY), senderId, text))

    @Test fun showsBothSidesUnderTheirDayAndATapReachesTheListener() {
        val mine = view(1, "Hello Ann")
        val hers = view(2, "Hi there")
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // Newest first: the list is drawn from the bottom up.
            ChatContent(
                chatId = 1, mapsKey = "", viewState = ChatViewState(bannerAdPlacement = BannerPlacement.None),
                messages = listOf(mine, hers, ChatHeaderView(Date(DAY))), uploadedMedia = mutableStateOf(null),
                onChatMessageClickListener = listener, onFirstMessageVisibilityChange = {},
                onCancelVerification = {}, onDiscountBannerClick = {}, onDiscountBannerCloseClick = {},
            )
        }
        compose.onNodeWithText("Mar 4, 2021").assertExists()
        compose.onNodeWithText("Hi there").assertExists()

        compose.onNodeWithText("Hello Ann").performClick()
        assertEquals(listOf<Any>(mine), clicks)
    }

    private companion object {
        const val DAY = 1_614_859_200_000L // 4 March 2021, noon UTC
    }
}
