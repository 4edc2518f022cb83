/*
 * Bundles many unrelated one-argument callbacks into one function object: the integer kind picks a
 * branch in invoke, and each branch casts the two captured values, context and payload, to the
 * types it needs. Some kinds go on to createDisposableEffect or openWebUrl, which switch on kind
 * again, so a kind missing from their cases takes their default branch. The largest branch, kind
 * 0, resolves a typeface request in stages: it narrows a font list by style and weight, loads the
 * first usable candidate through a lock-guarded cache, starts background loading for async fonts
 * not yet cached, and falls back to platform typefaces for other font families. Other branches
 * update shared state flows with compare-and-set retry loops, rebuild a chat list with day
 * headers, route permission, paging, location and activity results, and forward UI events to
 * callbacks. Branches that produce no value of their own return Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.location.Location;
import android.view.MenuItem;

import androidx.compose.ui.platform.AndroidComposeView;

import com.selvevan.ui.powermessages.show.ShowPowerMessageActivity;
import com.selvevan.zoe.ui.auth.WelcomeActivity;
import com.selvevan.zoe.ui.photos.crop.CropPhotoActivity;
import com.selvevan.zoe.ui.profile.UserDetailActivity;
import com.selvevan.zoe.ui.view.WebViewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance holds a kind code and two untyped captured values. Their types are checked only
 * when invoke casts them, so a wrong pairing of kind, context and payload fails with
 * ClassCastException on first call, not at construction.
 */
public final class FontLoaderTask extends LambdaBase implements Mapper
{

    /**
     * Picks the branch that invoke runs, and for the kinds routed onward, the branch in
     * createDisposableEffect or openWebUrl; any value that invoke does not list ends in
     * rotateBitmap.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example a view model, an activity, a
     * state holder, a cache adapter or a callback.
     */
    public final Object context;
    /**
     * Second captured value, typed per kind like context; usually what the action applies to (a
     * request, a bitmap, a conversation, a URL) or a callback run once the action is done.
     */
    public final Object payload;

    /**
     * Kind 1: records a finished typeface result in the adapter held in context, keyed by the
     * request in payload. A cacheable result replaces any entry for that request, and a
     * non-cacheable one evicts the entry, so a later lookup for the same request never returns an
     * older result.
     */
    private void onFontResult(Object o)
    {
       TypefaceResult finalResult = (TypefaceResult)o;
       AccountScreens.checkNotNullParameter(finalResult, "finalResult");
       TypefaceRequestCache fontListFontFamilyTypefaceAdapter = (TypefaceRequestCache)context;
       LockObject lastCacheKey = (LockObject)fontListFontFamilyTypefaceAdapter.lock;
       TypefaceRequest typefaceRequest = (TypefaceRequest)payload;
       // The adapter's lock guards resultCache, so this put or remove cannot interleave with other
       // code that holds the same lock while it reads or writes the cache.
       synchronized(lastCacheKey) {
           if(finalResult.isCacheable()) {
               ((ResultCache) fontListFontFamilyTypefaceAdapter.resultCache).put(typefaceRequest, finalResult);
           } else {
               ((ResultCache) fontListFontFamilyTypefaceAdapter.resultCache).remove(typefaceRequest);
           }
       }
    }

    /**
     * Kind 24: removes a conversation and every pending match for the same user from the list
     * state in one atomic step. It also stores the removed conversation and both of its former
     * positions in the new state, then sets the payload target to true.
     */
    private void removeConversation(Object o)
    {
        Conversation conversation = (Conversation)o;
        AccountScreens.checkNotNullParameter(conversation, "conversation");
        ListStateViewModel listStateViewModel = (ListStateViewModel)context;
        // getClass() only dereferences the view model, so a null context fails with
        // NullPointerException before the event is tracked.
        listStateViewModel.getClass();
        ConversationEvent event = ConversationEvent.REMOVED;
        // The removal event is tracked before the state changes and even when the conversation is
        // not in the list.
        listStateViewModel.sessionManager.track(event);
        int conversationIndex;
        // Optimistic update: each pass reads the current state, derives the new lists from it, and
        // tries compareAndSet. If another writer changed the flow in the meantime, the set fails
        // and the whole derivation runs again on fresh data, so no concurrent change is
        // overwritten.
        do {
            MutableStateFlow stateFlow = listStateViewModel.state;
            Object currentStateValue = stateFlow.getValue();
            ConversationListState currentState = (ConversationListState)currentStateValue;
            // indexOf gives -1 when the conversation is absent; that -1 is stored unchanged in the
            // new state.
            conversationIndex = currentState.conversations.indexOf(conversation);
            // matchIndex is the position of the first pending match whose user id equals the
            // conversation's, or -1. With pending user ids [5, 9, 9] and conversation user id 9,
            // matchIndex is 1.
            int matchIndex = -1;
            int i = 0;
            Iterator localIterator2 = currentState.pendingMatches.iterator();
            while(localIterator2.hasNext()) {
                if(UserId.equalsLong(conversation.userId, ((PendingMatch) localIterator2.next()).userId)) {
                    matchIndex = i;
                    break;
                }
                i++;
            }
            List activeList = CollectionsKt.minus((Iterable) currentState.conversations, conversation);
            Iterable pendingList = (Iterable) currentState.pendingMatches;
            List newPendingList = new ArrayList();
            // Drops every pending match for that user, not just the first one; in the example
            // above [5, 9, 9] becomes [5].
            for(Object item : pendingList) {
                if(!UserId.equalsLong(conversation.userId, ((PendingMatch) item).userId)) {
                    newPendingList.add(item);
                }
            }
            // The copy takes the filtered conversation and pending lists together with the removed
            // conversation and its two former indices; the success of compareAndSet decides
            // whether the loop ends.
            if(stateFlow.compareAndSet(currentStateValue, ConversationListState.copy(currentState, activeList, null, newPendingList, null, null, null, false, null, false, conversation, conversationIndex, matchIndex, 9210))) {
                break;
            }
        } while(true);
        ((ItemTarget) payload).setValue(true);
    }

    /**
     * Default kind, for a menu-item click: rotates the bitmap captured in payload by 90 degrees
     * and publishes the result to the crop view model's bitmap state.
     */
    private void rotateBitmap(Object o)
    {
        AccountScreens.checkNotNullParameter((MenuItem) o, "it");
        MutableLiveState rotateBitmapState = ((CropPhotoActivity) context).getViewModel().bitmapState;
        Bitmap rotateBitmap = (Bitmap) payload;
        // Throws if the captured bitmap is null, before any size is read.
        AccountScreens.throwNpeMustNotBeNull(rotateBitmap, "bitmap");
        int width = rotateBitmap.getWidth();
        int height = rotateBitmap.getHeight();
        Matrix rotateMatrix = new Matrix();
        // A positive angle on Android's Matrix turns the image clockwise. The output has swapped
        // dimensions: a 400×300 source gives a 300×400 bitmap.
        rotateMatrix.postRotate(90f);
        // The last argument turns on filtering, which smooths the pixels when the matrix is
        // applied.
        rotateBitmap = Bitmap.createBitmap(rotateBitmap, 0, 0, width, height, rotateMatrix, true);
        AccountScreens.throwNpeMustNotBeNull(rotateBitmap, "createBitmap(this, 0, 0,\u2026 postRotate(90f) }, true)");
        // The state now holds the new bitmap; the source bitmap is neither changed nor recycled
        // here.
        rotateBitmapState.setValue(rotateBitmap);
    }

