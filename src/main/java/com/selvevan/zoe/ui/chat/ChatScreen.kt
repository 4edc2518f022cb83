/*
 * Builds the chat screen from ChatViewModel state: it collects the other user, messages, view
 * state and verification flows, then stacks an optional top ad banner, the toolbar, one body
 * state, the input area and a help dialog inside Screen. The body is picked in a fixed order:
 * loading while the other user is null, an unavailable notice, an empty chat with icebreakers, or
 * the message list. User actions go either straight to the model or out through
 * ChatScreenCallbacks. While a voice note records, amplitude samples are read from the recorder
 * each time the recorded length changes.
 */
package com.selvevan.zoe.ui.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import co.telsaren.core.ads.AdBanner
import com.selbevan.featureflags.model.BannerPlacement
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.common.ui.compose.LoadingState
import com.selvevan.common.ui.compose.Screen
import com.selvevan.common.ui.compose.dialog.HumanSupportDialog
import com.selvevan.common.ui.compose.extentions.thenIf
import com.selvevan.common.ui.compose.noIndicationClickable
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.zoe.business.media.ZoeVoiceRecorder
import com.selvevan.zoe.ui.chat.input.ChatInput
import com.selvevan.zoe.ui.chat.input.voice.ChatInputVoice
import kotlinx.coroutines.flow.mapNotNull
import org.koin.compose.viewmodel.koinViewModel

/**
 * The model defaults to one resolved through Koin, and voiceRecorder is only read here for its
 * maxAmplitude while a voice note is recording.
 */
