/*
 * Turns taps on chat messages into their effects for the ChatActivity it holds. Photo and video
 * taps ignore an own snap or one already viewed. A url equal to the missing-url marker shows the
 * failure toast and logs the other user id remotely; otherwise a preview screen starts with the
 * message and both user ids as extras. Voice taps toggle playback, while links, rating prompts and
 * chat bot answers go through the Navigator the activity returns. Private photo requests read the
 * other user id and the access state from the activity's EventViewModel.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.selbevan.core.logger.remote.RemoteLogger;
import com.selbevan.core.model.MessageLink;
import com.selvevan.analytics.AnalyticsEvent;
import com.selvevan.core.Navigator;
import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.view.AppAction;
import com.selvevan.zoe.model.entity.view.ChatBotAction;
import com.selvevan.zoe.model.entity.view.ChatBotMessage;
import com.selvevan.zoe.model.entity.view.ChatMessageView;
import com.selvevan.zoe.model.entity.view.LocationMessage;
import com.selvevan.zoe.model.entity.view.Message;
import com.selvevan.zoe.model.entity.view.PhotoMessage;
import com.selvevan.zoe.model.entity.view.PrivatePhotoRequestMessage;
import com.selvevan.zoe.model.entity.view.RatingMessage;
import com.selvevan.zoe.model.entity.view.VideoMessage;
import com.selvevan.zoe.model.entity.view.VoiceMessage;
import com.selvevan.zoe.ui.chat.ChatActivity;
import com.selvevan.zoe.ui.chat.OnChatMessageClickListener;
import com.selvevan.zoe.ui.chat.media.PreviewPhotoActivity;
import com.selvevan.zoe.ui.chat.media.PreviewVideoActivity;
import com.selvevan.zoe.ui.profile.UserDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a tap on a chat message does: photos and videos open their preview, a location opens a
 * maps app, a voice message plays or pauses, links and chat bot answers go through the navigator.
 */
public final class ChatActionHandler implements OnChatMessageClickListener {
    public final ChatActivity activity;