    /**
     * Builds the result of a DisposableEffect for kinds 5, 14 and 16, and for any other kind
     * through the default branch; invoke sends kind 17 here, and it lands in that default. Every
     * branch null-checks the effect scope, does its setup work at once, and returns the object
     * that the effect keeps for disposal.
     */
    public final DisposableEffectResult createDisposableEffect(DisposableEffectScope z02)
    {
        Object effectListener = payload;
        Object compositionRoot = context;
        // The local names are generic because the same two captured values mean different things
        // in each case.
        switch(kind) {
        // Kind 5: gives the popup host its position provider from payload and recomputes its
        // position at once, so the first placement does not wait for another layout pass.
        case 5: {
            AccountScreens.checkNotNullParameter(z02, "$this$DisposableEffect");
            PopupHost tooltipPopupContent = (PopupHost)compositionRoot;
            tooltipPopupContent.setPositionProvider((PositionProvider)effectListener);
            tooltipPopupContent.updatePosition();
            return new NoOpDisposable(3);
        }
        // Kind 16: does no setup; it only wraps the item state in a StateDisposer.
        case 16: {
            AccountScreens.checkNotNullParameter(z02, "$this$DisposableEffect");
            PermissionItemState uiTileBase = (PermissionItemState)compositionRoot;
            uiTileBase.getClass();
            return new StateDisposer(uiTileBase, 15);
        }
        // Kind 14: stores the launcher from payload on the group state before returning, so later
        // permission requests from that group can use it while the effect is active.
        case 14: {
            AccountScreens.checkNotNullParameter(z02, "$this$DisposableEffect");
            PermissionsGroupState tileListenerList = (PermissionsGroupState)compositionRoot;
            tileListenerList.launcher = (PermissionLauncher)effectListener;
            return new StateDisposer(tileListenerList, 14);
        }
        // Default, reached from invoke for kind 17: adds the payload observer to the registry in
        // context, and returns an ObserverDisposer that holds both of them.
        default: {
            AccountScreens.checkNotNullParameter(z02, "$this$DisposableEffect");
            ObserverRegistry compositionObserverHolder = (ObserverRegistry)compositionRoot;
            RegistryObserver effectComposition = (RegistryObserver)effectListener;
            compositionObserverHolder.addObserver(effectComposition);
            return new ObserverDisposer(8, compositionObserverHolder, effectComposition);
        }
        }
    }

    /**
     * Handles a string callback for three sets of kinds. Kinds 19 and 22 open a web-view screen
     * for a URL taken from payload. Every other kind, including kind 28 through handleWebUrl,
     * treats the argument as message text to send.
     */
    public final void openWebUrl(String webUrl)
    {
        Object effectListener = payload;
        Object compositionRoot = context;
        switch(kind) {
        case 19: {
            // The argument is only null-checked; the screen opens the URL captured in payload, not
            // the string passed in.
            AccountScreens.checkNotNullParameter(webUrl, "it");
            androidx.appcompat.app.a activity = (androidx.appcompat.app.a)compositionRoot;
            activity.startActivity(WebViewActivity.Companion.newIntent(activity, (String)effectListener));
            break;
        }
        case 22: {
            AccountScreens.checkNotNullParameter(webUrl, "it");
            WelcomeActivity welcomeActivity = (WelcomeActivity)compositionRoot;
            welcomeActivity.startActivity(WebViewActivity.Companion.newIntent(welcomeActivity, (String)effectListener));
            break;
        }
        // The string is treated as message text: a SENT event is tracked first, then the text is
        // sent, and finally the payload callback runs, so the callback only runs after sendMessage
        // returns.
        default: {
            AccountScreens.checkNotNullParameter(webUrl, "message");
            MessageSender messageTileMessageView = (MessageSender)compositionRoot;
            messageTileMessageView.getClass();
            MessageEvent event = MessageEvent.SENT;
            messageTileMessageView.analytics.track(event);
            messageTileMessageView.sendMessage(webUrl);
            ((ValueProvider) effectListener).invoke();
        }
        }
    }