@Composable
fun ChatScreen(voiceRecorder: ZoeVoiceRecorder, chatScreenCallbacks: ChatScreenCallbacks, model: ChatViewModel = koinViewModel()) {
    // Children call Modifier.weight, so this content lambda runs in a layout scope that offers
    // weight, letting the chosen body take the remaining space.
    Screen {
        val chatUserItem by model.chatUserItem.collectAsStateWithLifecycle(initialValue = null)
        // The LiveData is turned into a flow, so this stays null until the first value arrives.
        val accessToPrivateState by model.accessToPrivatePhotosState.asFlow().collectAsStateWithLifecycle(initialValue = null)
        val viewState by model.viewState.collectAsStateWithLifecycle()
        val shouldScrollToEnd = remember {
            mutableStateOf(true)
        }
        val otherUserMatchDate by model.matchedDate.collectAsStateWithLifecycle()
        // Null message lists from the LiveData are skipped
        val messages by model.messages.asFlow().mapNotNull { it }.collectAsStateWithLifecycle(initialValue = emptyList())
        // True only while icebreakers exist and none is selected; for example, two icebreakers
        // with a blank selection give true. The value is passed to ChatEmpty as hasIceBreakers.
        val shouldHideChatInput = viewState.iceBreakers.isNotEmpty() && viewState.selectedIceBreaker.isBlank()
        // Set by the top AdBanner's load callback. While it is true, the toolbar drops its own
        // status-bar padding because the banner above it already applies that padding.
        val isLoadingBottomBanner = remember { mutableStateOf(false) }
        val isUserUnavailable = chatUserItem?.userUnavailable ?: false
        // The user counts as unavailable here only when status is enabled too, so userUnavailable
        // true with userStatusEnabled false still falls through to the empty or content branches.
        val unavailableForStatus = isUserUnavailable && viewState.userStatusEnabled
        // The top banner is shown only to non-premium users whose placement is Top.
        if (!viewState.premium && viewState.bannerAdPlacement == BannerPlacement.Top) {
            AdBanner(
                triggerFrom = AnalyticsEvent.AdShow.Trigger.Chat,
                modifier = Modifier.statusBarsPadding(),
                false,
                onBottomBannerLoaded = { isLoadingBottomBanner.value = it }
            )
        }
        // The third positional argument passes !inputEnabled, so the toolbar learns when input is
        // disabled.
        ChatToolbar(
            chatUserItem = chatUserItem,
            accessToPrivateState,
            !viewState.inputEnabled,
            isOtherIdle = viewState.userStatusEnabled,
            modifier = Modifier.thenIf(!isLoadingBottomBanner.value) { statusBarsPadding() },
            back = chatScreenCallbacks.onBack,
            openProfileClick = chatScreenCallbacks.onOpenProfileClick,
            sendAccess = remember(model) { model::sendAccess },
            showUnmatchDialog = chatScreenCallbacks.onShowUnmatchDialog,
            reportClick = chatScreenCallbacks.onReportClick,
            cancelVerificationFlow = { model.cancelVerificationFlow() }
        )
        // The branches are tested in order and the first true one wins. An unavailable user with
        // no messages therefore gets ChatUnavailable, not ChatEmpty.
        when {
            chatUserItem == null -> LoadingState()
            unavailableForStatus -> {
                ChatUnavailable(
                    chatUserName = chatUserItem?.name ?: "",
                    startSwiping = chatScreenCallbacks.onStartSwiping,
                    modifier = Modifier
                        .navigationBarsPadding()
                        .weight(1f)
                )
            }
            messages.isEmpty() -> {
                // The first branch already handled null, so this cannot throw here. The explicit
                // check is needed because a delegated property cannot be smart cast.
                val user = chatUserItem ?: throw IllegalArgumentException("Required value was null.")

                ChatEmpty(
                    chatUserName = user.name,
                    chatUserProfileImage = user.profileImage,
                    bannerType = viewState.bannerType,
                    otherUserMatchDate = otherUserMatchDate,
                    onDiscountClick = chatScreenCallbacks.onDiscountClick,
                    onDiscountBannerDismissed = remember(model) { model::onDiscountBannerDismissed },
                    hasIceBreakers = shouldHideChatInput,
                    onIceBreakerClick = chatScreenCallbacks.onIceBreakerClick,
                    modifier = Modifier.weight(1f),
                    onProfileClick = {
                        chatUserItem?.let { chatScreenCallbacks.onOpenProfileClick(it.id) }
                    }
                )
                // The icebreakers dialog can only appear while the chat has no messages.
                if (viewState.showIceBreakersDialog) {
                    IceBreakersDialog(
                        iceBreakers = viewState.iceBreakers,
                        dismiss = { model.dismissIceBreakersDialog() },
                        refreshIceBreakers = { model.refreshIceBreakers() },
                        onIceBreakerClick = { model.onIceBreakerClick(it) }
                    )
                }
            }
            else -> {
                ChatContent(
                    userId = model.preferences.userId,
                    viewState = viewState,
                    staticMapsKey = model.applicationProperties.staticMapsKey,
                    messages = messages,
                    uploadedMedia = model.uploadedMedia.collectAsState(),
                    chatMessageClickListener = chatScreenCallbacks.onChatMessageClickListener,
                    modifier = Modifier.weight(1f),
                    onBottomBannerLoaded = { shouldScrollToEnd.value = it },
                    onCancelVerification = chatScreenCallbacks.onCancelVerification,
                    onDiscountClick = chatScreenCallbacks.onDiscountClick,
                    onDiscountBannerDismissed = remember(model) { model::onDiscountBannerDismissed }
                )
                // The verification state is collected only while the message list is shown.
                val showOnBottom = model.awaitingVerificationState.collectAsStateWithLifecycle().value
                // Keyed on that value, so updateBanner runs once on entering this branch and again
                // each time the awaiting-verification state changes.
                LaunchedEffect(showOnBottom) {
                    model.updateBanner()
                }
            }
        }
        val verificationInputState by model.verificationInputState.collectAsStateWithLifecycle()
        // Collects the same viewState flow a second time; both values reflect the same state.
        val state by model.viewState.collectAsStateWithLifecycle()
        // The input is hidden only when input is disabled or the user is unavailable for status,
        // so it is still drawn during loading and in the empty chat.
        if (state.inputEnabled && !unavailableForStatus) {
            Box(contentAlignment = Alignment.TopStart) {
                val chatInputModifier =
                    Modifier
                        .imePadding()
                        .navigationBarsPadding()
                ChatInput(
                    inputTypeChange = chatScreenCallbacks.onInputTypeChange,
                    isUserAdmin = model.otherUser.value?.admin ?: false,
                    sendMessage = remember(model) { model::sendMessage },
                    sendAccessAwaitingVerificationInputState = verificationInputState,
                    onTooltipDismissed = remember(model) { model::onTooltipDismissed },
                    modifier = chatInputModifier,
                    textFieldValue = TextFieldValue(state.selectedIceBreaker)
                )
                // The voice panel is composed in the same Box after ChatInput, so it is drawn over
                // the text input from the top-start corner.
                val isVoiceNoteRecording = model.isVoiceInputVisible()
                    .collectAsState().value
                if (isVoiceNoteRecording) {
                    // The sample list survives recompositions and keeps growing for as long as
                    // this branch stays composed.
                    val amplitude = remember { mutableStateListOf<Float>() }
                    val voicePosition by model.voice.length.collectAsState(initial = 0L)
                    // Each new voicePosition creates a fresh derivedStateOf whose calculation
                    // appends the recorder's current max amplitude and returns a copy of the list.
                    // As the length advances from 0 to 1000 to 2000, samples pile up accordingly.
                    val recordingAmplitude = remember(voicePosition) {
                        derivedStateOf {
                            amplitude.add(voiceRecorder.maxAmplitude.toFloat())
                            amplitude.toList()
                        }
                    }
                    ChatInputVoice(
                        voice = model.voice,
                        recordingAmplitude = recordingAmplitude,
                        // Swallows clicks on the recording panel
                        modifier = Modifier
                            .noIndicationClickable {}
                            .navigationBarsPadding(),
                        onVoiceCloseClick = chatScreenCallbacks.onVoiceCloseClick,
                        onVoiceSendClick = chatScreenCallbacks.onVoiceSendClick,
                        onVoiceStopClick = chatScreenCallbacks.onVoiceStopClick,
                        onVoicePlayClick = chatScreenCallbacks.onVoicePlayClick,
                    )
                }
            }
        }
        // The context is read during composition because sendEmail runs later in a click lambda,
        // where composition locals cannot be read.
        val localContext = LocalContext.current
        if (viewState.showHelpDialog) {
            // The dialog is wrapped in ZoeTheme so it gets the app theme wherever it is shown.
            ZoeTheme {
                HumanSupportDialog(
                    sendEmail = { model.sendEmail(localContext) },
                    dismissDialog = { model.dismissHelpDialog() },
                    startFaq = chatScreenCallbacks.onFaqClick,
                    addCoins = { model.addCoins() }
                )
            }
        }
    }
}
