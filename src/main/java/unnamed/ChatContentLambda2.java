/*
 * Draws parts of the chat screen or acts on picked media, depending on the mode given at
 * construction. invoke sends modes 1 to 4 to renderContent, which draws the toolbar (1), the
 * message list (2), the text input (3) or, for 4, the voice recorder together with the camera, GIF
 * and sticker sheet. Mode 0 and modes above 4 go to openUri, which queues a photo upload (0) or a
 * video upload. Each rendered part is wrapped in the app theme and reads the view model the
 * activity returns on that call. Apart from values remembered in the composer, all state lives in
 * the activity and that view model.
 */
package unnamed;

import android.Manifest;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.FlowLiveDataConversions;

import com.selvevan.analytics.AnalyticsEvent;
import com.selvevan.common.ui.style.ThemeKt;
import com.selvevan.core.ApplicationProperties;
import com.selvevan.zoe.R;
import com.selvevan.zoe.extensions.DialogKt;
import com.selvevan.zoe.model.entity.view.ChatUser;
import com.selvevan.zoe.ui.chat.ChatActivity;
import com.selvevan.zoe.ui.chat.ChatContentKt;
import com.selvevan.zoe.ui.chat.ChatToolbarKt;
import com.selvevan.zoe.ui.chat.ChatViewState;
import com.selvevan.zoe.ui.chat.input.ChatInputKt;
import com.selvevan.zoe.ui.chat.input.ChatInputMediaKt;
import com.selvevan.zoe.ui.chat.input.ChatInputMediaState;
import com.selvevan.zoe.ui.chat.input.ChatInputType;
import androidx.activity.result.contract.ActivityResultContracts;
import com.selvevan.zoe.ui.chat.input.VerificationInputState;
import com.selvevan.zoe.ui.chat.input.voice.ChatInputVoiceKt;
import com.selvevan.zoe.ui.chat.input.gif.ChatInputGifViewModel;
import com.selvevan.zoe.ui.chat.input.gif.ChatInputGifsKt;
import com.selvevan.zoe.ui.chat.input.gif.ChatInputGifsViewState;
import com.selvevan.zoe.ui.chat.input.sticker.ChatInputStickerKt;
import com.selvevan.zoe.ui.chat.input.sticker.ChatInputStickerViewModel;
import com.selvevan.zoe.ui.chat.input.sticker.ChatInputStickerViewState;
import com.selvevan.zoe.model.enums.StickerMessageTypeEnum;
import com.selvevan.common.ui.compose.dialog.BottomDialogKt;
import com.selbevan.core.ObservablePremiumProvider;
import com.selbevan.core.model.GiphyItem;
import com.selbevan.core.model.subscription.PaidFeatureKey;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;
import kotlin.jvm.functions.Function0;
import com.selvevan.zoe.business.media.VoiceRecorder;
import com.selvevan.zoe.ui.chat.model.AccessToPrivateState;
import com.selvevan.zoe.model.entity.view.VerificationRequestMessage;
import com.selvevan.zoe.ui.chat.model.ChatBannerType;
import com.selvevan.zoe.ui.chat.model.ChatUserViewItem;
import com.selvevan.zoe.ui.chat.verification.ChatVerificationBannerState;
import com.selvevan.zoe.ui.profile.UserDetailActivity;

