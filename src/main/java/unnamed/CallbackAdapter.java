/*
 * Wraps one of eighteen callable members behind a single one-argument function, chosen by an index
 * fixed at construction. The constructor passes arity 1, the receiver, and the owner class, name
 * and JVM signature for that index to FunctionReference. invoke switches on the same index, casts
 * the argument and the receiver, and either acts inline or delegates to a helper shared by sibling
 * indices. Most branches open a screen, swap a new value into a MutableStateFlow with a
 * compare-and-set retry loop, or launch a coroutine in a view model's scope, and return Unit. The
 * default branch, which index 17 uses, instead returns a filtered list.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.BillingHandler;
import com.selvevan.zoe.ui.chat.matches.GridOfMatchesActivity;
import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Extending FunctionReference lets the object carry a receiver plus owner, name and signature
 * metadata; implementing Function1 lets callers run it with one argument.
 */
public final class CallbackAdapter extends FunctionReference implements Function1 {

    /**
     * Indices 0 to 17 each have a branch in invoke; any other value behaves like 17 in invoke but
     * reports index 0's owner, name and signature.
     */
    public final int index;

    public CallbackAdapter(Object obj, int i) {
        // The call to super must come first, so the metadata is computed by static helpers from
        // the raw argument before this.index is assigned.
        super(1, obj, ownerOf(i), nameOf(i), signatureOf(i), 0);
        this.index = i;
    }