    public ChatActionHandler(ChatActivity activity) {
        // A null activity fails here with an exception naming the parameter, instead of later
        // inside a tap handler.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    /**
     * The navigator is requested from the activity on every call rather than stored, so each tap
     * uses what the activity returns at that moment.
     */
    private Navigator navigator() {
        return activity.getNavigator();
    }

    @Override
    public final void onLocationClick(ChatMessageView<LocationMessage> chatMessageView) {
        LocationMessage locationMessage = chatMessageView.getMessage();
        try {
            // For latitude 52.5 and longitude 13.4 this builds geo:52.5,13.4?z=17&q=52.5,13.4. The
            // map centres on the point at street-level zoom, and q places a marker on the same
            // point.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + locationMessage.getLatitude() + "," + locationMessage.getLongitude() + "?z=17&q="
                            + locationMessage.getLatitude() + "," + locationMessage.getLongitude())));
        } catch (ActivityNotFoundException e) {
            // With no app able to open geo URIs, the tap only prints the stack trace and the user
            // sees no change.
            e.printStackTrace();
        }
    }

    @Override
    public final void onPhotoClick(ChatMessageView<PhotoMessage> chatMessageView) {
        PhotoMessage photoMessage = chatMessageView.getMessage();
        ChatActivity chatActivity = activity;
        EventViewModel viewModel = chatActivity.createViewModel();
        // Own snaps and already viewed snaps are not opened.
        if (photoMessage.isSnap() && (viewModel.settings.getUserId() == photoMessage.getSenderId() || photoMessage.getSnapViewedDate() != null)) {
            return;
        }
        // areEqual also accepts null, and a null url does not match the marker, so a null url
        // still opens the preview.
        if (!Intrinsics.areEqual(photoMessage.getUrl(), "missing_photo_url")) {
            Intent intent = new Intent(chatActivity, PreviewPhotoActivity.class);
            intent.putExtra("extra_photo", photoMessage);
            // The cast stores the id as a long extra, so the preview must read it with
            // getLongExtra; an int extra would come back as the default value.
            intent.putExtra("extra_user", (long) viewModel.settings.getUserId());
            intent.putExtra("extra_other_user", viewModel.otherUserId);
            startPreview(intent);
        } else {
            // The user sees the generic failure toast, and the remote log records which
            // conversation had the message without a url.
            chatActivity.showToast(R.string.fail);
            ((RemoteLogger) chatActivity.remoteLoggerLazy.getValue()).log("Photo url is missing in conversation with " + viewModel.otherUserId + ".", null);
        }
    }

    @Override
    public final void onVideoClick(ChatMessageView<VideoMessage> chatMessageView) {
        VideoMessage videoMessage = chatMessageView.getMessage();
        ChatActivity chatActivity = activity;
        EventViewModel viewModel = chatActivity.createViewModel();
        // This applies the same snap rule as photos: the sender never opens their own snap, and
        // nobody reopens a viewed one.
        if (videoMessage.isSnap() && (viewModel.settings.getUserId() == videoMessage.getSenderId() || videoMessage.getSnapViewedDate() != null)) {
            return;
        }
        // A null video url does not match the marker either and goes on to the preview.
        if (!Intrinsics.areEqual(videoMessage.getVideoUrl(), "missing_video_url")) {
            Intent intent = new Intent(chatActivity, PreviewVideoActivity.class);
            intent.putExtra("extra_video", videoMessage);
            intent.putExtra("extra_user", (long) viewModel.settings.getUserId());
            intent.putExtra("extra_other_user", viewModel.otherUserId);
            startPreview(intent);
        } else {
            chatActivity.showToast(R.string.fail);
            ((RemoteLogger) chatActivity.remoteLoggerLazy.getValue()).log("Video url is missing in conversation with " + viewModel.otherUserId + ".", null);
        }
    }

    /**
     * A preview screen that cannot be started shows the failure toast instead.
     */
    private void startPreview(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.showToast(R.string.fail);
        }
    }

    @Override
    public final void onVoiceClick(ChatMessageView<VoiceMessage> chatMessageView) {
        VoiceMessage voiceMessage = chatMessageView.getMessage();
        ChatActivity chatActivity = activity;
        if (!Intrinsics.areEqual(voiceMessage.getAudioUrl(), "missing_audio_url")) {
            // Only a playing value of exactly TRUE pauses the message; false or null starts
            // playback.
            if (Intrinsics.areEqual(voiceMessage.getVoice().playing().getValue(), Boolean.TRUE)) {
                chatActivity.getVoicePlayer().pauseVoice(voiceMessage.getVoice());
            } else {
                chatActivity.getVoicePlayer().playVoice(voiceMessage.getVoice());
            }
        } else {
            // The view model is created only on this path, to get the other user id for the log
            // line.
            chatActivity.showToast(R.string.fail);
            ((RemoteLogger) chatActivity.remoteLoggerLazy.getValue()).log("Voice url is missing in conversation with " + chatActivity.createViewModel().otherUserId + ".", null);
        }
    }

    /**
     * The rating message asks to rate the app in the store.
     */
    @Override
    public final void onRateClick(ChatMessageView<RatingMessage> chatMessageView) {
        navigator().navigateToPlayStore();
    }

    @Override
    public final void onOtherProfileClick(long clickedUserId) {
        // Chat is passed as the ProfileDetailOpen origin of the profile that opens.
        activity.startActivity(UserDetailActivity.newIntent(activity, clickedUserId, AnalyticsEvent.ProfileDetailOpen.Origin.Chat, true));
    }

    /**
     * Other messages do nothing on a tap.
     */
    @Override
    public final <T extends Message> void onMessageClick(ChatMessageView<T> message) {
    }

    @Override
    public final void onLinkClicked(MessageLink link) {
        Navigator navigator = navigator();
        // Link types not matched below fall through and nothing happens; an Unknown link is only
        // logged with its url, and nothing is opened.
        if (link instanceof MessageLink.External) {
            navigator.openWebView(((MessageLink.External) link).getUrl());
        } else if (link instanceof MessageLink.Email) {
            navigator.openEmailApp();
        } else if (link instanceof MessageLink.Internal.Discount) {
            navigator.navigateToAdminDiscount(AnalyticsEvent.PremiumScreenSpecialOffer.Origin.Chat);
        } else if (link instanceof MessageLink.Internal.StoreRating) {
            navigator.navigateToPlayStore();
        } else if (link instanceof MessageLink.Unknown) {
            ((RemoteLogger) activity.remoteLoggerLazy.getValue()).log("[LINK] Unknown link sent via chat: " + ((MessageLink.Unknown) link).getUrl(), null);
        }
    }

    /**
     * An answer that asks to rate the app opens the store; other answers do nothing more here.
     */
    @Override
    public final void onChatBotActionClick(ChatBotMessage message, ChatBotAction action) {
        // Answers carrying any other AppAction, or none, end here with no effect.
        if (action.getAppAction() == AppAction.RateAppInStore) {
            navigator().navigateToPlayStore();
        }
    }

    /**
     * The requested private photos are on the other user's profile.
     */
    @Override
    public final void onPrivateRequestViewPhotoClick(PrivatePhotoRequestMessage message) {
        // This reuses the profile tap with the conversation's other user id, so it opens the same
        // profile screen with the same origin.
        onOtherProfileClick(activity.createViewModel().otherUserId);
    }

    /**
     * Allowing grants the other user access to the private photos, unless it is granted already.
     */
    @Override
    public final void onPrivateRequestAllowClick(PrivatePhotoRequestMessage message) {
        EventViewModel viewModel = activity.createViewModel();
        // A null access value counts as not granted, so access is sent; repeated taps once the
        // value is TRUE send nothing.
        if (!Intrinsics.areEqual(viewModel.accessGrantedFlow.getValue(), Boolean.TRUE)) {
            viewModel.sendAccess();
        }
    }

    /**
     * Declining leaves the private photos closed to the other user.
     */
    @Override
    public final void onPrivateRequestDeclineClick(PrivatePhotoRequestMessage message) {
    }
}