import com.selbevan.featureflags.model.BannerPlacement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ChatContentLambda2 extends Lambda implements Function2 {
    /**
     * Fixed at construction; 0 and values above 4 reach openUri, while 1 to 4 reach renderContent.
     */
    public final int mode;
    public final ChatActivity activity;

    public final void renderContent(Composer g, int changedFlags) {
        int mode = this.mode;
        ChatActivity chat = activity;
        // Compose skip check: flags of 2 mask to 2, so a skipping composer jumps to the group end
        // and nothing is collected or drawn. Flags of 3 mask to 3, so the content renders.
        if ((changedFlags & 11) == 2 && g.getSkipping()) {
            g.skipToGroupEnd();
            return;
        }
        // Taken before the switch, so every mode and every callback below uses this one view
        // model.
        EventViewModel viewModel = chat.createViewModel();
        switch (mode) {
            case 1: {
                // Both states are collected on every recomposition and passed into the toolbar, so
                // it redraws when either source emits.
                State chatState = SnapshotStateKt.collectAsState(viewModel.chatState, null, null, g, 56, 2);
                // accessGrantedFlow is adapted with asFlow first. Both collections start from null
                // until a value arrives.
                State accessState = SnapshotStateKt.collectAsState(FlowLiveDataConversions.asFlow(viewModel.accessGrantedFlow), null, null, g, 56, 2);
                ThemeKt.ZoeTheme(false, (Function2) ComposableLambdaKt.composableLambda(g, 1419820819, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // Until the access is known the toolbar shows no private photos menu entry.
                    Boolean granted = (Boolean) accessState.getValue();
                    // A known access value maps to Granted or NotGranted, each built with true; a
                    // null value is passed on as null.
                    AccessToPrivateState access = granted == null ? null : granted ? new AccessToPrivateState.Granted(true) : new AccessToPrivateState.NotGranted(true);
                    ChatToolbarKt.ChatToolbar((ChatUserViewItem) chatState.getValue(), access, false, false, Modifier.Companion,
                            () -> {
                                // Back goes through the dispatcher, so any registered back
                                // callbacks run just as they do for the system back.
                                chat.getOnBackPressedDispatcher().onBackPressed();
                                return Unit.INSTANCE;
                            },
                            (Function1<Long, Unit>) userId -> {
                                // Opens the profile of the id the toolbar supplies, with Chat as
                                // the analytics origin.
                                chat.startActivity(UserDetailActivity.newIntent(chat, userId, AnalyticsEvent.ProfileDetailOpen.Origin.Chat, true));
                                return Unit.INSTANCE;
                            },
                            () -> {
                                viewModel.sendAccess();
                                return Unit.INSTANCE;
                            },
                            // Unmatching asks first; the view model deletes the match and closes the
                            // chat.
                            (Function1<Long, Unit>) userId -> {
                                ChatUser user = viewModel.otherUser.getValue();
                                // If the other user is not loaded yet, the name falls back to an
                                // empty string.
                                String message = chat.getString(R.string.unmatch_message, user != null ? user.getName() : "");
                                // Only the dialog's confirm action calls deleteMatch. The third
                                // argument is null, and the fragment tag is unmatch.
                                DialogKt.unmatchDialog(message, () -> {
                                    viewModel.deleteMatch();
                                    return Unit.INSTANCE;
                                }, null).show(chat.getSupportFragmentManager(), "unmatch");
                                return Unit.INSTANCE;
                            },
                            (Function1<Long, Unit>) userId -> {
                                // Passes the id to a new ChatEventHandler built with mode 6.
                                new ChatEventHandler(chat, 6).invoke(userId);
                                return Unit.INSTANCE;
                            },
                            // The admin menu is off in this chat, so help is never offered.
                            () -> Unit.INSTANCE,
                            composer, 0, 0, 0);
                    return Unit.INSTANCE;
                }), g, 48, 1);
                return;
            }
            case 2: {
                // The Boolean state is created once, starting true, and then reused across
                // recompositions.
                g.startReplaceableGroup(-492369756);
                Object remembered = g.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                    g.updateRememberedValue(remembered);
                }
                g.endReplaceableGroup();
                MutableState firstMessageVisible = (MutableState) remembered;
                // The remembered flag is read on each recomposition and pushed into
                // isVoiceEnabled. The compareAndSet loop retries whenever the flow changed between
                // the read and the write, so the flag's value always ends up stored.
                boolean voiceEnabled = (Boolean) firstMessageVisible.getValue();
                MutableStateFlow voiceEnabledFlow = viewModel.isVoiceEnabled;
                Object current;
                do
                    current = voiceEnabledFlow.getValue();
                while (!voiceEnabledFlow.compareAndSet(current, voiceEnabled));
                // chatMessages is adapted with asFlow and holds an empty list until its first
                // emission.
                State messages = SnapshotStateKt.collectAsState(FlowLiveDataConversions.asFlow(viewModel.chatMessages), Collections.emptyList(), null, g, 56, 2);
                // Upload progress starts as null, and so does the ongoing verification collected
                // next.
                State uploadedMedia = SnapshotStateKt.collectAsState(viewModel.uploadProgress, null, g, 8, 1);
                State ongoingVerification = SnapshotStateKt.collectAsState(viewModel.ongoingVerification, null, g, 8, 1);
                // Resolved from the activity's Koin scope on each recomposition; only its static
                // maps key is used.
                ApplicationProperties properties = (ApplicationProperties) AndroidKoinScopeExtKt.getKoinScope(chat).get(Reflection.getOrCreateKotlinClass(ApplicationProperties.class), null, null);
                ThemeKt.ZoeTheme(false, (Function2) ComposableLambdaKt.composableLambda(g, -982450166, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // An ongoing verification request shows its banner: the sender may cancel it,
                    // the other user answers it. This chat shows no ice breakers.
                    VerificationRequestMessage request = (VerificationRequestMessage) ongoingVerification.getValue();
                    // The banner shows RequestSent when the current user sent the request.
                    // Otherwise RequestReceived gets a decline callback (false) followed by an
                    // accept callback (true).
                    ChatBannerType banner = request == null ? null : new ChatBannerType.Verification(request.getSenderId() == viewModel.settings.getUserId()
                            ? ChatVerificationBannerState.RequestSent.INSTANCE
                            : new ChatVerificationBannerState.RequestReceived(() -> {
                                viewModel.answerVerification(false);
                                return Unit.INSTANCE;
                            }, () -> {
                                viewModel.answerVerification(true);
                                return Unit.INSTANCE;
                            }));
                    // Apart from the banner, every field of this view state is fixed, including
                    // the empty list and BannerPlacement.None.
                    ChatViewState viewState = new ChatViewState(banner, true, null, false, Collections.emptyList(), false, "", false, BannerPlacement.None, false);
                    // asReversed passes a reversed view of the collected list rather than a copy.
                    // uploadedMedia is passed as the State itself, not its current value.
                    ChatContentKt.ChatContent(viewModel.settings.getUserId(), properties.getStaticMapsKey(), viewState, CollectionsKt.asReversed((List) messages.getValue()), uploadedMedia,
                            new ChatActionHandler(chat), Modifier.Companion,
                            (Function1<Boolean, Unit>) visible -> {
                                // Feeds back into the remembered flag, which the next
                                // recomposition writes into isVoiceEnabled. As a result, voice
                                // stays enabled only while this callback last reported true.
                                firstMessageVisible.setValue(visible);
                                return Unit.INSTANCE;
                            },
                            () -> {
                                // Cancelling one's own request goes through the activity. The two
                                // callbacks after it do nothing.
                                chat.cancelVerification();
                                return Unit.INSTANCE;
                            }, () -> Unit.INSTANCE, () -> Unit.INSTANCE,
                            composer, 0, 0, 0);
                    return Unit.INSTANCE;
                }), g, 48, 1);
                return;
            }
            case 3: {
                // The input's verification state is null until the flow emits.
                State uiState = SnapshotStateKt.collectAsState(viewModel.uiStateFlow, null, g, 8, 1);
                ThemeKt.ZoeTheme(false, (Function2) ComposableLambdaKt.composableLambda(g, 123390114, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // The callbacks hand type changes to the activity and text to sendText.
                    ChatInputKt.ChatInput(
                            (Function1<ChatInputType, Unit>) type -> {
                                chat.changeInputType(type);
                                return Unit.INSTANCE;
                            },
                            true,
                            (Function1<String, Unit>) text -> {
                                viewModel.sendText(text);
                                return Unit.INSTANCE;
                            },
                            (VerificationInputState) uiState.getValue(),
                            tooltipType -> {
                                // The tooltip type is ignored; every dismissal calls
                                // onTooltipDismissed.
                                viewModel.onTooltipDismissed();
                                return Unit.INSTANCE;
                            },
                            Modifier.Companion, null, null, composer, 0, 192);
                    return Unit.INSTANCE;
                }), g, 48, 1);
                return;
            }
            // Mode 4 lands here. The recorder part and the sheet part are checked independently,
            // so both can render in the same pass.
            default:
                // The voice UI is composed only while isRecordingState holds true.
                if ((Boolean) SnapshotStateKt.collectAsState(viewModel.isRecordingState, null, g, 8, 1).getValue()) {
                    // The recorded levels are kept once and survive recompositions.
                    g.startReplaceableGroup(-492369756);
                    Object remembered = g.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // Remembered only while this branch stays in the composition. When
                        // recording ends, the branch leaves the composition and the list is
                        // discarded, so each recording starts with no levels.
                        remembered = new ArrayList<Float>();
                        g.updateRememberedValue(remembered);
                    }
                    g.endReplaceableGroup();
                    List<Float> recording = (List<Float>) remembered;
                    // voiceFile.length() is adapted with asFlow and starts at 0.
                    Object length = SnapshotStateKt.collectAsState(FlowLiveDataConversions.asFlow(viewModel.voiceFile.length()), 0, null, g, 56, 2).getValue();
                    // Each new length of the voice adds the recorder's loudest level since the last
                    // one; otherwise the stored heights are reused.
                    g.startReplaceableGroup(1157296644);
                    boolean lengthChanged = g.changed(length);
                    Object derived = g.rememberedValue();
                    // Example: the first composition at length 0 adds one level, and lengths 1 and
                    // 2 then add two more, giving three heights. Each derived state wraps its own
                    // copy, so earlier states keep their lists unchanged.
                    if (lengthChanged || derived == Composer.Companion.getEmpty()) {
                        recording.add((float) ((VoiceRecorder) chat.voiceRecorderLazy.getValue()).maxAmplitude());
                        List<Float> heights = new ArrayList<>(recording);
                        derived = SnapshotStateKt.derivedStateOf(() -> heights);
                        g.updateRememberedValue(derived);
                    }
                    g.endReplaceableGroup();
                    State amplitudes = (State) derived;
                    ThemeKt.ZoeTheme(false, (Function2) ComposableLambdaKt.composableLambda(g, 1932335120, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                        // The callbacks, in order, finish the recording, queue the audio upload,
                        // stop the recorder and toggle playback.
                        ChatInputVoiceKt.ChatInputVoice(viewModel.voiceFile, amplitudes, Modifier.Companion,
                                () -> {
                                    ChatActivity.finishVoiceRecording(chat);
                                    return Unit.INSTANCE;
                                },
                                () -> {
                                    ChatActivity.enqueueAudioUpload(chat);
                                    return Unit.INSTANCE;
                                },
                                () -> {
                                    ((VoiceRecorder) chat.voiceRecorderLazy.getValue()).stopRecording();
                                    return Unit.INSTANCE;
                                },
                                // The recorded voice plays, or pauses while it plays.
                                () -> {
                                    // Only an explicit TRUE counts as playing; a null or false
                                    // value starts playback.
                                    if (Intrinsics.areEqual(viewModel.voiceFile.playing().getValue(), Boolean.TRUE)) {
                                        chat.getVoicePlayer().pauseVoice(viewModel.voiceFile);
                                    } else {
                                        chat.getVoicePlayer().playVoice(viewModel.voiceFile);
                                    }
                                    return Unit.INSTANCE;
                                },
                                composer, 0, 0);
                        return Unit.INSTANCE;
                    }), g, 48, 1);
                }
                // Read on every pass. Only camera, GIF and sticker open the bottom sheet; any
                // other type shows nothing here.
                ChatInputType sheet = (ChatInputType) chat.inputSheet.getValue();
                if (sheet == ChatInputType.CAMERA || sheet == ChatInputType.GIF || sheet == ChatInputType.STICKER) {
                    // Closing the sheet, by sending or by a tap outside it, shows the chat again.
                    Function0<Unit> close = () -> {
                        chat.inputSheet.setValue(ChatInputType.NONE);
                        return Unit.INSTANCE;
                    };
                    // Resolved before the sheet is built, so the sticker branch can collect the
                    // premium flag from it.
                    ObservablePremiumProvider premium = (ObservablePremiumProvider) AndroidKoinScopeExtKt.getKoinScope(chat).get(Reflection.getOrCreateKotlinClass(ObservablePremiumProvider.class), null, null);
                    ThemeKt.ZoeTheme(false, (Function2) ComposableLambdaKt.composableLambda(g, -670469645, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                        BottomDialogKt.BottomDialog(close, (Function2) ComposableLambdaKt.composableLambda(composer, -1614569305, true, (Function2<Composer, Integer, Unit>) (content, contentChanged) -> {
                            if (sheet == ChatInputType.CAMERA) {
                                // Admins send no view-once media: their sheet has no switch.
                                ChatUser user = viewModel.otherUser.getValue();
                                ChatInputMediaState media = ChatInputMediaKt.rememberChatInputMediaState(user != null && user.getAdmin(), false, content, 0, 2);
                                // The camera needs its permission first; the sheet closes once it is granted.
                                ChatInputMediaKt.ChatInputMedia(media,
                                        () -> {
                                            // The photo and video actions differ only in the
                                            // registry key and the callback's extra argument 1.
                                            // Each press registers under its key and launches the
                                            // CAMERA permission request.
                                            chat.getActivityResultRegistry().register("take_photo", new ActivityResultContracts.RequestPermission(), new ChatMediaPermissionCallback(close, chat, media)).launch(Manifest.permission.CAMERA);
                                            return Unit.INSTANCE;
                                        },
                                        () -> {
                                            chat.getActivityResultRegistry().register("record_video", new ActivityResultContracts.RequestPermission(), new ChatMediaPermissionCallback(close, chat, media, 1)).launch(Manifest.permission.CAMERA);
                                            return Unit.INSTANCE;
                                        },
                                        () -> {
                                            // The sheet closes right after the gallery picker is
                                            // launched with the snap setting.
                                            chat.galleryPicker.launch(media.isSnap());
                                            return close.invoke();
                                        }, Modifier.Companion, content, 0, 0);
                            } else if (sheet == ChatInputType.GIF) {
                                // The GIF view model comes from the activity's lazy holder. Its
                                // paged results and view state are collected in the sheet's own
                                // composer.
                                ChatInputGifViewModel gifs = (ChatInputGifViewModel) chat.gifViewModelLazy.getValue();
                                LazyPagingItems items = LazyPagingItemsKt.collectAsLazyPagingItems(gifs.getGiphyResult(), null, content, 8, 1);
                                State gifState = SnapshotStateKt.collectAsState(gifs.getViewState(), null, content, 8, 1);
                                ChatInputGifsKt.ChatInputGifs(items, (ChatInputGifsViewState) gifState.getValue(),
                                        (Function1<GiphyItem, Unit>) gif -> {
                                            // Sending a GIF closes the sheet, while editing or
                                            // clearing the query leaves it open.
                                            gifs.sendGiphy(gif);
                                            return close.invoke();
                                        },
                                        (Function1<TextFieldValue, Unit>) query -> {
                                            // Query edits pass the whole TextFieldValue to the GIF
                                            // view model.
                                            gifs.updateQuery(query);
                                            return Unit.INSTANCE;
                                        },
                                        () -> {
                                            gifs.clearQuery();
                                            return Unit.INSTANCE;
                                        }, Modifier.Companion, null, content, 0, 64);
                            } else {
                                ChatInputStickerViewModel stickers = (ChatInputStickerViewModel) chat.stickerViewModelLazy.getValue();
                                State stickerState = SnapshotStateKt.collectAsState(stickers.getViewState(), null, content, 8, 1);
                                // Stickers are a premium feature: other users are offered premium instead.
                                State isPremium = SnapshotStateKt.collectAsState(premium.isActiveFlow(), Boolean.FALSE, null, content, 56, 2);
                                // isPremium starts as FALSE, so the sticker view is built as
                                // non-premium until the provider emits.
                                ChatInputStickerKt.ChatInputStickers((ChatInputStickerViewState) stickerState.getValue(),
                                        (Function1<StickerMessageTypeEnum, Unit>) sticker -> {
                                            stickers.sendSticker(sticker);
                                            return close.invoke();
                                        },
                                        () -> {
                                            // Opens the premium screen for the Stickers feature
                                            // with ChatDetail as the origin, then closes the
                                            // sheet. Sending a sticker closes it as well.
                                            chat.getNavigator().navigateToPremium(AnalyticsEvent.PremiumScreenOpen.Origin.ChatDetail, PaidFeatureKey.Stickers);
                                            return close.invoke();
                                        }, Modifier.Companion, (Boolean) isPremium.getValue(), null, content, 0, 32);
                            }
                            return Unit.INSTANCE;
                        }), composer, 0);
                        return Unit.INSTANCE;
                    }), g, 48, 1);
                }
                return;
        }
    }

    /**
     * Queues the picked media for upload with its snap flag: as a photo in mode 0 and as a video
     * in any other mode. A null uri throws before anything is queued.
     */
    public final void openUri(Uri uri, boolean isSnap) {
        int mode = this.mode;
        ChatActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(uri, "uri");
                ChatActivity.enqueuePhotoUpload(activity, uri, isSnap);
                return;
            default:
                Intrinsics.checkNotNullParameter(uri, "uri");
                ChatActivity.enqueueVideoUpload(activity, uri, isSnap);
                return;
        }
    }

    /**
     * Casts the two arguments to the types the mode needs: modes 1 to 4 take a composer and change
     * flags, and all other modes take a uri and a snap flag. A mismatched pair throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.openUri((Uri) p1, (Boolean) p2);
                return unit;
            case 1:
                this.renderContent((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                this.renderContent((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                this.renderContent((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                this.renderContent((Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                this.openUri((Uri) p1, (Boolean) p2);
                return unit;
        }
    }

    /**
     * Arity 2 matches invoke's two arguments; mode and activity never change after this.
     */
    public ChatContentLambda2(ChatActivity activity, int mode) {
        super(2);
        this.mode = mode;
        this.activity = activity;
    }
}
