/*
 * Routes callbacks of the user profile screen to UserDetailFragment, with kind choosing which
 * callback one instance serves. Kind 0 dislikes and finishes. Kind 1 rebuilds the adapter list
 * from the view model's profile. Kind 2 acts on each ProfileEvent by starting screens, driving the
 * music player, showing progress, toasts or snackbars, or opening the power message flow. Any
 * other kind handles the PowerMessageResult that this flow returns. Kind 2 creates a kind-3
 * handler as the flow's result callback, so those two cases work as a pair.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvevan.zoe.business.media.MusicPlayer;
import com.selvevan.zoe.ui.chat.ChatActivity;
import com.selvevan.zoe.ui.photos.preview.PreviewPhotosActivity;
import com.selvevan.zoe.ui.premium.standard.PremiumActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ProfileEventHandler extends LambdaBase implements Mapper {
    // Selects which callback of the fragment this instance implements.
    public final int kind;
    public final UserDetailFragment owner;

    @Override
    public final Object invoke(Object obj) {
        // Every branch that completes returns Unit.INSTANCE, so callers get no value back.
        Unit fnObj = Unit.INSTANCE;
        int kind = this.kind;
        UserDetailFragment owner = this.owner;
        switch (kind) {
            // Kind 0 takes an Intent and responds by disliking the profile and finishing.
            case 0: {
                Intent intent = (Intent) obj;

                owner.dislikeAndFinish();
                break;
            }
            case 1: {
                // Kind 1 rebuilds the list from the view model's current profile. While no profile
                // value is held yet, nothing is submitted.
                List list = (List) obj;
                UserProfileView profile = (UserProfileView) owner.getViewModel().profile.getValue();
                if (profile != null) {
                    ArrayList items = UserDetailFragment.buildItems(owner, profile);
                    owner.adapter.submitList(items);
                }
                break;
            }
            case 2: {
                // Kind 2 tests event subtypes with instanceof first. LIKE, RETURN_RESULT and
                // OPEN_PREMIUM are matched by equality further down.
                ProfileEvent event = (ProfileEvent) obj;
                if (event instanceof ShowPhotoPreview) {
                    int defaultPage = PreviewPhotosActivity.DEFAULT_PAGE;
                    Context context = owner.requireContext();
                    AccountScreens.checkNotNullExpressionValue(context, "requireContext()");
                    ShowPhotoPreview preview = (ShowPhotoPreview) event;
                    Iterable photos = (Iterable) preview.photos;

                    // The list is pre-sized from sizeOrDefault of the photos.
                    ArrayList previewPhotos = new ArrayList<>(CollectionUtils.sizeOrDefault(photos));

                    for (ProfilePhoto photo : (Iterable<ProfilePhoto>) photos) {
                        // Photos are mapped in order with the event's viewMode, so selectedIndex
                        // still points at the same photo in the preview list.
                        previewPhotos.add(PhotoMapper.previewPhotoView(photo, preview.viewMode));
                    }
                    owner.startActivity(IntentFactory.previewPhotosIntent(context, previewPhotos, preview.selectedIndex));
                } else {
                    boolean areEqual;
                    // PlaySong has three cases. With no current song, it stores the new one and
                    // prepares its URL. With a different URL, it resets the current song, switches
                    // and prepares. With the same URL, it resumes only when load(playbackState)
                    // returns true.
                    if (event instanceof PlaySong) {
                        AudioPlayer musicPlayer = (AudioPlayer) owner.musicPlayer.getValue();
                        Song song = ((PlaySong) event).song;
                        MusicPlayer player = (MusicPlayer) musicPlayer;
                        player.getClass();
                        AccountScreens.checkNotNullParameter(song, "song");
                        Song currentSong = player.currentSong;
                        if (currentSong != null) {
                            // Songs are matched by URL, not by identity. Two Song objects with the
                            // same URL count as the same track and take the resume path.
                            boolean b = !AccountScreens.areEqual(currentSong.getUrl(), song.getUrl());
                            if (b) {
                                currentSong = player.currentSong;
                                if (currentSong == null) {
                                    throw new IllegalArgumentException("Required value was null.".toString());
                                }
                                player.resetPlayer(currentSong);
                                player.currentSong = song;
                                String url = song.getUrl();
                                // A null URL throws after currentSong has already been replaced,
                                // so the player keeps the new song even though nothing was
                                // prepared.
                                if (url == null) {
                                    throw new IllegalArgumentException("Required value was null.".toString());
                                }
                                player.prepare(url);
                            } else if (player.load(player.playbackState)) {
                                song.play();
                                MediaPlayer mediaPlayer = player.mediaPlayer;
                                // A missing media player counts as not playing, but start is then
                                // skipped by the null check below.
                                b = mediaPlayer != null ? !mediaPlayer.isPlaying() : true;
                                if (b) {
                                    mediaPlayer = player.mediaPlayer;
                                    if (mediaPlayer != null) {
                                        mediaPlayer.start();
                                    }
                                }
                            }
                        } else {
                            player.currentSong = song;
                            String url = song.getUrl();
                            if (url == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                            player.prepare(url);
                        }

                    } else if (event instanceof StopSong) {
                        AudioPlayer musicPlayer = (AudioPlayer) owner.musicPlayer.getValue();
                        Song song = ((StopSong) event).song;
                        MusicPlayer player = (MusicPlayer) musicPlayer;
                        // StopSong resets the player for the song carried by the event, not for
                        // currentSong.
                        player.resetPlayer(song);
                    } else if (event instanceof OpenUrl) {
                        String url = ((OpenUrl) event).url;
                        int defaultState = UserDetailFragment.DEFAULT_STATE;
                        owner.getClass();
                        // Opens the URL with an ACTION_VIEW intent; startActivity throws
                        // ActivityNotFoundException if no app can handle it.
                        Intent intent = new Intent("android.intent.action.VIEW");
                        Uri uri = Uri.parse(url);
                        intent.setData(uri);
                        owner.startActivity(intent);
                    } else if (event instanceof ShowProgress) {
                        String message = ((ShowProgress) event).message;
                        owner.getClass();
                        AccountScreens.checkNotNullParameter(message, "message");
                        ProgressDialogFragment dialog = new ProgressDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("argument_message", message);
                        dialog.setArguments(arguments);
                        // The dialog is shown under the "progressDialog" tag and gets its text
                        // from the "argument_message" argument. Both hide branches look it up by
                        // that same tag.
                        dialog.show(owner.getChildFragmentManager(), "progressDialog");
                    } else if (event instanceof HideProgressWithToast) {
                        FragmentManager childFragmentManager = owner.getChildFragmentManager();
                        childFragmentManager.x(true);
                        childFragmentManager.D();
                        // Dismisses the ProgressDialogFragment found for the "progressDialog" tag;
                        // when none is found, only the message is shown.
                        DialogFragment fragment = (ProgressDialogFragment) owner.getChildFragmentManager().C("progressDialog");
                        if (fragment != null) {
                            fragment.dismiss();
                        }

                        String message = ((HideProgressWithToast) event).message;
                        AccountScreens.checkNotNullParameter(message, "message");
                        FragmentActivity activity = owner.getActivity();
                        // The toast appears only while the fragment is attached to an activity; a
                        // duration of 0 is Toast.LENGTH_SHORT.
                        if (activity != null) {
                            Toast.makeText(activity, message, 0).show();
                        }
                    } else if (event instanceof HideProgressWithSnackbar) {
                        FragmentManager childFragmentManager = owner.getChildFragmentManager();
                        childFragmentManager.x(true);
                        childFragmentManager.D();
                        DialogFragment fragment = (ProgressDialogFragment) owner.getChildFragmentManager().C("progressDialog");
                        if (fragment != null) {
                            fragment.dismiss();
                        }

                        String message = ((HideProgressWithSnackbar) event).message;
                        AccountScreens.checkNotNullParameter(message, "message");
                        // The snackbar is anchored to contentRoot of the fragment's binding.
                        MessageBar.make(((UserDetailBinding) owner.getBinding()).contentRoot, message, 0).show();
                    } else if (event instanceof LaunchFromActivity) {
                        FragmentActivity activity = owner.requireActivity();
                        AccountScreens.checkNotNullExpressionValue(activity, "requireActivity()");
                        ActivityLauncher.launch(activity, ((LaunchFromActivity) event).target);
                    } else if (event instanceof ShowSnackbar) {
                        String message = ((ShowSnackbar) event).message;
                        owner.getClass();
                        AccountScreens.checkNotNullParameter(message, "message");
                        MessageBar snackbar = MessageBar.make(((UserDetailBinding) owner.getBinding()).contentRoot, message, 0);
                        snackbar.show();
                    } else {
                        // These actions are fixed ProfileActions values, so they are compared by
                        // equality rather than by type.
                        areEqual = AccountScreens.areEqual(event, ProfileActions.LIKE);
                        if (areEqual) {
                            owner.likeAndFinish();
                        } else {
                            areEqual = AccountScreens.areEqual(event, ProfileActions.RETURN_RESULT);
                            if (areEqual) {
                                owner.returnProfileResult();
                            } else if (event instanceof OpenChat) {
                                int chatFlags = ChatActivity.DEFAULT_FLAGS;
                                Context context = owner.requireContext();
                                AccountScreens.checkNotNullExpressionValue(context, "requireContext()");
                                Intent chatIntent = ChatIntents.create(context, ((OpenChat) event).chatId);
                                owner.startActivity(chatIntent);
                            } else {
                                areEqual = AccountScreens.areEqual(event, ProfileActions.OPEN_PREMIUM);
                                if (areEqual) {
                                    // The premium source depends only on origin: History gives
                                    // LikesHistoryProfile, and every other origin gives
                                    // ProfileDetail.
                                    PremiumSource source = owner.getViewModel().origin == ProfileOrigin.History ? PremiumSource.LikesHistoryProfile : PremiumSource.ProfileDetail;

                                    int premiumDefault = PremiumActivity.DEFAULT_VALUE;
                                    Context context = owner.requireContext();
                                    AccountScreens.checkNotNullExpressionValue(context, "requireContext()");
                                    Intent intent = IntentFactory.premiumIntent(context, source, 0);
                                    owner.startActivity(intent);
                                } else if (event instanceof ShowPowerMessage) {
                                    AccountScreens.checkNotNullExpressionValue(event, "event");
                                    ShowPowerMessage powerMessage = (ShowPowerMessage) event;
                                    owner.getClass();
                                    ActivityNavigator activityNavigator = (ActivityNavigator) owner.navigator.getValue();
                                    UserProfileView profile = powerMessage.user;
                                    long id = profile.getId_8egMh1s();
                                    boolean isIncoming = powerMessage.isReceived;
                                    // isLiked is true only when a like was received and none was
                                    // sent. For example, sent=false and received=true give true,
                                    // while sent=true gives false whatever was received.
                                    boolean isLiked = !profile.getRelations().like.sent ? profile.getRelations().like.received : false;

                                    AnalyticsScreen screen = AnalyticsScreen.Swiping;
                                    // The screen is chosen by the ordinal of origin: 1 gives Feed,
                                    // 5 gives WhoLikes, and any other gives Swiping. Reordering
                                    // the ProfileOrigin constants changes this mapping.
                                    switch (owner.getViewModel().origin.ordinal()) {
                                        case 1:
                                            screen = AnalyticsScreen.Feed;
                                            break;
                                        case 5:
                                            screen = AnalyticsScreen.WhoLikes;
                                            break;
                                    }

                                    boolean fromRelations = true;
                                    // fromRelations is false only for the History origin.
                                    switch (owner.getViewModel().origin) {
                                        case History:
                                            fromRelations = false;
                                            break;
                                    }
                                    // Kind 3 matches none of 0, 1 or 2, so the flow's result is
                                    // handled by the default branch below.
                                    Mapper onResult = new ProfileEventHandler(owner, 3);
                                    ((Navigator2) activityNavigator).openProfileFlow(id, isIncoming, isLiked, screen, fromRelations, onResult);
                                } else {
                                    // Any ProfileEvent not matched above throws NoWhenBranchError,
                                    // so each new event type needs a branch here.
                                    throw new NoWhenBranchError((Object) null);
                                }
                            }
                        }
                    }
                }

                ExecutorService executor = ExecutorHolder.executor;

                break;
            }
            default: {
                // The default branch serves every kind other than 0, 1 and 2 and expects a
                // non-null PowerMessageResult.
                PowerMessageResult result = (PowerMessageResult) obj;
                AccountScreens.checkNotNullParameter(result, "result");
                long profileId = result.profileId;
                // A profileId of -1 skips all handling, and so does any action ordinal other than
                // 0 or 1.
                if (profileId != -1L) {
                    switch (result.action.ordinal()) {
                        case 0: {
                            int defaultState = UserDetailFragment.DEFAULT_STATE;
                            owner.getClass();
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("extra_profile_id", profileId);
                            resultIntent.putExtra("extra_profile_pm_show_accept", true);
                            // -1 is Activity.RESULT_OK. The result is set before finish so that it
                            // reaches the calling activity.
                            owner.requireActivity().setResult(-1, resultIntent);
                            Navigator2 navigator = (Navigator2) (ActivityNavigator) owner.navigator.getValue();
                            // Ordinal 0 also opens the chat before finishing; ordinal 1 below sets
                            // the decline flag and finishes without opening a chat.
                            navigator.openChatById(profileId);
                            owner.requireActivity().finish();
                            break;
                        }
                        case 1: {
                            int defaultState = UserDetailFragment.DEFAULT_STATE;
                            owner.getClass();
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("extra_profile_id", profileId);
                            resultIntent.putExtra("extra_profile_pm_show_decline", true);
                            owner.requireActivity().setResult(-1, resultIntent);
                            owner.requireActivity().finish();
                            break;
                        }
                    }
                }
            }
        }
        return fnObj;
    }

    /**
     * kind picks the branch of invoke: 0, 1 and 2 each have their own case, and any other value
     * takes the PowerMessageResult path.
     */
    public ProfileEventHandler(UserDetailFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