    /**
     * Central dispatch for every kind. Cases that return a value hand it back directly; the rest
     * break out and return Unit.INSTANCE. A kind not listed here falls to the default and is
     * treated as a menu click that rotates a bitmap.
     */
    @Override
    public final Object invoke(Object obj)
    {

        switch(kind) {
        // Kind 21: calls the payload provider and writes its result into the snapshot state in
        // context; the provider runs on every call.
        case 21:
            ((SnapshotMutableState) context).setValue(((ValueProvider) payload).invoke());
            break;
        case 17:
            return createDisposableEffect((DisposableEffectScope)obj);
        case 24:
            removeConversation(obj);
            break;
        case 19:
            openWebUrl((String) obj);
            break;
        case 22:
            openWebUrl((String) obj);
            break;
        case 28:
            handleWebUrl(obj);
            break;
        // Kind 25, swipe-to-dismiss: only the two dismissed values pass the payload conversation
        // to the context callback.
        case 25: {
            SwipeDismissValue stateValue = (SwipeDismissValue) obj;
            AccountScreens.checkNotNullParameter(stateValue, "it");
            // Both swipe directions count as dismissal; any other value forwards nothing, but the
            // branch still returns true for every value it gets.
            if(stateValue == SwipeDismissValue.DismissedToStart || stateValue == SwipeDismissValue.DismissedToEnd) {
                ((Mapper) context).invoke((Conversation) payload);
            }
            return true;
        }
        // Kind 15, permission results: for each permission key it finds the matching item in the
        // group and refreshes that item's status, then hands the full result map to the payload
        // callback. Keys with no matching item are skipped without error.
        case 15: {
            Map permissionsResult = (Map)obj;
            AccountScreens.checkNotNullParameter(permissionsResult, "permissionsResult");
            PermissionsGroupState tileListenerList = (PermissionsGroupState)context;
            tileListenerList.getClass();
            // Each key starts a fresh linear search over the group's items, so the cost grows with
            // keys times items.
            for(String permission : (Set<String>) permissionsResult.keySet()) {
                Iterator tileIterator = ((Iterable) tileListenerList.permissions).iterator();
                Object nextTile;
                // The do-while leaves nextTile null when the items run out before a permission
                // string matches; the first match wins if two items share a permission.
                do {
                    if(!tileIterator.hasNext()) {
                        nextTile = null;
                        break;
                    }
                    nextTile = tileIterator.next();
                } while(!AccountScreens.areEqual(((PermissionItemState)nextTile).permission, permission));
                PermissionItemState matchedTile = (PermissionItemState)nextTile;
                if(matchedTile != null) {
                    // A key whose value is null leaves the item unchanged. Otherwise the granted
                    // flag is only unboxed and not used, and the status written to the item comes
                    // from readStatus.
                    Boolean granted = (Boolean)permissionsResult.get(permission);
                    if(granted != null) {
                        granted.booleanValue();
                        PermissionStatus tileState = matchedTile.readStatus();
                        matchedTile.status.setValue(tileState);
                    }
                }
            }
            ((Mapper) payload).invoke(permissionsResult);
            break;
        }
        // Kind 20: reads a cached timestamp in milliseconds from the snapshot and tells the
        // context callback whether it is still within the configured interval, sending the
        // timestamp as well.
        case 20: {
            Long cachedAt = (Long)((SnapshotData) obj).getValue(long.class);
            boolean withinLimit = false;
            if(cachedAt != null) {
                UserRepositoryHolder repository = (UserRepositoryHolder) payload;
                cachedAt.longValue();
                // The limit is inclusive. With an interval of 3,600,000 ms, a value saved
                // 1,000,000 ms ago gives true, and one saved 4,000,000 ms ago gives false. A
                // missing timestamp always gives false; a timestamp in the future gives a negative
                // difference and counts as within the limit.
                if(System.currentTimeMillis() - cachedAt <= ((AppConfig) repository.tracker).longIntervalMillis) {
                    withinLimit = true;
                }
            }
            ((Mapper) context).invoke(new TimestampCheck(withinLimit, cachedAt));
            break;
        }
        case 16:
            return createDisposableEffect((DisposableEffectScope)obj);
        // Kind 18: tracks an open-profile event, then opens the user-detail screen for the tapped
        // user id with the profile source set to PowerMessage.
        case 18: {
            long userId = ((UserId)obj).value;
            ShowPowerMessageActivity showPowerMessageActivity = (ShowPowerMessageActivity)context;
            int defaultCode = ShowPowerMessageActivity.defaultCode;
            ((Analytics) showPowerMessageActivity.tracker.getValue()).track(PowerMessageEvent.OPEN_PROFILE);
            ActivityNavigator activityNavigator = (ActivityNavigator)payload;
            ProfileSource event = ProfileSource.PowerMessage;
            // Whether all photos are shown comes from the activity's current view-model state at
            // tap time, not from the state when this object was built.
            boolean showPhotos = (((PowerMessageConfig) showPowerMessageActivity.getViewModel().state.getValue()).showAllPhotos);
            Navigator2 navigator2 = (Navigator2)activityNavigator;
            navigator2.getClass();
            int showAllPhotosValue = UserDetailActivity.defaultValue5;
            androidx.appcompat.app.a activity = navigator2.activity;
            // The navigator in payload must be a Navigator2; its activity starts the intent, so
            // the new screen opens from that activity.
            activity.startActivity(UserDetailIntents.create(activity, userId, event, showPhotos));
            break;
        }
        // Kind 6, paging: records a load request for the load type in context against the tracker
        // it receives. It returns true only when a brand-new request is queued through the path
        // that checks errors.
        case 6: {
            StateTracker tile = (StateTracker)obj;
            AccountScreens.checkNotNullParameter(tile, "it");
            ResultHandler loadType = (ResultHandler)context;
            PagingState pagingState = (PagingState)payload;
            AccountScreens.checkNotNullParameter(loadType, "loadType");
            AccountScreens.checkNotNullParameter(pagingState, "pagingState");
            // A linear search for a queued request with the same load type; matchedItem stays null
            // if there is none, so at most one queued request per load type is kept.
            RequestDeque trackedItems = tile.pendingRequests;
            Iterator itemIterator = trackedItems.iterator();
            Object matchedItem;
            do {
                if(!itemIterator.hasNext()) {
                    matchedItem = null;
                    break;
                }
                matchedItem = itemIterator.next();
            } while(((PendingRequest)matchedItem).loadType != loadType);
            PendingRequest matchedTrackedItem = (PendingRequest)matchedItem;
            boolean presented = false;
            // If a request for this load type is already queued, only its paging state is
            // replaced; nothing new is queued and false is returned.
            if(matchedTrackedItem != null) {
                matchedTrackedItem.pagingState = pagingState;
            } else {
                // blockStates is indexed by the load type's ordinal, so it must have one entry for
                // each load type.
                int blockState = tile.blockStates[loadType.ordinal()];
                // For a non-REFRESH type whose block state is 3, the request is queued but false
                // is returned. Example: with no queued entry and state 3, one request is added and
                // the caller gets false.
                if (blockState == 3 && loadType != ResultHandler.REFRESH) {
                    trackedItems.addLast(new PendingRequest(loadType, pagingState));
                } else {
                    // Otherwise a request is only considered when the block state is 1 or the type
                    // is REFRESH; any other state drops the call and returns false.
                    if(blockState == 1 || loadType == ResultHandler.REFRESH) {
                        if(loadType == ResultHandler.REFRESH) {
                            // A REFRESH always clears the error stored at index 0 before the error
                            // check that follows.
                            tile.errors[0] = null;
                        }
                        // A recorded error for this load type blocks queuing; the request is
                        // dropped and false is returned.
                        if(tile.errors[loadType.ordinal()] == null) {
                            trackedItems.addLast(new PendingRequest(loadType, pagingState));
                            presented = true;
                        }
                    }
                }
            }
            return presented;
        }
        // Kind 12: unpacks the position's long value and sends it on, wrapped in a new
        // PackedPosition, to the two-argument callback together with the card id from payload.
        case 12: {
            long state = ((PackedPosition) obj).packedValue;
            ((Function2) context).invoke((CardId) payload, new PackedPosition(state));
            break;
        }
        case 14:
            return createDisposableEffect((DisposableEffectScope)obj);
        case 5:
            return createDisposableEffect((DisposableEffectScope)obj);
        // Kind 3: chains the received modifier with the one from payload, received first and
        // payload after, and applies the chain to the context target. Swapping the order would
        // change how the two modifiers combine.
        case 3: {
            Modifier payloadAction = (Modifier)obj;
            AccountScreens.checkNotNullParameter(payloadAction, "it");
            ((ModifierTarget) context).applyModifier(payloadAction.then((Modifier) payload));
            break;
        }
        // Kind 10, page selection: tracks an analytics event for the page before it dispatches
        // PageSelected to the payload handler, so tracking happens even if that handler throws.
        case 10: {
            int page = ((Number)obj).intValue();
            ((Analytics) context).track(new AnalyticsEvent(page, 14, 0));
            ((Mapper) payload).invoke(new PageSelected(page));
            break;
        }
        // Kind 4: releases the view held by the layout in context from a compose owner. It moves
        // the view into the payload state and clears it from the layout.
        case 4: {
            ComposeOwner owner3 = (ComposeOwner)obj;
            AccountScreens.checkNotNullParameter(owner3, "owner");
            AndroidComposeView androidComposeView = null;
            // Only an AndroidComposeView owner gets the release action; any other owner type skips
            // it, but the view is still moved and cleared below.
            if(owner3 instanceof AndroidComposeView) {
                androidComposeView = (AndroidComposeView)owner3;
            }
            Object webViewRef = context;
            if(androidComposeView != null) {
                ViewHolderLayout webViewAdapter = (ViewHolderLayout)webViewRef;
                AccountScreens.checkNotNullParameter(webViewAdapter, "view");
                // The action is built from both the compose view and the layout; it is passed to
                // the owner's D method, not run here.
                androidComposeView.D(new ViewReleaseAction(0, androidComposeView, webViewAdapter));
            }
            ScrollState webViewState = (ScrollState)payload;
            ViewHolderLayout webViewAdapter = (ViewHolderLayout)webViewRef;
            // The view is saved into the payload state before it is cleared from the layout;
            // reversing the two steps would store null.
            webViewState.value = webViewAdapter.getView();
            webViewAdapter.setView$ui_release(null);
            break;
        }
        // Kind 26: fills a lazy vertical grid with one cell per element of the items in context;
        // each cell's content lambda gets the items and the payload callback.
        case 26: {
            LazyGridScope gridScope = (LazyGridScope)obj;
            AccountScreens.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
            GridItems scrollPadding = (GridItems)context;
            // The cell count is read from the collection's size at this call; a later change in
            // the list needs the grid builder to run again.
            int itemCount2 = ((Collection)scrollPadding.items).size();
            SharedHelpers.addItemContent(gridScope, itemCount2, Coroutines.composableLambda(new GridItemContent(1, scrollPadding, (Mapper)payload), true, 1629986802));
            break;
        }
        // Kind 13: handles an activity result for the login flow.
        case 13: {
            ParcelableHolderH result = (ParcelableHolderH)obj;
            AccountScreens.checkNotNullParameter(result, "result");
            int resultCode = result.resultCode;
            // -1 is Android's Activity.RESULT_OK. On that code, the result code and data are
            // passed on through the helper taken from context, with a request code read from a
            // static field. Any other code, including cancel, finishes the activity held in
            // payload.
            if(resultCode == -1) {
                com.facebook.login.v facebookLoginHelper = ((com.facebook.login.y)context).f();
                com.facebook.w facebookSdk = com.facebook.w.a_3;
                com.facebook.appevents.i.g();
                facebookLoginHelper.i(com.facebook.w.i_2 + 0, resultCode, result.data);
            } else {
                ((androidx.fragment.app.m) payload).finish();
            }
            break;
        }
        // Kind 23, loading a conversation: the raw event is posted first. On success the messages
        // are mapped, several view-model flows are updated, and a display list with day headers is
        // built and published. On an error result the cause is logged.
        case 23: {
            ProgressEvent state = (ProgressEvent)obj;
            EventViewModel viewModel = (EventViewModel)context;
            // Posting comes before the null check below, so observers see every event, including
            // one that will be replaced by the final list.
            viewModel.messages.postValue(state);
            AccountScreens.throwNpeMustNotBeNull(state, "state");
            MutableLiveState chatsState = (SnapshotMutableState)payload;
            // Only a success result goes through the mapping; other event types go on to the error
            // check alone.
            if(state instanceof PurchaseSuccess) {
                List responseMessages = (List)((PurchaseSuccess)state).data;
                AccountScreens.checkNotNullParameter(responseMessages, "<this>");
                Iterable iterable = (Iterable)responseMessages;
                // The list is sized from the source iterable; each raw response becomes one
                // message, in the same order.
                ArrayList chatMessages = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable<?>)iterable));
                Iterator itr = iterable.iterator();
                while(itr.hasNext()) {
                    FirebaseMessageResponse firebaseMessage = (FirebaseMessageResponse)itr.next();
                    chatMessages.add(MessageMapperKt.message(firebaseMessage));
                }
                // This loop repeats only when the compareAndSet on currentMessage fails. All the
                // work that follows runs once inside the pass that succeeds, then breaks out.
                while(true) {
                    MutableStateFlow dateFlow = viewModel.currentMessage;
                    Object dateValue = dateFlow.getValue();
                    Date sentDateValue = (Date)dateValue;
                    Message2 lastIntroMessage = null;
                    // Although the variable is named lastIntroMessage, the loop stops at the first
                    // IntroMessage in list order; its sent date, or null if there is none, becomes
                    // the new currentMessage value.
                    for(Object messageItem : chatMessages) {
                        if((Message2)messageItem instanceof IntroMessage) {
                            lastIntroMessage = (Message2)messageItem;
                            break;
                        }
                    }
                    if(dateFlow.compareAndSet(dateValue, lastIntroMessage != null ? lastIntroMessage.getSentDate() : null)) {
                        // Walks backward from the end to find the last VerificationRequestMessage;
                        // when the walk runs out, lastIntroMessage is reset to null, so an older
                        // intro message is never mistaken for a request.
                        ListIterator messageIterator = chatMessages.listIterator(chatMessages.size());
                        while(true) {
                            if(!messageIterator.hasPrevious()) {
                                lastIntroMessage = null;
                            } else {
                                lastIntroMessage = (Message2)messageIterator.previous();
                                if(!((Message2)lastIntroMessage instanceof VerificationRequestMessage)) {
                                    continue;
                                }
                            }
                            break;
                        }
                        // Only the latest verification request matters. Example: requests APPROVED
                        // then WAITING in order give WAITING, so that request is stored; the order
                        // WAITING then APPROVED clears the stored value.
                        VerificationRequestMessage lastVerificationRequest = lastIntroMessage instanceof VerificationRequestMessage ? (VerificationRequestMessage)lastIntroMessage : null;
                        VerificationStatus verificationState = lastVerificationRequest != null ? lastVerificationRequest.getRequestState() : null;
                        // Each branch uses its own compare-and-set loop, so the write is retried
                        // until it applies over whatever value is current at that moment.
                        if(verificationState == VerificationStatus.WAITING) {
                            MutableStateFlow pendingVerification = viewModel.lastSentMessage;
                            Object verificationValue;
                            do {
                                verificationValue = pendingVerification.getValue();
                                VerificationRequestMessage currentVerificationState = (VerificationRequestMessage)verificationValue;
                            } while(!pendingVerification.compareAndSet(verificationValue, lastVerificationRequest));
                        } else {
                            MutableStateFlow clearVerification = viewModel.lastSentMessage;
                            Object verificationValue;
                            do {
                                verificationValue = clearVerification.getValue();
                                VerificationRequestMessage currentVerificationState = (VerificationRequestMessage)verificationValue;
                            } while(!clearVerification.compareAndSet(verificationValue, null));
                        }
                        // canCall becomes true if any verification request anywhere in the list is
                        // APPROVED, not only the latest one; an empty list leaves it false.
                        boolean canCall = false;

                        if(!chatMessages.isEmpty()) {
                            Iterator chatMessageIterator = chatMessages.iterator();
                            do {
                                if(!chatMessageIterator.hasNext()) {
                                    break;
                                }
                                Message2 chatMessage = (Message2)chatMessageIterator.next();
                                if(chatMessage instanceof VerificationRequestMessage && ((VerificationRequestMessage)chatMessage).getRequestState() == VerificationStatus.APPROVED) {
                                    canCall = true;
                                    break;
                                }
                            } while(true);
                        }
                        // The flow named isTyping receives canCall. Unboxing the current value
                        // means the flow must hold a non-null Boolean, or this throws
                        // NullPointerException.
                        MutableStateFlow typingFlow = viewModel.isTyping;
                        Object typingValue;
                        do {
                            typingValue = typingFlow.getValue();
                            Boolean typingState = (Boolean)typingValue;
                            typingState.booleanValue();
                        } while(!typingFlow.compareAndSet(typingValue, canCall));
                        // Intro messages are removed from the visible list; they only supplied the
                        // date kept in currentMessage.
                        List chatMessageItems = new ArrayList<>();
                        for(Object messageItem : chatMessages) {
                            Object currentItem = messageItem;
                            if(!((Message2)currentItem instanceof IntroMessage)) {
                                chatMessageItems.add(currentItem);
                            }
                        }
                        List mappedChatMessages = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable<?>)chatMessageItems));
                        Iterator mappedItr = chatMessageItems.iterator();
                        while(mappedItr.hasNext()) {
                            Message2 mappedMessage = (Message2)mappedItr.next();
                            Object ownerValue = viewModel.otherUser.getValue();
                            // otherUser must be set before a success event arrives. Otherwise
                            // IllegalArgumentException is thrown after the flows above have
                            // already changed, and the final list is never posted.
                            if(ownerValue == null) {
                                throw new IllegalArgumentException("otherUser must be initialized".toString());
                            }
                            UserRecord owner3 = (UserRecord)ownerValue;
                            mappedChatMessages.add(MessageMapperKt.chatMessage(mappedMessage, owner3));
                        }
                        // Insert a date header before the first message of each new day
                        Date lastDate = new Date(0L);
                        // lastDate starts at the epoch, so in practice the first message always
                        // gets a header.
                        ArrayList finalMessages = new ArrayList<>();
                        Iterator finalItr = mappedChatMessages.iterator();
                        while(finalItr.hasNext()) {
                            ChatItem selectableMessage = (ChatItem)finalItr.next();
                            Date sentDate = selectableMessage.getMessage().getSentDate();
                            DateFormatSet dateFormats = DateUtils.FORMATS;
                            AccountScreens.checkNotNullParameter(sentDate, "other");
                            Calendar date1 = Calendar.getInstance();
                            date1.setTime(lastDate);
                            Calendar date2 = Calendar.getInstance();
                            date2.setTime(sentDate);
                            // Calendar fields 6 and 1 are DAY_OF_YEAR and YEAR, read in the
                            // default time zone. Messages at 23:50 and 00:10 the next day get
                            // separate headers, while two messages on the same calendar day share
                            // one header.
                            boolean otherDay = date1.get(6) != date2.get(6) || date1.get(1) != date2.get(1);
                            if(otherDay) {
                                finalMessages.add(new DateHeaderItem(sentDate));
                                lastDate = sentDate;
                            }
                            finalMessages.add(selectableMessage);
                        }
                        // The sync coroutine is started before the final list is posted; its
                        // timing relative to the posts below is not ordered here.
                        Coroutines.launch(viewModel, null, 0, new ConversationSyncCoroutine(viewModel, null), 3);
                        // The built list is published twice: to the LiveData as a new success
                        // event, and to the snapshot state as a loaded state.
                        viewModel.messages.postValue(new PurchaseSuccess(finalMessages));
                        chatsState.setValue(new LoadedState(finalMessages));
                        break;
                    }
                }
            }
            // This is a separate check, not an else; only the error result type is logged, and
            // with no throwable attached.
            if(state instanceof ZoeErrorResult) {
                ZoeErrorResult error = (ZoeErrorResult)state;
                String errorMessage = "Error while loading messages. Caused by: " + error.error;
                viewModel.logger.logError(errorMessage, null);
            }
            break;
        }
        // Kind 27: acts on a result from the feed.
        case 27: {
            FeedResult feedResult = (FeedResult)obj;
            AccountScreens.checkNotNullParameter(feedResult, "result");
            long feedId = feedResult.id;
            // An id of -1 means the result carries no target, and nothing happens.
            if(feedId != -1L) {
                int action = feedResult.action.ordinal();
                Object destination = context;
                // Ordinal 0 opens the user-detail screen for the id; ordinal 1 asks the view model
                // to open the item in payload; any other ordinal is ignored.
                if(action != 0) {
                    if(action == 1) {
                        ((FeedScreen) destination).getViewModel().openItem((FeedViewItem) payload);
                    }
                } else {
                    ((Navigator2) (ActivityNavigator) ((FeedScreen) destination).navigator.getValue()).openUserDetail(feedId);
                }
            }
            break;
        }
        // Kind 11: stores the new location on the provider, then resumes the waiting coroutine
        // with that location.
        case 11: {
            Location location = (Location)obj;
            LocationProvider provider = (LocationProvider)context;
            provider.lastLocation = location;
            LocationContinuation continuation = (LocationContinuation)payload;
            // The isActive check skips resuming a continuation that has already completed or been
            // cancelled, so late or repeated updates only refresh lastLocation.
            if(continuation.isActive()) {
                continuation.resumeWith(provider.lastLocation);
            }
            break;
        }
        // Kind 0, typeface resolution: for a font-list family, picks the candidate fonts, loads
        // the first usable one through the shared cache, and starts background loading for async
        // fonts not yet cached. Any other family goes to the platform path below. The callback it
        // receives is only passed to the async loader, to be called when that loading finishes.
        case 0: {
            Mapper onCompletion = (Mapper)obj;
            AccountScreens.checkNotNullParameter(onCompletion, "onAsyncCompletion");
            FontResolver loader1 = (FontResolver)context;
            // Every collaborator comes from the resolver in context, and the request comes from
            // payload; the same payload request is read again in the platform path.
            AsyncTypefaceLoader resultLoader = loader1.fontListAdapter;
            TypefaceRequest typefaceRequest = (TypefaceRequest)payload;
            PlatformFontLoader fontLoader = loader1.platformFontLoader;
            DefaultTypefaceFactory defaultTypefaceCreator = loader1.createDefaultTypeface;
            Object finalResult = null;
            resultLoader.getClass();
            AccountScreens.checkNotNullParameter(typefaceRequest, "typefaceRequest");
            AccountScreens.checkNotNullParameter(fontLoader, "platformFontLoader");
            AccountScreens.checkNotNullParameter(defaultTypefaceCreator, "createDefaultTypeface");

            FontFamily fontFamily = typefaceRequest.fontFamily;
            // finalResult stays null for families that are not font lists; that null is what sends
            // control to the platform path.
            if(fontFamily instanceof FontListFontFamily) {
                List fonts = ((FontListFontFamily) fontFamily).fonts;
                FontWeight fontWeight = typefaceRequest.fontWeight;
                int fontStyle = typefaceRequest.fontStyle;
                AccountScreens.checkNotNullParameter(fonts, "fontList");
                AccountScreens.checkNotNullParameter(fontWeight, "fontWeight");
                // Prefer fonts matching both weight and style
                List styledFonts = new ArrayList<>(fonts.size());
                // First pass: fonts that match both the requested weight and the requested style,
                // kept in list order.
                int fontCount = fonts.size();
                int fontIndex = 0;
                while(fontIndex < fontCount) {
                    Object currentFont = fonts.get(fontIndex);
                    ResourceFont f2 = (ResourceFont)(Font)currentFont;
                    if(AccountScreens.areEqual(f2.weight, fontWeight)) {
                        if(f2.style == fontStyle) {
                            styledFonts.add(currentFont);
                        }
                    }
                    fontIndex++;
                }
                // With no exact match, fonts of the requested style are preferred; if the family
                // has none, all fonts are considered, so a weight can still match in another
                // style.
                if(styledFonts.isEmpty()) {
                    List sameStyleFonts = new ArrayList<>(fonts.size());
                    int allFontCount = fonts.size();
                    int allFontIndex = 0;
                    while(allFontIndex < allFontCount) {
                        Object currentFont = fonts.get(allFontIndex);
                        if((((ResourceFont)(Font)currentFont).style) == fontStyle) {
                            sameStyleFonts.add(currentFont);
                        }
                        allFontIndex++;
                    }
                    // The weight search picks one weight from these candidates, and a later filter
                    // keeps every font of that weight.
                    List styledOrAllFonts = sameStyleFonts.isEmpty() ? fonts : sameStyleFonts;
                    // Otherwise fall back to the closest available weight
                    int comparison = fontWeight.compareTo(FontWeight.NORMAL_WEIGHT);
                    // Below NORMAL_WEIGHT the lighter side wins. With candidates 100, 300 and 700
                    // and a request of 200 on this path, 100 is chosen; 300 would be chosen only
                    // if nothing lighter existed.
                    if(comparison < 0) {
                        int weightCount = styledOrAllFonts.size();
                        FontWeight closestLighter = null;
                        FontWeight closestHeavier = null;
                        int weightIndex = 0;
                        do {
                            if(weightIndex >= weightCount) {
                                // When the scan ends without an exact hit, the nearest lighter
                                // weight is used, or the nearest heavier one if there is no
                                // lighter one; both null leaves the filter below empty.
                                closestLighter = closestLighter != null ? closestLighter : closestHeavier;
                                break;
                            }
                            FontWeight weight = ((ResourceFont)(Font)styledOrAllFonts.get(weightIndex)).weight;
                            int weightOrder = weight.compareTo(fontWeight);
                            if(weightOrder < 0) {
                                if(closestLighter == null || weight.compareTo(closestLighter) > 0) {
                                    closestLighter = weight;
                                }
                            } else if(weightOrder > 0) {
                                if(closestHeavier == null || weight.compareTo(closestHeavier) < 0) {
                                    closestHeavier = weight;
                                }
                            } else {
                                // An exact weight hit ends the scan at once. It can only happen
                                // here when the style filter fell back to all fonts, so a font of
                                // the right weight exists in a different style.
                                closestLighter = weight;
                                closestHeavier = weight;
                                break;
                            }
                            weightIndex++;
                        } while(true);
                        // Keeps every candidate whose weight equals the chosen one, so several
                        // fonts of one weight stay in their original order.
                        styledFonts = new ArrayList<>(styledOrAllFonts.size());
                        int closestCount = styledOrAllFonts.size();
                        int closestIndex = 0;
                        while(closestIndex < closestCount) {
                            Object currentFont = styledOrAllFonts.get(closestIndex);
                            if(AccountScreens.areEqual(((ResourceFont)(Font)currentFont).weight, closestLighter)) {
                                styledFonts.add(currentFont);
                            }
                            closestIndex++;
                        }
                    } else {
                        // Above MEDIUM_WEIGHT the search mirrors the light case but prefers
                        // heavier. With candidates 300, 600 and 900 and a request of 700 on this
                        // path, 900 is chosen; 600 is used only when nothing heavier exists.
                        boolean isBeyondAverage = fontWeight.compareTo(FontWeight.MEDIUM_WEIGHT) > 0;
                        if(isBeyondAverage) {
                            int weightCount = styledOrAllFonts.size();
                            FontWeight closestLighter = null;
                            FontWeight closestHeavier = null;
                            int weightIndex = 0;
                            while(true) {
                                if(weightIndex >= weightCount) {
                                    closestLighter = closestHeavier != null ? closestHeavier : closestLighter;
                                    break;
                                }
                                FontWeight weight = ((ResourceFont)(Font)styledOrAllFonts.get(weightIndex)).weight;
                                int weightOrder = weight.compareTo(fontWeight);
                                if(weightOrder < 0) {
                                    if(closestLighter == null || weight.compareTo(closestLighter) > 0) {
                                        closestLighter = weight;
                                    }
                                } else if(weightOrder > 0) {
                                    if(closestHeavier == null || weight.compareTo(closestHeavier) < 0) {
                                        closestHeavier = weight;
                                    }
                                } else {
                                    closestLighter = weight;
                                    closestHeavier = weight;
                                    break;
                                }
                                weightIndex++;
                            }
                            styledFonts = new ArrayList<>(styledOrAllFonts.size());
                            int closestCount = styledOrAllFonts.size();
                            int closestIndex = 0;
                            while(closestIndex < closestCount) {
                                Object currentFont = styledOrAllFonts.get(closestIndex);
                                if(AccountScreens.areEqual(((ResourceFont)(Font)currentFont).weight, closestLighter)) {
                                    styledFonts.add(currentFont);
                                }
                                closestIndex++;
                            }
                        } else {
                            // Between the two bounds the search looks in two steps. First it
                            // considers only weights at or below MEDIUM_WEIGHT, preferring the
                            // nearest heavier one, then the nearest lighter one.
                            FontWeight closestLighter = null;
                            FontWeight closestHeavier = null;
                            int weightScore = 0;
                            int weightCount = styledOrAllFonts.size();
                            while(weightScore < weightCount) {
                                Object currentFont = styledOrAllFonts.get(weightScore);
                                FontWeight weight = ((ResourceFont)(Font)currentFont).weight;
                                if(weight.compareTo(FontWeight.MEDIUM_WEIGHT) <= 0) {
                                    int comparisonResult = weight.compareTo(fontWeight);
                                    if(comparisonResult < 0) {
                                        if(closestLighter == null || weight.compareTo(closestLighter) > 0) {
                                            closestLighter = weight;
                                        }
                                    } else if(comparisonResult > 0) {
                                        if(closestHeavier == null || weight.compareTo(closestHeavier) < 0) {
                                            closestHeavier = weight;
                                        }
                                    } else {
                                        closestLighter = weight;
                                        closestHeavier = weight;
                                        break;
                                    }
                                }
                                weightScore++;
                            }
                            // A heavier neighbour within that range is preferred over a lighter
                            // one.
                            if(closestHeavier != null) {
                                closestLighter = closestHeavier;
                            }
                            styledFonts = new ArrayList<>(styledOrAllFonts.size());
                            int closestCount = styledOrAllFonts.size();
                            int closestIndex = 0;
                            while(closestIndex < closestCount) {
                                Object currentFont = styledOrAllFonts.get(closestIndex);
                                if(AccountScreens.areEqual(((ResourceFont)(Font)currentFont).weight, closestLighter)) {
                                    styledFonts.add(currentFont);
                                }
                                closestIndex++;
                            }
                            // If the first step found nothing, every weight was above
                            // MEDIUM_WEIGHT. The second step looks only at weights at or above
                            // MEDIUM_WEIGHT, again preferring heavier. Example: a request between
                            // the bounds with only 700 and 900 available picks 700.
                            if(styledFonts.isEmpty()) {
                                FontWeight averageWeight = FontWeight.MEDIUM_WEIGHT;
                                int weightCount2 = styledOrAllFonts.size();
                                FontWeight lighterWeight = null;
                                FontWeight heavierWeight = null;
                                int weightIndex2 = 0;
                                while(weightIndex2 < weightCount2) {
                                    Object currentFont = styledOrAllFonts.get(weightIndex2);
                                    FontWeight weight = ((ResourceFont)(Font)currentFont).weight;
                                    if(averageWeight == null || weight.compareTo(averageWeight) >= 0) {
                                        int comparisonResult = weight.compareTo(fontWeight);
                                        if(comparisonResult < 0) {
                                            if(lighterWeight == null || weight.compareTo(lighterWeight) > 0) {
                                                lighterWeight = weight;
                                            }
                                        } else if(comparisonResult > 0) {
                                            if(heavierWeight == null || weight.compareTo(heavierWeight) < 0) {
                                                heavierWeight = weight;
                                            }
                                        } else {
                                            lighterWeight = weight;
                                            heavierWeight = weight;
                                            break;
                                        }
                                    }
                                    weightIndex2++;
                                }
                                // The same preference rule as in the first step, applied to the
                                // upper range.
                                if(heavierWeight != null) {
                                    lighterWeight = heavierWeight;
                                }
                                styledFonts = new ArrayList<>(styledOrAllFonts.size());
                                int orderCount = styledOrAllFonts.size();
                                int orderIndex = 0;
                                while(orderIndex < orderCount) {
                                    Object currentFont = styledOrAllFonts.get(orderIndex);
                                    if(AccountScreens.areEqual(((ResourceFont)(Font)currentFont).weight, lighterWeight)) {
                                        styledFonts.add(currentFont);
                                    }
                                    orderIndex++;
                                }
                            }
                        }
                    }
                }

                // Load the first usable font; async fonts not yet cached are collected for later loading
                AsyncTypefaceCache typefaceCache = resultLoader.cache;
                // An empty candidate list skips all loading and goes straight to the default
                // typeface.
                int typefaceCount = styledFonts.size();
                int typefaceIndex = 0;
                List unloadedFontList = null;
                // Each pass handles one candidate, and every skip increments the index before
                // continue, so the loop always ends. unloadedFontList collects async fonts not yet
                // in the cache so that one background job can load them later.
                while(true) {
                    Pair2 resolvedTypeface;
                    if(typefaceIndex < typefaceCount) {
                        Font font = (Font)styledFonts.get(typefaceIndex);
                        // Three loading strategies are handled: 0 is handled in the final else
                        // branch and must succeed, 1 may fail, and 2 is async; any other value
                        // throws IllegalStateException.
                        int loadingStrategy = ((ResourceFont)font).loadingStrategy;
                        if(loadingStrategy != 0) {
                            // For strategy 1, a failed load is not an error: a Throwable is turned
                            // into a failure result and then into null, so the next candidate is
                            // tried.
                            if(loadingStrategy == 1) {
                                LockObject cacheLock = typefaceCache.lock;
                                Object loadedFont;
                                optionalLookup: {
                                    // The lock covers only the two cache lookups; the load below
                                    // runs outside it, so slow font I/O does not block other cache
                                    // users.
                                    synchronized(cacheLock) {
                                        CacheKey cacheKey = new CacheKey(font);
                                        CachedResult cached = (CachedResult)typefaceCache.resultCache.get(cacheKey);
                                        if(cached == null) {
                                            // resultCache is checked first, then permanentCache; a
                                            // hit in either one skips loading entirely.
                                            cached = (CachedResult)typefaceCache.permanentCache.get(cacheKey);
                                        }
                                        if(cached != null) {
                                            loadedFont = cached.result;
                                            break optionalLookup;
                                        }
                                    }
                                    try {
                                        loadedFont = fontLoader.load(font);
                                    } catch(Throwable error) {
                                        loadedFont = Coroutines.createFailure(error);
                                    }
                                    if(loadedFont instanceof ResultFailure) {
                                        loadedFont = null;
                                    }
                                    // store runs even when loadedFont is null after a failure, so
                                    // the cache sees the failed attempt as well.
                                    AsyncTypefaceCache.store(typefaceCache, font, fontLoader, loadedFont);
                                }
                                // A null result moves on to the next candidate; only a usable
                                // typeface is passed to synthesis.
                                if(loadedFont == null) {
                                    typefaceIndex++;
                                    continue;
                                }
                                Object synthesized = FontStyles.synthesize(typefaceRequest.fontSynthesis, loadedFont, font, typefaceRequest.fontWeight, typefaceRequest.fontStyle);
                                resolvedTypeface = new Pair2(unloadedFontList, synthesized);
                            } else {
                                // Strategy 2 never loads on this thread: it only reads the cache.
                                if(loadingStrategy != 2) {
                                    throw new IllegalStateException("Unknown font type " + font);
                                }
                                CachedResult cached = typefaceCache.lookup(font, fontLoader);
                                // A cache miss queues the font for the background job and moves
                                // on, so a later candidate, or the default typeface, is used until
                                // the async load completes.
                                if(cached == null) {
                                    if(unloadedFontList == null) {
                                        unloadedFontList = AccountScreens.mutableListOf(new Font[]{font});
                                    } else {
                                        unloadedFontList.add(font);
                                    }
                                    typefaceIndex++;
                                    continue;
                                }
                                Object loadedFont = cached.result;
                                // A cached entry holding null means an earlier async load produced
                                // no typeface; that font is skipped instead of queued again.
                                if(loadedFont == null) {
                                    typefaceIndex++;
                                    continue;
                                }
                                Object synthesized = FontStyles.synthesize(typefaceRequest.fontSynthesis, loadedFont, font, typefaceRequest.fontWeight, typefaceRequest.fontStyle);
                                resolvedTypeface = new Pair2(unloadedFontList, synthesized);
                            }
                        } else {
                            // Strategy 0 must succeed: the lookup is the same as above, but a
                            // failed load or a null result throws IllegalStateException and stops
                            // resolution for this request.
                            LockObject cacheLock = typefaceCache.lock;
                            Object loadedFont;
                            blockingLookup: {
                                synchronized(cacheLock) {
                                    CacheKey cacheKey = new CacheKey(font);
                                    CachedResult cached = (CachedResult)typefaceCache.resultCache.get(cacheKey);
                                    if(cached == null) {
                                        cached = (CachedResult)typefaceCache.permanentCache.get(cacheKey);
                                    }
                                    if(cached != null) {
                                        loadedFont = cached.result;
                                        break blockingLookup;
                                    }
                                }
                                Typeface loadedFontTypeface;
                                try {
                                    loadedFontTypeface = fontLoader.load(font);
                                } catch(Exception error) {
                                    // The original exception is kept as the cause of the
                                    // IllegalStateException.
                                    throw new IllegalStateException("Unable to load font " + font, error);
                                }
                                AsyncTypefaceCache.store(typefaceCache, font, fontLoader, loadedFontTypeface);
                                loadedFont = loadedFontTypeface;
                            }
                            if(loadedFont == null) {
                                throw new IllegalStateException("Unable to load font " + font);
                            }
                            Object synthesized = FontStyles.synthesize(typefaceRequest.fontSynthesis, loadedFont, font, typefaceRequest.fontWeight, typefaceRequest.fontStyle);
                            resolvedTypeface = new Pair2(unloadedFontList, synthesized);
                        }
                    } else {
                        // No candidate produced a typeface, so the request is sent to the default
                        // typeface factory; any queued async fonts still go to the background job.
                        Object defaultTypeface = defaultTypefaceCreator.invoke(typefaceRequest);
                        resolvedTypeface = new Pair2(unloadedFontList, defaultTypeface);
                    }
                    List unloadedFonts = (List)resolvedTypeface.first;
                    Object typefaceResult = resolvedTypeface.second;
                    // With no async fonts pending, the result is final and marked cacheable.
                    if(unloadedFonts == null) {
                        finalResult = new ImmutableTypefaceResult(typefaceResult, true);
                        break;
                    }
                    // With fonts pending, the typeface found so far is returned at once inside an
                    // async result, and the launched job loads the queued fonts. Example:
                    // candidates [async A not yet cached, blocking B] give B now, with A loaded in
                    // the background.
                    AsyncFontListLoader fontReadListener = new AsyncFontListLoader(unloadedFonts, typefaceResult, typefaceRequest, resultLoader.cache, onCompletion, fontLoader);
                    Coroutines.launch(resultLoader.scope, null, 4, new AsyncLoadBlock(fontReadListener, null), 1);
                    finalResult = new AsyncTypefaceResult(fontReadListener);
                    break;
                }
            }

            // Reached only for families that are not font lists; asks the platform adapter for a
            // typeface.
            if(finalResult == null) {
                MultiAdapter factory = loader1.platformAdapter;
                TypefaceRequest factoryRequest = (TypefaceRequest)payload;
                PlatformFontLoader factoryPlatformFontLoader = loader1.platformFontLoader;
                DefaultTypefaceFactory factoryDefaultTypefaceCreator = loader1.createDefaultTypeface;
                factory.getClass();
                AccountScreens.checkNotNullParameter(factoryRequest, "typefaceRequest");
                AccountScreens.checkNotNullParameter(factoryPlatformFontLoader, "platformFontLoader");
                AccountScreens.checkNotNullParameter(factoryDefaultTypefaceCreator, "createDefaultTypeface");
                FontFamily factoryFontFamily = factoryRequest.fontFamily;
                int fontStyle = factoryRequest.fontStyle;
                FontWeight fontWeight = factoryRequest.fontWeight;
                platformLookup: {
                    Typeface loadedTypeface;
                    // A null family counts as the default family. Which factory method is used
                    // depends on the dispatcher's mode: mode 0 uses createTypeface, any other mode
                    // uses createTypefaceFallback.
                    if(factoryFontFamily == null ? true : factoryFontFamily instanceof DefaultFontFamily) {
                        int mode = ((ModeDispatcher)((PlatformTypefaces) factory.target)).mode;
                        if(mode == 0) {
                            AccountScreens.checkNotNullParameter(fontWeight, "fontWeight");
                            loadedTypeface = ModeDispatcher.createTypeface(null, fontWeight, fontStyle);
                        } else {
                            AccountScreens.checkNotNullParameter(fontWeight, "fontWeight");
                            loadedTypeface = ModeDispatcher.createTypefaceFallback(null, fontWeight, fontStyle);
                        }
                    } else {
                        // A family that is neither default nor named leaves finalResult null,
                        // which leads to the "Could not load font" exception below.
                        if(!(factoryFontFamily instanceof NamedFontFamily)) {
                            finalResult = null;
                            break platformLookup;
                        }
                        PlatformTypefaces factoryTarget = (PlatformTypefaces)factory.target;
                        NamedFontFamily namedFontFamily = (NamedFontFamily)factoryFontFamily;
                        int mode = ((ModeDispatcher)factoryTarget).mode;
                        if(mode == 0) {
                            AccountScreens.checkNotNullParameter(namedFontFamily, "name");
                            AccountScreens.checkNotNullParameter(fontWeight, "fontWeight");
                            namedFontFamily.getClass();
                            loadedTypeface = ModeDispatcher.createTypeface(null, fontWeight, fontStyle);
                        } else {
                            AccountScreens.checkNotNullParameter(namedFontFamily, "name");
                            AccountScreens.checkNotNullParameter(fontWeight, "fontWeight");
                            namedFontFamily.getClass();
                            AccountScreens.checkNotNullParameter(null, "name");
                            int weightBucket = fontWeight.weight / 100;
                            if((weightBucket >= 0 && weightBucket < 2 ? 1 : 0) != 0) {
                                throw null;
                            }
                            if((2 <= weightBucket && weightBucket < 4 ? 1 : 0) != 0) {
                                throw null;
                            }
                            if(weightBucket != 4) {
                                if(weightBucket == 5) {
                                    throw null;
                                }
                                if((6 <= weightBucket && weightBucket < 8 ? 1 : 0) == 0) {
                                    if((8 <= weightBucket && weightBucket < 11 ? 1 : 0) != 0) {
                                        throw null;
                                    }
                                }
                            }
                            if(((String)null).length() == 0) {
                                loadedTypeface = null;
                            } else {
                                loadedTypeface = ModeDispatcher.createTypefaceFallback(null, fontWeight, fontStyle);
                                if(!(!AccountScreens.areEqual(loadedTypeface, Typeface.create(Typeface.DEFAULT, FontStyles.toTypefaceStyle(fontWeight, fontStyle)))
                                        && !AccountScreens.areEqual(loadedTypeface, ModeDispatcher.createTypefaceFallback(null, fontWeight, fontStyle)))) {
                                    loadedTypeface = null;
                                }
                            }
                            if(loadedTypeface == null) {
                                loadedTypeface = ModeDispatcher.createTypefaceFallback(null, fontWeight, fontStyle);
                            }
                        }
                    }
                    // Typefaces from the platform are always marked cacheable.
                    finalResult = new ImmutableTypefaceResult(loadedTypeface, true);
                }
                // Resolution must end with a result; a null here means no path could handle the
                // family.
                if(finalResult == null) {
                    throw new IllegalStateException("Could not load font");
                }
            }
            return finalResult;
        }
        // Kind 2: builds a one-line debug description of an edit command. The prefix " > " marks
        // the command that is the same object (compared by reference) as the one in context, and
        // three spaces mark any other command.
        case 2: {
            EditCommand editCommand = (EditCommand)obj;
            AccountScreens.checkNotNullParameter(editCommand, "it");
            StringBuilder operationBuilder = TextHelpers.builderOf((EditCommand) context == editCommand ? " > " : "   ");
            EditProcessor editorAdapter = (EditProcessor)payload;
            editorAdapter.getClass();
            String bitmapOperationName;
            // The two text-setting commands report the text length and the new cursor position but
            // never the text itself.
            if(editCommand instanceof CommitTextCommand) {
                StringBuilder commitBuilder = new StringBuilder("CommitTextCommand(text.length=");
                CommitTextCommand commitTextCommand = (CommitTextCommand)editCommand;
                StringBuilder textLengthBuilder = commitBuilder.append(commitTextCommand.annotatedText.text.length());
                StringBuilder cursorBuilder = textLengthBuilder.append(", newCursorPosition=");
                bitmapOperationName = MiscHelpers.appendIntAndChar(cursorBuilder, commitTextCommand.newCursorPosition, ')');
            } else if(editCommand instanceof SetComposingTextCommand) {
                StringBuilder composingBuilder = new StringBuilder("SetComposingTextCommand(text.length=");
                SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand)editCommand;
                StringBuilder textLengthBuilder = composingBuilder.append(setComposingTextCommand.annotatedText.text.length());
                StringBuilder cursorBuilder = textLengthBuilder.append(", newCursorPosition=");
                bitmapOperationName = MiscHelpers.appendIntAndChar(cursorBuilder, setComposingTextCommand.newCursorPosition, ')');
            } else if(editCommand instanceof SetComposingRegionCommand) {
                // The other known command types use their own toString output.
                bitmapOperationName = editCommand.toString();
            } else if(editCommand instanceof DeleteSurroundingTextCommand) {
                bitmapOperationName = editCommand.toString();
            } else if(editCommand instanceof DeleteSurroundingTextInCodePointsCommand) {
                bitmapOperationName = editCommand.toString();
            } else if(editCommand instanceof SetSelectionCommand) {
                bitmapOperationName = editCommand.toString();
            } else if(editCommand instanceof FinishComposingTextCommand) {
                bitmapOperationName = editCommand.toString();
            } else if(editCommand instanceof DeleteAllCommand) {
                bitmapOperationName = editCommand.toString();
            } else {
                // An unrecognised command is described by its class's simple name, or by
                // "{anonymous EditCommand}" when the class has no simple name.
                bitmapOperationName = ReflectionHelper.kotlinClass(editCommand.getClass()).simpleName();
                bitmapOperationName = "Unknown EditCommand: " + (bitmapOperationName == null ? "{anonymous EditCommand}" : bitmapOperationName);
            }
            // The prefix and the description are joined into one line, e.g. " > " followed by the
            // command's toString.
            return operationBuilder.append(bitmapOperationName).toString();
        }
        // Kind 1 stores or evicts a finished typeface result.
        case 1:
            onFontResult(obj);
            break;
        // Any kind not listed above is treated as a rotate-bitmap click, so a wrong kind value
        // shows up as a ClassCastException here.
        default:
            rotateBitmap(obj);
            break;
        }
        // Reached by every branch that breaks instead of returning; callers of those kinds get
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Stores the three values unchanged; they are final, so each instance always runs the same
     * branch with the same captured objects.
     */
    public FontLoaderTask(int ordinal, Object webViewAdapterRef, Object pageWidthCache)
    {
        // The superclass gets the constant 1 for every instance, whatever the kind.
        super(1);
        kind = ordinal;
        context = webViewAdapterRef;
        payload = pageWidthCache;
    }

    /**
     * Used by kind 28; openWebUrl has no case for that kind, so the string is sent as a message
     * rather than opened as a URL.
     */
    private void handleWebUrl(Object result)
    {
        openWebUrl((String)result);
    }

}
