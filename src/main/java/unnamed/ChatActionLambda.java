/*
 * Runs one of many chat and dashboard UI actions, or computes a value, depending on kind, using
 * two untyped payloads whose real types each kind fixes. invoke is the entry point: kinds 5, 6 and
 * 19 return a computed object, and every other kind runs dispatch and returns the unit value.
 * dispatch casts first and second to the types its branch needs. An instance built with mismatched
 * payloads therefore fails with ClassCastException only when it is invoked, not when it is
 * constructed.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.selvevan.zoe.R;
import com.selvevan.zoe.business.media.VoicePlayer;
import com.selvevan.zoe.business.media.VoiceRecorder;
import com.selvevan.zoe.ui.DashboardActivity;
import com.selvevan.zoe.ui.chat.ChatActivity;
import com.selvevan.zoe.ui.chat.media.PreviewPhotoActivity;
import com.selvevan.zoe.ui.chat.media.PreviewVideoActivity;
import com.selvevan.zoe.ui.view.StateWrapperView;

public final class ChatActionLambda extends LambdaBase implements ValueProvider {

    /**
     * Selects the branch in both invoke and dispatch; if dispatch is called directly with a kind
     * it has no case for, including 5, 6 and 19, it falls into the default branch, which treats
     * first as a ChatStateHolder.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind, for example a DashboardActivity for kind 1 or a
     * ChatActionHandler for kinds 9 to 12; it is cast only where it is used.
     */
    public final Object first;
    /**
     * Second payload, paired with first by kind, for example a Pair2 for kind 1 or the tapped
     * message for kinds 9 to 12.
     */
    public final Object second;

    public ChatActionLambda(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Only kinds 5, 6 and 19 produce a value here; every other kind, including any above 20, goes
     * through dispatch and yields UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;

        switch (this.kind) {
            case 0:
                this.dispatch();
                return unit;
            case 1:
                this.dispatch();
                return unit;
            case 2:
                this.dispatch();
                return unit;
            case 3:
                this.dispatch();
                return unit;
            case 4:
                this.dispatch();
                return unit;
            case 5: {
                // Each call takes one sample: MediaRecorder.getMaxAmplitude reports the peak since
                // its previous call, so each invoke appends one reading as a Float and returns the
                // same list it was given.
                AmplitudeList amplitudeList = (AmplitudeList) this.first;
                ChatActivity chatActivity = (ChatActivity) this.second;
                // voiceRecorder is read through getValue; when its mediaRecorder is null a 0
                // reading is appended, so the list still grows by one entry per call.
                MediaRecorder recorder = ((VoiceRecorder) chatActivity.voiceRecorder.getValue()).mediaRecorder;
                amplitudeList.add(Float.valueOf(recorder != null ? recorder.getMaxAmplitude() : 0));
                return amplitudeList;
            }
            case 6: {
                OtherUserChatViewModel viewModel = (OtherUserChatViewModel) this.first;
                MessagesSource source;
                // The source is chosen from the view model's current search query at call time: an
                // AllMessagesSource over the repository alone when TextChecks.isNullOrEmpty
                // accepts the query, otherwise a QueryMessagesSource bound to that query string,
                // which is read a second time for the constructor.
                if (TextChecks.isNullOrEmpty(((ChatStateWrapper) viewModel.state.getValue()).uiState.search.query)) {
                    ChatMessageSearchRepository repository = (ChatMessageSearchRepository) this.second;
                    source = new AllMessagesSource(repository);
                } else {
                    ChatMessageSearchRepository repository = (ChatMessageSearchRepository) this.second;
                    String query = ((ChatStateWrapper) viewModel.state.getValue()).uiState.search.query;
                    source = new QueryMessagesSource(repository, query);
                }
                return source;
            }
            case 7:
                this.dispatch();
                return unit;
            case 8:
                this.dispatch();
                return unit;
            case 9:
                this.dispatch();
                return unit;
            case 10:
                this.dispatch();
                return unit;
            case 11:
                this.dispatch();
                return unit;
            case 12:
                this.dispatch();
                return unit;
            case 13:
                this.dispatch();
                return unit;
            case 14:
                this.dispatch();
                return unit;
            case 15:
                this.dispatch();
                return unit;
            case 16:
                this.dispatch();
                return unit;
            case 17:
                this.dispatch();
                return unit;
            case 18:
                this.dispatch();
                return unit;
            case 19:
                // Delegates entirely to ProviderList.provideUpdatedValue, with first as the list
                // and second as the value.
                return ProviderList.provideUpdatedValue((ProviderList) this.first, (ProviderValue) this.second);
            case 20:
                this.dispatch();
                return unit;
            default:
                this.dispatch();
                return unit;
        }
    }

    /**
     * Performs the side effect for kind and returns nothing; results of the called actions are
     * ignored, and kinds without a case of their own reach the default branch.
     */
    public final void dispatch() {
        switch (kind) {
            case 0:
                ((MyProfileRepository) this.first).profileSource().update((ProfileUpdate) this.second);
                return;
            case 1: {
                Context context = (DashboardActivity) first;
                // Opens the paywall from the dashboard, passing the Boolean held in the Pair2's
                // second slot; a null there fails on unboxing.
                context.startActivity(IntentFactory.createPaywallIntent(context,
                        ((Boolean) ((Pair2) second).second).booleanValue(), false, false, false, false, 60));
                return;
            }
            case 2: {
                Fragment fragment = (ProfileFragment) first;
                DashboardActivity activity = (DashboardActivity) second;
                // Same paywall launch as kind 1, but started from the fragment, with the Boolean
                // read from the activity view model's verificationStatus through
                // MyApplication.requireValue.
                fragment.startActivity(IntentFactory.createPaywallIntent(activity,
                        ((Boolean) ((Pair2) MyApplication.requireValue(activity.getViewModel().verificationStatus)).second).booleanValue(),
                        false, false, false, false, 60));
                return;
            }
            case 3: {
                // Uses whatever notification the observable holds right now; nothing happens when
                // there is none or when it carries no action.
                InAppNotification notification = (InAppNotification) ((ObservableValue) second).getValue();
                if (notification != null) {
                    Mapper action = notification.action;
                    if (action != null) {
                        action.invoke((ActivityNavigator) first);
                    }
                }
                return;
            }
            case 4: {
                UserRecord userRecord = (UserRecord) first;
                // Admin users never get a profile screen. For others, the profile intent is built
                // with OpenSource.Chat and started from the Navigator2's host activity, so the
                // navigator must be a Navigator2 or the cast fails.
                if (!userRecord.getAdmin()) {
                    ChatActivity chatActivity = (ChatActivity) second;
                    long userId = userRecord.getId();
                    ActivityNavigator navigator = chatActivity.getNavigator();
                    OpenSource source = OpenSource.Chat;
                    Navigator2 navigator2 = (Navigator2) navigator;
                    AppCompatActivity hostActivity = navigator2.activity;
                    hostActivity.startActivity(IntentFactory.createProfileIntent(hostActivity, userId, source, true));
                }
                return;
            }
            case 7:
                ((Mapper) first).invoke((MessageAction) second);
                return;
            case 8:
                ((Mapper) first).invoke((ProfileAction) second);
                return;
            case 9: {
                ChatActionHandler handler = (ChatActionHandler) first;
                LocationMessage locationMessage = (LocationMessage) second;
                try {
                    // The coordinates appear both before and after q=; for example, latitude 1.5
                    // and longitude 2.5 give geo:1.5,2.5?z=17&q=1.5,2.5.
                    handler.activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("geo:" + locationMessage.getLatitude() + "," + locationMessage.getLongitude() + "?z=17&q="
                                    + locationMessage.getLatitude() + "," + locationMessage.getLongitude())));
                } catch (ActivityNotFoundException e) {
                    // When no installed app handles the geo URI, the exception is printed and the
                    // tap does nothing else.
                    e.printStackTrace();
                }
                return;
            }
            case 10: {
                ChatActionHandler handler = (ChatActionHandler) first;
                PhotoMessage photoMessage = (PhotoMessage) second;
                // Snap photos pass the snap filter first; non-snap photos go straight to the URL
                // check.
                boolean snap = photoMessage.isSnap();
                ChatActivity chatActivity = handler.activity;
                if (snap) {
                    ChatViewModel viewModel = chatActivity.getViewModel();
                    long senderId = photoMessage.getSenderId();
                    // Own snaps and already viewed snaps are not opened.
                    if (viewModel.settings.getUserId() == senderId || photoMessage.getSnapViewedDate() != null) {
                        return;
                    }
                }
                // When the URL equals the literal missing_photo_url, no preview opens: the user
                // sees R.string.fail and an error naming the other user id goes to the remote
                // logger.
                if (!AccountScreens.areEqual(photoMessage.getUrl(), "missing_photo_url")) {
                    long userId = chatActivity.getViewModel().settings.getUserId();
                    long otherUserId = chatActivity.getViewModel().otherUserId;
                    // The preview receives the message itself plus both user ids under
                    // extra_photo, extra_user and extra_other_user.
                    Intent intent = new Intent(chatActivity, PreviewPhotoActivity.class);
                    intent.putExtra("extra_photo", photoMessage);
                    intent.putExtra("extra_user", userId);
                    intent.putExtra("extra_other_user", otherUserId);
                    chatActivity.startActivity(intent);
                } else {
                    chatActivity.showToast(R.string.fail);
                    ((LogDispatcher) chatActivity.remoteLoggerLazy.getValue()).logError(
                            "Photo url is missing in conversation with " + chatActivity.getViewModel().otherUserId + ".", null);
                }
                return;
            }
            case 11: {
                ChatActionHandler handler = (ChatActionHandler) first;
                VideoMessage videoMessage = (VideoMessage) second;
                boolean snap = videoMessage.isSnap();
                ChatActivity chatActivity = handler.activity;
                // Same flow as kind 10 for video: snap rules first, then the missing_video_url
                // check, then PreviewVideoActivity with the message under extra_video.
                if (snap) {
                    ChatViewModel viewModel = chatActivity.getViewModel();
                    long senderId = videoMessage.getSenderId();
                    // A snap sent by the current user, or one that already has a viewed date, is
                    // ignored.
                    if (viewModel.settings.getUserId() == senderId || videoMessage.getSnapViewedDate() != null) {
                        return;
                    }
                }
                if (!AccountScreens.areEqual(videoMessage.getVideoUrl(), "missing_video_url")) {
                    long userId = chatActivity.getViewModel().settings.getUserId();
                    long otherUserId = chatActivity.getViewModel().otherUserId;
                    Intent intent = new Intent(chatActivity, PreviewVideoActivity.class);
                    intent.putExtra("extra_video", videoMessage);
                    intent.putExtra("extra_user", userId);
                    intent.putExtra("extra_other_user", otherUserId);
                    chatActivity.startActivity(intent);
                } else {
                    chatActivity.showToast(R.string.fail);
                    ((LogDispatcher) chatActivity.remoteLoggerLazy.getValue()).logError(
                            "Video url is missing in conversation with " + chatActivity.getViewModel().otherUserId + ".", null);
                }
                return;
            }
            case 12: {
                ChatActionHandler handler = (ChatActionHandler) first;
                VoiceMessage voiceMessage = (VoiceMessage) second;
                // With a usable URL, the tap toggles playback through the activity's VoicePlayer,
                // pausing a voice that is currently playing and playing it otherwise; the
                // missing_audio_url case only shows R.string.fail and logs.
                boolean urlMissing = AccountScreens.areEqual(voiceMessage.getAudioUrl(), "missing_audio_url");
                ChatActivity chatActivity = handler.activity;
                if (!urlMissing) {
                    // The current isPlaying value is unboxed, so it must hold a non-null Boolean.
                    if ((Boolean) voiceMessage.getVoice().isPlaying().getValue()) {
                        AudioPlayer player = chatActivity.getVoicePlayer();
                        VoiceDetail voice = voiceMessage.getVoice();
                        ((VoicePlayer) player).pauseVoice(voice);
                    } else {
                        AudioPlayer player = chatActivity.getVoicePlayer();
                        VoiceDetail voice = voiceMessage.getVoice();
                        ((VoicePlayer) player).playVoice(voice);
                    }
                } else {
                    chatActivity.showToast(R.string.fail);
                    ((LogDispatcher) chatActivity.remoteLoggerLazy.getValue()).logError(
                            "Voice url is missing in conversation with " + chatActivity.getViewModel().otherUserId + ".", null);
                }
                return;
            }
            case 13:
                ((Mapper) first).invoke((PowerMessage) second);
                return;
            case 14:
                ((AnalyticsTracker) first).track(AnalyticsEvent.chatRefresh);
                ((ValueProvider) second).invoke();
                return;
            case 15:
                ((Mapper) first).invoke((ArtistModel) second);
                return;
            case 16:
                ((Mapper) first).invoke((Song) second);
                return;
            case 17:
                ((PremiumFeature2) first).getFollowUpOnClick().invoke((ActivityNavigator) second);
                return;
            case 18: {
                // Forwards the click to the wrapper's current listener with the target's view;
                // with no listener, the click is dropped.
                View.OnClickListener listener = ((StateWrapperView) first).getListener();
                if (listener != null) {
                    listener.onClick(((ClickTarget) second).view);
                }
                return;
            }
            case 20: {
                SingleInstanceProvider provider = (SingleInstanceProvider) first;
                // The instance is filled from the given scope only on the first call; later calls
                // keep the stored instance, even for a different scope.
                if (provider.instance == null) {
                    provider.instance = provider.get((InstanceScope) second);
                }
                return;
            }
            default:
                ((ChatStateHolder) first).viewModel.dispatch((DispatchEvent) second);
                return;
        }
    }

}