    // The index selects which member this reference stands for.
    private static Class<?> ownerOf(int i) {
        // Index 0 has no case of its own and falls to the default, which gives the same owner as 1
        // to 3.
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
                return NotificationComposeFragment.class;
            case 5:
                return FeedNotificationsFragment.class;
            case 4:
                return GridOfMatchesActivity.class;
            case 6:
                return MatchViewModel.class;
            case 7:
            case 8:
                return Settable.class;
            case 9:
            case 10:
            case 11:
            case 12:
                return FavoriteArtistsPickerViewModel.class;
            case 13:
            case 14:
            case 15:
                return SearchViewModel.class;
            case 16:
                return TrialOfferActivity.class;
            case 17:
                return ItemsViewModel.class;
            default:
                return NotificationComposeFragment.class;
        }
    }

    private static String nameOf(int i) {
        // Index 0 again takes the default; 7 and 8 both name set, and 9 and 13 both name
        // updateQuery, on different owners.
        switch (i) {
            case 1:
                return "openChat";
            case 2:
                return "openPowerMessage";
            case 3:
                return "updateShortcuts";
            case 5:
                return "deleteNotification";
            case 6:
                return "updateMessage";
            case 7:
                return "set";
            case 8:
                return "set";
            case 4:
                return "openChat";
            case 9:
                return "updateQuery";
            case 10:
                return "searchArtists";
            case 11:
                return "removeFavoriteArtist";
            case 12:
                return "addArtistToFavorites";
            case 13:
                return "updateQuery";
            case 14:
                return "searchSong";
            case 15:
                return "addSongToFavorites";
            case 16:
                return "subscribe";
            case 17:
                return "bindKeyLabels";
            default:
                return "openChat";
        }
    }

    private static String signatureOf(int i) {
        // Each string is a JVM method descriptor, with parameter types in parentheses followed by
        // the return type, V meaning void. The default is index 0's openChat taking a
        // ConversationWithPresence, while 1 and 4 take an ActiveMatch.
        switch (i) {
            case 1:
                return "openChat(Lcom/selbevan/core/model/match/ActiveMatch;)V";
            case 2:
                return "openPowerMessage(Lcom/selbevan/core/model/chat/PowerMessage;)V";
            case 3:
                return "updateShortcuts(Ljava/util/List;)V";
            case 5:
                return "deleteNotification(I)V";
            case 6:
                return "updateMessage(Ljava/lang/String;)V";
            case 7:
                return "set(Ljava/lang/Object;)V";
            case 8:
                return "set(Ljava/lang/Object;)V";
            case 4:
                return "openChat(Lcom/selbevan/core/model/match/ActiveMatch;)V";
            case 9:
                return "updateQuery(Landroidx/compose/ui/text/input/TextFieldValue;)V";
            case 10:
                return "searchArtists(Landroidx/compose/ui/text/input/TextFieldValue;)V";
            case 13:
                return "updateQuery(Landroidx/compose/ui/text/input/TextFieldValue;)V";
            case 14:
                return "searchSong(Landroidx/compose/ui/text/input/TextFieldValue;)V";
            case 15:
                return "addSongToFavorites(Lcom/selbevan/core/model/music/Song;)V";
            case 11:
                return "removeFavoriteArtist(Lcom/selbevan/core/model/music/Artist;)V";
            case 12:
                return "addArtistToFavorites(Lcom/selbevan/core/model/music/Artist;)V";
            case 16:
                return "subscribe(Lcom/android/billingclient/api/BillingFlowParams;)V";
            case 17:
                return "bindKeyLabels(Ljava/lang/String;)Ljava/util/List;";
            default:
                return "openChat(Lcom/selbevan/core/model/chat/ConversationWithPresence;)V";
        }
    }

    /**
     * Shared by indices 1 and 4. Both record a MATCH_OPENED event and open the chat with the
     * match's user id, name, photo URL and blur flag. They differ in receiver type, in event enum
     * and in where the navigator comes from, and any index other than 1 takes the activity branch.
     */
    public void dispatchOpenChat(ActiveMatch activeMatch) {
        switch (this.index) {
            case 1: {
                // Throws when the argument is null, naming it p0.
                Intrinsics.checkNotNullParameter(activeMatch, "p0");
                NotificationComposeFragment fragment = (NotificationComposeFragment) this.receiver;
                int defaultState = NotificationComposeFragment.DEFAULT_STATE;
                ((Analytics) fragment.tracker.getValue()).track(ChatListEvent.MATCH_OPENED);
                // The fragment supplies its navigator through getNavController, while the activity
                // branch below reads one from a holder through getValue.
                ActivityNavigator navigator = fragment.getNavController();
                long userId = activeMatch.userId;
                String name = activeMatch.name;
                String photoUrl = activeMatch.photoUrl;
                boolean isBlurred = activeMatch.isBlurred;
                ((Navigator2) navigator).openChat(userId, name, photoUrl, isBlurred);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(activeMatch, "p0");
                GridOfMatchesActivity activity = (GridOfMatchesActivity) this.receiver;
                ((Analytics) activity.eventTracker.getValue()).track(MatchesGridEvent.MATCH_OPENED);
                ActivityNavigator navigator = (ActivityNavigator) activity.navigator.getValue();
                long userId = activeMatch.userId;
                String name = activeMatch.name;
                String photoUrl = activeMatch.photoUrl;
                boolean isBlurred = activeMatch.isBlurred;
                ((Navigator2) navigator).openChat(userId, name, photoUrl, isBlurred);
                break;
            }
        }
    }

    /**
     * Index 11 removes the artist from the favourites. Any other index, 12 from invoke, adds it
     * only when absent, so adding an equal artist twice leaves one copy.
     */
    public void toggleFavorite(ArtistModel artistModel) {
        switch (this.index) {
            case 11: {
                Intrinsics.checkNotNullParameter(artistModel, "p0");
                FavoriteArtistsPickerViewModel viewModel = (FavoriteArtistsPickerViewModel) this.receiver;
                viewModel.getClass();

                MutableStateFlow mutableStateFlow = viewModel.state;
                // The favourites are read once, before the retry loop, so the loop always
                // publishes this list even if another writer changed the favourites after this
                // read.
                ArrayList favoriteArtists = CollectionUtils.toArrayList((Collection) ((FavoriteArtistsPickerViewState) mutableStateFlow.getValue()).favoriteArtists);
                // Removes only the first element equal to the artist and does nothing when none
                // matches; equality comes from ArtistModel.equals.
                favoriteArtists.remove(artistModel);
                Object value;

                // compareAndSet fails when the state changed since getValue, and the loop then
                // retries with the newer state.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, FavoriteArtistsPickerViewState.copyWith((FavoriteArtistsPickerViewState) value, null, favoriteArtists, false, null, false, null, 61)));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(artistModel, "p0");
                FavoriteArtistsPickerViewModel viewModel2 = (FavoriteArtistsPickerViewModel) this.receiver;
                viewModel2.getClass();
                MutableStateFlow mutableStateFlow2 = viewModel2.state;
                ArrayList favoriteArtists2 = CollectionUtils.toArrayList((Collection) ((FavoriteArtistsPickerViewState) mutableStateFlow2.getValue()).favoriteArtists);

                // Because of this check, adding an artist already in the list publishes no new
                // state.
                if (!favoriteArtists2.contains(artistModel)) {
                    favoriteArtists2.add(artistModel);
                    Object value2;
                    do {
                        value2 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(value2, FavoriteArtistsPickerViewState.copyWith((FavoriteArtistsPickerViewState) value2, null, favoriteArtists2, false, null, false, null, 61)));
                }
                break;
            }
        }
    }

    /**
     * Indices 7 and 8 both forward the event to the receiver cast to UpdateDispatcher; the two
     * branches do the same thing.
     */
    public void pushUpdate(UpdateEvent updateEvent) {
        switch (this.index) {
            case 7:
                ((UpdateDispatcher) ((Settable) this.receiver)).dispatch(updateEvent);
                break;
            default:
                ((UpdateDispatcher) ((Settable) this.receiver)).dispatch(updateEvent);
                break;
        }
    }

    /**
     * Routes text-field changes: 9 and 13 store the new value in their view model's state, 10
     * launches an artist search, and any other index, 14 from invoke, launches a song search.
     */
    public void onQueryChanged(TextFieldValue textFieldValue) {
        switch (this.index) {
            case 9: {
                Intrinsics.checkNotNullParameter(textFieldValue, "p0");
                FavoriteArtistsPickerViewModel viewModel = (FavoriteArtistsPickerViewModel) this.receiver;
                viewModel.getClass();
                MutableStateFlow mutableStateFlow = viewModel.state;
                Object value;

                // Each retry rebuilds from the freshly read value, so a concurrent update makes
                // the swap fail and repeat instead of being overwritten.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, FavoriteArtistsPickerViewState.copyWith((FavoriteArtistsPickerViewState) value, null, null, false, null, false, textFieldValue, 31)));
                break;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(textFieldValue, "p0");
                FavoriteArtistsPickerViewModel viewModel2 = (FavoriteArtistsPickerViewModel) this.receiver;
                viewModel2.getClass();
                // The search coroutine starts in the view model's scope and inherits its context.
                // This call returns before the search ends, and every change launches another
                // coroutine.
                BuildersKt.launch(ScopeExtensions.viewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArtistSearchCoroutine(viewModel2, textFieldValue, null));
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(textFieldValue, "p0");
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                searchViewModel.getClass();
                MutableStateFlow mutableStateFlow2 = searchViewModel.state;
                Object value2;

                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, UiState.copyWith((UiState) value2, null, null, false, null, false, textFieldValue, 31)));
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(textFieldValue, "p0");
                SearchViewModel searchViewModel2 = (SearchViewModel) this.receiver;
                searchViewModel2.getClass();
                BuildersKt.launch(ScopeExtensions.viewModelScope(searchViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchCoroutine(searchViewModel2, textFieldValue, null));
                break;
            }
        }
    }

    /**
     * The switch casts obj to the parameter type of the selected member, so an argument of another
     * type throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                ConversationWithPresence conversation = (ConversationWithPresence) obj;
                Intrinsics.checkNotNullParameter(conversation, "p0");
                NotificationComposeFragment fragment = (NotificationComposeFragment) this.receiver;
                int defaultState = NotificationComposeFragment.DEFAULT_STATE;
                // Index 0 opens the chat straight from a conversation and records no analytics
                // event, unlike 1 and 4.
                ActivityNavigator navigator = fragment.getNavController();
                long userId = conversation.userId;
                String name = conversation.name;
                String photoUrl = conversation.photoUrl;
                boolean isBlurred = conversation.isBlurred;
                ((Navigator2) navigator).openChat(userId, name, photoUrl, isBlurred);
                return unit;
            }
            case 1:
                dispatchOpenChat((ActiveMatch) obj);
                return unit;
            case 2: {
                PowerMessage powerMessage = (PowerMessage) obj;
                Intrinsics.checkNotNullParameter(powerMessage, "p0");
                NotificationComposeFragment fragment = (NotificationComposeFragment) this.receiver;
                int defaultState = NotificationComposeFragment.DEFAULT_STATE;
                ActivityNavigator navigator = fragment.getNavController();
                long senderId = powerMessage.senderId;
                ProfileSource mode = ProfileSource.Chat;
                // The sender's profile is opened with Chat as its source, and DispatchLambda built
                // with 4 is handed to openProfileFlow as its callback.
                DispatchLambda callback = new DispatchLambda(fragment, 4);
                ((Navigator2) navigator).openProfileFlow(senderId, true, false, mode, true, callback);
                return unit;
            }
            case 3: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                NotificationComposeFragment fragment = (NotificationComposeFragment) this.receiver;
                // Shortcuts are refreshed from the given list; requireContext throws
                // IllegalStateException when the fragment is not attached.
                AuthSession authSession = (AuthSession) fragment.settingsStore.getValue();
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                authSession.updateShortcuts(requireContext, list);
                return unit;
            }
            case 4:
                dispatchOpenChat((ActiveMatch) obj);
                return unit;
            case 5: {
                // Index 5 deletes by position. A null list, or a null entry at that position, ends
                // the call without any change.
                int intValue = ((Number) obj).intValue();
                FeedNotificationsFragment fragment = (FeedNotificationsFragment) this.receiver;
                int defaultState = FeedNotificationsFragment.DEFAULT_STATE;
                List list2 = (List) fragment.getViewModel().notifications.getValue();
                if (list2 != null) {
                    FeedView feedView = (FeedView) CollectionUtils.getOrNull(intValue, list2);
                    if (feedView != null) {
                        DeleteNotificationAction deleteAction = new DeleteNotificationAction(fragment, feedView);
                        View view = ((FeedNotificationsBinding) fragment.getBinding()).root;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                        String text = (String) ((StringResolver) fragment.getViewModel().resources).strings.get(R.string.feed_notification_delete);
                        // Built from the fragment, the delete action and the item, this lambda is
                        // applied to the snackbar before show so its setup is in place before
                        // display.
                        MultiActionLambda multiActionLambda = new MultiActionLambda(25, fragment, deleteAction, feedView);
                        Intrinsics.checkNotNullParameter(text, "text");
                        // A duration of 0 is Snackbar.LENGTH_LONG.
                        Snackbar snackbar = Snackbar.make(view, text, 0);
                        multiActionLambda.invoke(snackbar);
                        snackbar.show();
                        // The item is recorded as deleted, and then the live list is replaced by
                        // the result of minus on the current list, or set to null when it was
                        // null.
                        fragment.getViewModel().deletedNotifications.add(feedView);
                        MutableLiveData mutableLiveState = fragment.getViewModel().notifications;
                        List list3 = (List) fragment.getViewModel().notifications.getValue();
                        mutableLiveState.setValue(list3 == null ? null : CollectionUtils.minus((Iterable) list3, feedView));
                        FeedNotificationsBinding binding = (FeedNotificationsBinding) fragment.getBinding();
                        FragmentRunnable runnable = new FragmentRunnable(fragment, 1);
                        // The fragment runnable runs on the list view 150 ms after the list update
                        // has been posted.
                        binding.notificationList.postDelayed(runnable, 150L);
                        return unit;
                    }
                }
                return unit;
            }
            case 6: {
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "p0");
                MatchViewModel viewModel = (MatchViewModel) this.receiver;
                viewModel.getClass();
                MutableStateFlow mutableStateFlow;
                Object value;
                Object updated;

                // Index 6 rebuilds MatchViewState with the new message and every other field taken
                // from the current state, then retries until compareAndSet succeeds.
                do {
                    mutableStateFlow = viewModel.state;
                    value = mutableStateFlow.getValue();
                    MatchViewState matchViewState = (MatchViewState) value;
                    String name = matchViewState.name;
                    long userId = matchViewState.userId;
                    String userPhoto = matchViewState.userPhoto;
                    String photoBlurHash = matchViewState.photoBlurHash;
                    // These checks throw when the current state holds a null name or emoji list.
                    Intrinsics.checkNotNullParameter(name, "name");
                    List emojis = matchViewState.emojis;
                    Intrinsics.checkNotNullParameter(emojis, "emojis");
                    updated = new MatchViewState(name, userId, userPhoto, photoBlurHash, message, emojis);
                } while (!mutableStateFlow.compareAndSet(value, updated));
                return unit;
            }
            case 7:
                pushUpdate((UpdateEvent) obj);
                return unit;
            case 8:
                pushUpdate((UpdateEvent) obj);
                return unit;
            case 9:
                onQueryChanged((TextFieldValue) obj);
                return unit;
            case 10:
                onQueryChanged((TextFieldValue) obj);
                return unit;
            case 11:
                toggleFavorite((ArtistModel) obj);
                return unit;
            case 12:
                toggleFavorite((ArtistModel) obj);
                return unit;
            case 13:
                onQueryChanged((TextFieldValue) obj);
                return unit;
            case 14:
                onQueryChanged((TextFieldValue) obj);
                return unit;
            case 15: {
                Song song = (Song) obj;
                Intrinsics.checkNotNullParameter(song, "p0");
                ((SearchViewModel) this.receiver).addSongToFavorites(song);
                return unit;
            }
            case 16: {
                BillingFlowParams billingFlowParams = (BillingFlowParams) obj;
                Intrinsics.checkNotNullParameter(billingFlowParams, "p0");
                TrialOfferActivity activity = (TrialOfferActivity) this.receiver;
                TrialOfferCompanion companion = TrialOfferActivity.COMPANION;
                // Starts the purchase flow on the activity through the billing client; the
                // BillingResult that launchBillingFlow returns is not checked.
                BillingHandler billingHandler = (BillingHandler) activity.billingHandler.getValue();
                billingHandler.getClass();
                billingHandler.billingClient.launchBillingFlow(activity, billingFlowParams);
                return unit;
            }
            default: {
                // The default branch, index 17 and any unlisted index, returns the items whose
                // text contains the query, keeping their order; a null query keeps every item.
                // Example: items rock, pop and indie rock with query rock give rock and indie
                // rock.
                String query = (String) obj;
                Iterable iterable = (Iterable) ((ItemsViewModel) this.receiver).items;
                ArrayList arrayList = new ArrayList();
                for (Object item : iterable) {
                    // Every item must be a SelectableChip, or the cast throws.
                    String text = ((SelectableChip) item).getText();

                    if (query != null ? Strings.contains(text, query, true) : true) {
                        arrayList.add(item);
                    }
                }
                return arrayList;
            }
        }
    }
}
