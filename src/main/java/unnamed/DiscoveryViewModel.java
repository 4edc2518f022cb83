/*
 * Holds the swiping screen's state as an immutable SwipingViewState inside a MutableStateFlow, and
 * changes it only through compare-and-set loops that copy the current value and retry, so updates
 * made by coroutines at the same time are not lost. The constructor builds the first state from
 * stored preferences and starts two coroutines in the view model scope. A swipe goes through
 * submitReaction, which bumps the shared SwipingSession counter, records relations through the
 * session, stores a rewind item and launches the swipe request. onNextProfile then picks at most
 * one follow-up: a tooltip, an overlay or the plain alert flag. Remote config values and
 * UserSessionPreferences flags drive each choice, and shown flags or timestamps are written back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class DiscoveryViewModel extends ViewModelBase {
    public final ApiService session;
    public final ConfigSource config;
    public final LocationProvider dispatcher;
    public final LogDispatcher prefs;
    public final DatePickerFactory featureFlags;
    public final FeatureFlagProvider permissions;
    public final PreferencesStore settingsStore;
    public final AppLogger logger;
    public final Config eventTracker;
    public final Analytics analyticsSink;
    /**
     * The single mutable source of the screen state; every setter below replaces its value
     * wholesale with a copy.
     */
    public final MutableStateFlow uiState;
    /**
     * Read-only view over uiState; onNextProfile reads the current state through it.
     */
    public final StateFlowWrapper uiStateFlow;
    /**
     * Starts as TRUE; onNextProfile only offers the notifications alert while this is false.
     */
    public final MutableStateFlow dialogVisible;

    public DiscoveryViewModel(ApiService session, ConfigSource config, LocationProvider dispatcher, LogDispatcher prefs, DatePickerFactory featureFlags, FeatureFlagProvider permissions, PreferencesStore settingsStore, AppLogger logger, Config eventTracker, Analytics analyticsSink) {
        this.session = session;
        this.config = config;
        this.dispatcher = dispatcher;
        this.prefs = prefs;
        this.featureFlags = featureFlags;
        this.permissions = permissions;
        this.settingsStore = settingsStore;
        this.logger = logger;
        this.eventTracker = eventTracker;
        this.analyticsSink = analyticsSink;
        // Must run after the fields above are assigned, because createInitialState reads
        // settingsStore and permissions.
        this.uiState = StateFactory2.create(createInitialState());
        this.uiStateFlow = new StateFlowWrapper(this.uiState);
        this.dialogVisible = StateFactory2.create(Boolean.TRUE);
        // Launched last so both coroutines see every field assigned and uiState already created.
        Coroutines.launch(ScopeExtensions.viewModelScope(this), null, 0, new LaunchInScopeContinuation(this, null), 3);
        Coroutines.launch(ScopeExtensions.viewModelScope(this), null, 0, new ActivityStateCollector(this, null), 3);
    }

    /**
     * Decides what follows a swipe, in a fixed order, and returns after the first choice that
     * fires. Each prompt path hides the alert flag; only when nothing is shown does the flag end
     * up true.
     */
    public static final void onNextProfile(DiscoveryViewModel viewModel, SwipingProfile profile, Match match, SwipeRequest request) {
        // A match, or a profile that already liked the user, ends the flow with no prompt at all.
        if (match != null) {
            viewModel.setAlertVisible(false);
            return;
        }
        if (profile.receivedRelation.liked) {
            viewModel.setAlertVisible(false);
            return;
        }
        RemoteConfigRepository repository = (RemoteConfigRepository) viewModel.featureFlags;
        // Tooltips are skipped when the remote flag is off or the current state forbids dialogs;
        // the non-short-circuit or evaluates both operands.
        boolean skipTooltips = !ContentRendererB.getConfigValue(repository.remoteConfig, "android_tooltip_enabled").asBoolean() | !((SwipingViewState) viewModel.uiStateFlow.getValue()).dialogCanBeShown;
        UserSessionPreferences prefsImpl = (UserSessionPreferences) viewModel.settingsStore;
        DelegatedProperty[] properties = UserSessionPreferences.PROPERTIES;
        boolean tooltipShown;
        if (!skipTooltips) {
            // The first unseen tooltip in this order is emitted. Its flag is not set here but by
            // handleAction when it is dismissed, and the pairing matches: dismissing
            // PowerMessageTooltip sets tooltipLoveKeyShown, and dismissing LoveKeyTooltip sets
            // tooltipPowerMessageShown.
            if (!(Boolean) prefsImpl.tooltipLoveKeyShown.getValue(prefsImpl, properties[12])) {
                viewModel.emitEffect(PowerMessageTooltip.INSTANCE);
                tooltipShown = true;
            } else if (!(Boolean) prefsImpl.tooltipPowerMessageShown.getValue(prefsImpl, properties[13])) {
                viewModel.emitEffect(LoveKeyTooltip.INSTANCE);
                tooltipShown = true;
            } else if ((Boolean) prefsImpl.tooltipFilterShown.getValue(prefsImpl, properties[11])) {
                // Every tooltip already seen: handleAction with a null effect writes no dismissal
                // flag but can clear a tooltip that is still visible.
                viewModel.handleAction(null, true);
                tooltipShown = false;
            } else {
                viewModel.emitEffect(FilterTooltip.INSTANCE);
                tooltipShown = true;
            }
        } else {
            viewModel.handleAction(null, true);
            tooltipShown = false;
        }
        if (tooltipShown) {
            viewModel.setAlertVisible(false);
            return;
        }
        RemoteConfigClient remoteConfig = repository.remoteConfig;
        boolean shouldShowFreeChatDialog;
        if (ContentRendererB.getConfigValue(remoteConfig, "android_free_chat_dialog_enabled").asBoolean()) {
            // tooltipRewindShown serves as the once-only flag for this dialog. It also needs
            // dialogs to be allowed and the request to be a like.
            shouldShowFreeChatDialog = !(Boolean) prefsImpl.tooltipRewindShown.getValue(prefsImpl, properties[16])
                    && ((SwipingViewState) viewModel.uiStateFlow.getValue()).dialogCanBeShown
                    && request.isLike();
        } else {
            shouldShowFreeChatDialog = false;
        }
        if (shouldShowFreeChatDialog) {
            viewModel.setAlertVisible(false);
            // The overlay gets the url of the profile's first item, or null when there is none.
            OfferResponse r = AccountScreens.firstItem(profile);
            viewModel.setOverlay(new TextWrapper(r != null ? r.url : null));
            prefsImpl.tooltipRewindShown.setValue(prefsImpl, properties[16], Boolean.TRUE);
            return;
        }
        // Config longs are narrowed to int before they are passed to hasDaysPassed.
        int daysAfterInstall = (int) ContentRendererB.getConfigValue(remoteConfig, "android_notifications_alert_days_after_install").asLong();
        int periodicity = (int) ContentRendererB.getConfigValue(remoteConfig, "android_notifications_alert_periodicity").asLong();
        int endsAfter = (int) ContentRendererB.getConfigValue(remoteConfig, "android_notifications_alert_end_threshold").asLong();
        Long lastShown = ((Number) prefsImpl.notificationsAlertLastShown.getValue(prefsImpl, properties[14])).longValue();
        // A stored value of zero or below means the alert was never shown. Null then makes the
        // last two conditions below pass.
        if (!(lastShown.longValue() > 0L)) {
            lastShown = null;
        }
        // Once lastShown exists, the alert needs hasDaysPassed(periodicity) to be true and
        // hasDaysPassed(endsAfter) to be false. So it repeats only after each period and stops for
        // good once the end threshold is reached.
        boolean shouldShowAccessNotificationsAlert = !(Boolean) viewModel.dialogVisible.getValue()
                && ((SwipingViewState) viewModel.uiStateFlow.getValue()).dialogCanBeShown
                && AppUtilsKt.hasDaysPassed(daysAfterInstall, prefsImpl.getInstallDate3())
                && !(lastShown != null && AppUtilsKt.hasDaysPassed(endsAfter, lastShown.longValue()))
                && !(lastShown != null && !AppUtilsKt.hasDaysPassed(periodicity, lastShown.longValue()));
        if (shouldShowAccessNotificationsAlert) {
            viewModel.setAlertVisible(false);
            OfferResponse r2 = AccountScreens.firstItem(profile);
            viewModel.setOverlay(new TextWrapper2(profile.name, r2 != null ? r2.url : null));
            // Stores epoch milliseconds; this is the value that the next call's hasDaysPassed
            // checks read back.
            long currentTimeMillis = new Date().getTime();
            prefsImpl.notificationsAlertLastShown.setValue(prefsImpl, properties[14], currentTimeMillis);
            return;
        }
        int facePicDaysAfterInstall = (int) ContentRendererB.getConfigValue(remoteConfig, "android_face_pic_days_after_install").asLong();
        int facePicPeriodicity = (int) ContentRendererB.getConfigValue(remoteConfig, "android_face_pic_periodicity").asLong();
        int facePicEndsAfter = (int) ContentRendererB.getConfigValue(remoteConfig, "android_face_pic_end_threshold").asLong();
        // Same never-shown rule as above, written as a positive test: only a stored value above
        // zero becomes the last-shown time.
        Long facePicLastShown = null;
        Long storedFacePicTime = ((Number) prefsImpl.facePicAlertLastShown.getValue(prefsImpl, properties[17])).longValue();
        if (storedFacePicTime.longValue() > 0L) {
            facePicLastShown = storedFacePicTime;
        }
        // Unlike the notifications alert, this ignores dialogVisible but also requires that the
        // user has no photos with a face.
        if (((SwipingViewState) viewModel.uiStateFlow.getValue()).dialogCanBeShown
                && !((SwipingViewState) viewModel.uiStateFlow.getValue()).photosWithFace
                && AppUtilsKt.hasDaysPassed(facePicDaysAfterInstall, prefsImpl.getInstallDate3())
                && !(facePicLastShown != null && AppUtilsKt.hasDaysPassed(facePicEndsAfter, facePicLastShown.longValue()))
                && !(facePicLastShown != null && !AppUtilsKt.hasDaysPassed(facePicPeriodicity, facePicLastShown.longValue()))) {
            viewModel.setAlertVisible(false);
            viewModel.setOverlay(FacePhotoOverlay.INSTANCE);
            long currentTimeMillis2 = new Date().getTime();
            prefsImpl.facePicAlertLastShown.setValue(prefsImpl, properties[17], currentTimeMillis2);
            return;
        }
        // Reached only when no prompt was chosen.
        viewModel.setAlertVisible(true);
    }

    /**
     * Returns a copy of the list with AdItem entries inserted at a fixed spacing, continuing after
     * the last ad already present, or returns the input unchanged when show reports false.
     */
    public static final List insertAds(DiscoveryViewModel viewModel, ArrayList discoveryEntities, int offset, AdsEnabledProvider show) {
        // Walks backward from the end to find the index of the last AdItem; after previous(),
        // nextIndex() is that element's index.
        ListIterator listIterator = discoveryEntities.listIterator(discoveryEntities.size());
        int lastAdIndex;
        while (true) {
            if (!listIterator.hasPrevious()) {
                lastAdIndex = -1;
                break;
            }
            if (((DiscoveryEntity) listIterator.previous()) instanceof AdItem) {
                lastAdIndex = listIterator.nextIndex();
                break;
            }
        }
        // With an ad at index i, the next goes at i + periodicity + 1. With no ad, it goes at
        // adsOffset - offset while offset ≤ adsOffset, otherwise at periodicity + 1. Example: no
        // ads, offset 0, adsOffset 2, periodicity 4 gives a first ad at index 2.
        long adIndex = lastAdIndex >= 0 ? ContentRendererB.getConfigValue(((RemoteConfigRepository) viewModel.featureFlags).remoteConfig, "android_ads_periodicity").asLong() + lastAdIndex + 1L : offset <= ContentRendererB.getConfigValue(((RemoteConfigRepository) viewModel.featureFlags).remoteConfig, "android_ads_offset").asLong() ? ContentRendererB.getConfigValue(((RemoteConfigRepository) viewModel.featureFlags).remoteConfig, "android_ads_offset").asLong() - offset : ContentRendererB.getConfigValue(((RemoteConfigRepository) viewModel.featureFlags).remoteConfig, "android_ads_periodicity").asLong() + 1L;
        ArrayList withAds = CollectionsKt.toMutableList(discoveryEntities);
        // Steps by periodicity + 1 because each insertion shifts later items. In the example, ads
        // land at 2, 7, 12… The bound is the list's size as it grows, and the config is read again
        // on every step.
        for (long position = adIndex; position < withAds.size(); position += ContentRendererB.getConfigValue(((RemoteConfigRepository) viewModel.featureFlags).remoteConfig, "android_ads_periodicity").asLong() + 1L) {
            withAds.add((int) position, new AdItem());
        }
        // The provider is asked only after the copy is built; when it returns false, the copy is
        // dropped.
        if (((Boolean) show.invoke()).booleanValue()) {
            return withAds;
        }
        return discoveryEntities;
    }

    /**
     * Returns true only if some SwipingProfile in the list has the given id, compared through
     * UserId.equalsLong; entries that are not profiles are ignored, and an empty list gives false.
     */
    public static final boolean containsProfile(DiscoveryViewModel viewModel, long profileId, List discoveryEntities) {
        ArrayList profiles = new ArrayList();
        for (Object obj : discoveryEntities) {
            if (obj instanceof SwipingProfile) {
                profiles.add(obj);
            }
        }
        if (!profiles.isEmpty()) {
            Iterator it = profiles.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (UserId.equalsLong(((SwipingProfile) it.next()).profileId, profileId)) {
                        return true;
                    }
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    public final void handleAction(BaseItem effect, boolean isNextProfile) {
        // With no visible tooltip nothing happens: no analytics event, no flag written, no state
        // change.
        if (((SwipingViewState) this.uiState.getValue()).visibleTooltip == null) {
            return;
        }
        if (AccountScreens.areEqual(effect, FilterTooltip.INSTANCE)) {
            this.analyticsSink.track(FilterBubbleDismissEvent.instance);
            UserSessionPreferences prefsImpl = (UserSessionPreferences) this.settingsStore;
            prefsImpl.tooltipFilterShown.setValue(prefsImpl, UserSessionPreferences.PROPERTIES[11], Boolean.TRUE);
        } else if (AccountScreens.areEqual(effect, PowerMessageTooltip.INSTANCE)) {
            this.analyticsSink.track(PowerMessageTooltipDismissEvent.instance);
            UserSessionPreferences prefsImpl2 = (UserSessionPreferences) this.settingsStore;
            prefsImpl2.tooltipLoveKeyShown.setValue(prefsImpl2, UserSessionPreferences.PROPERTIES[12], Boolean.TRUE);
        } else if (AccountScreens.areEqual(effect, LoveKeyTooltip.INSTANCE)) {
            this.analyticsSink.track(LoveKeyTooltipDismissEvent.instance);
            UserSessionPreferences prefsImpl3 = (UserSessionPreferences) this.settingsStore;
            prefsImpl3.tooltipPowerMessageShown.setValue(prefsImpl3, UserSessionPreferences.PROPERTIES[13], Boolean.TRUE);
        } else if (effect instanceof MissedMatchTooltip) {
            this.analyticsSink.track(MissedMatchTooltipDismissEvent.instance);
            // Besides the stored preference, it sets the static SwipingSession flag, which is
            // shared by every instance.
            SwipingSession.missedMatchTooltipShown = true;
            UserSessionPreferences prefsImpl4 = (UserSessionPreferences) this.settingsStore;
            prefsImpl4.tooltipPowerMessageShown.setValue(prefsImpl4, UserSessionPreferences.PROPERTIES[13], Boolean.TRUE);
        } else if (!AccountScreens.areEqual(effect, RewindTooltip.INSTANCE) && !AccountScreens.areEqual(effect, NoMoreRewindsTooltip.INSTANCE) && !AccountScreens.areEqual(effect, RewindEmptyTooltip.INSTANCE)) {
            AccountScreens.areEqual(effect, SwipeHintTooltip.INSTANCE);
        }
        // A missed-match tooltip dismissed outside the next-profile flow is emitted again with
        // true instead of being cleared, so the state reset below is skipped.
        if (!isNextProfile && (effect instanceof MissedMatchTooltip)) {
            emitEffect(new MissedMatchTooltip(true));
            return;
        }
        // Same copy arguments that emitEffect uses, with null in place of the effect. The loop
        // retries whenever another update lands between the read and compareAndSet.
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            SwipingViewState p = SwipingViewState.copy((SwipingViewState) value, null, null, null, false, false, null, null, false, null, 0, 0, null, null, null, false, false, 516095);
            if (stateFlow.compareAndSet(value, p)) {
                return;
            }
        }
    }

    /**
     * Tutorial mode comes from showCardTutorial, premium from PremiumPreferences, and a null
     * stored user name becomes empty. Cards start as EmptyCards with ConsumedStatus.NotSet and a
     * (0, false) counter pair.
     */
    public final SwipingViewState createInitialState() {
        TutorialMode swipeState;
        UserSessionPreferences prefsImpl = (UserSessionPreferences) this.settingsStore;
        DelegatedProperty[] properties = UserSessionPreferences.PROPERTIES;
        if (((Boolean) prefsImpl.showCardTutorial.getValue(prefsImpl, properties[9])).booleanValue()) {
            swipeState = TutorialMode.Swiping;
        } else {
            swipeState = TutorialMode.None;
        }
        boolean isPremium = ((PremiumPreferences) this.permissions).isActive2();
        boolean metricUnits = prefsImpl.getMetricUnits2();
        String userName = (String) prefsImpl.userName.getValue(prefsImpl, properties[1]);
        if (userName == null) {
            userName = "";
        }
        return new SwipingViewState(EmptyCards.INSTANCE, isPremium, null, swipeState, true, false, null, ConsumedStatus.NotSet, metricUnits, false, null, 0, 0, null, new Pair2(Integer.valueOf(0), Boolean.FALSE), null, false, false, userName);
    }

    /**
     * Makes exactly the same copy call as setOverlay(null).
     */
    public final void clearPending() {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            SwipingViewState p = SwipingViewState.copy((SwipingViewState) value, null, null, null, false, false, null, null, false, null, 0, 0, null, null, null, false, false, 491519);
            if (stateFlow.compareAndSet(value, p)) {
                return;
            }
        }
    }

    /**
     * The first update is overwritten when pullCards is true, since the state is then reset to a
     * fresh initial state. The location check is launched in both cases with both flags.
     */
    public final void startSession(boolean pullCards, boolean postLoadServicesIfNeeded) {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            SwipingViewState p = SwipingViewState.copy((SwipingViewState) value, null, null, null, false, false, null, null, false, null, 0, 0, null, null, null, false, false, 524283);
            if (stateFlow.compareAndSet(value, p)) {
                break;
            }
        }
        if (pullCards) {
            MutableStateFlow stateFlow2 = this.uiState;
            while (true) {
                Object value2 = stateFlow2.getValue();
                // The fresh state is built again on each retry, so it reflects the preferences at
                // the moment of the write.
                SwipingViewState initialState = createInitialState();
                if (stateFlow2.compareAndSet(value2, initialState)) {
                    break;
                }
            }
        }
        Coroutines.launch(ScopeExtensions.viewModelScope(this), null, 0, new LocationSettingsCheck(this, pullCards, postLoadServicesIfNeeded, null), 3);
    }

    public final void setLoading() {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            SwipingViewState p = SwipingViewState.copy((SwipingViewState) value, null, null, null, true, false, null, null, false, null, 0, 0, null, null, null, false, false, 524271);
            if (stateFlow.compareAndSet(value, p)) {
                return;
            }
        }
    }

    /**
     * Relations are recorded before the card is removed. trackProfileView gets referred as its
     * liked flag and doReferral as withMessage.
     */
    public final void dismissProfile(SwipingProfile profile, boolean referred, boolean doReferral) {
        AccountScreens.checkNotNullParameter(profile, "profile");
        trackProfileView(profile, referred, doReferral);
        removeProfileFromList(profile);
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            SwipingViewState p = SwipingViewState.copy((SwipingViewState) value, null, null, null, false, false, null, null, false, null, 0, 0, null, null, null, false, false, 524223);
            if (stateFlow.compareAndSet(value, p)) {
                return;
            }
        }
    }

    public final void removeProfileFromList(SwipingProfile profile) {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            SwipingViewState state = (SwipingViewState) value;
            // Kotlin's minus removes the first equal element and returns a new list, which is
            // wrapped in a new CardsList so the state is never changed in place.
            SwipingViewState updated = SwipingViewState.copy(state, new CardsList(CollectionsKt.minus((Iterable) state.items, profile)), null, null, false, false, null, null, false, null, 0, 0, null, null, null, false, false, 524286);
            if (stateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }

    public final void submitReaction(SwipingProfile profile, boolean liked) {
        AccountScreens.checkNotNullParameter(profile, "profile");
        // True only for a like on a profile that has already liked the user.
        boolean withMessage = profile.receivedRelation.liked && liked;
        MutableStateFlow swipeCount = SwipingSession.swipeCount;
        while (true) {
            Object value = swipeCount.getValue();
            // The counter lives in static SwipingSession state: the first value grows by one and
            // the second records whether this swipe was mutual.
            Pair2 updatedCount = new Pair2(Integer.valueOf(((Number) ((Pair2) value).first).intValue() + 1), Boolean.valueOf(withMessage));
            if (swipeCount.compareAndSet(value, updatedCount)) {
                break;
            }
        }
        if (withMessage) {
            SwipingSession.reactionEvents.post(Boolean.TRUE);
        }
        trackProfileView(profile, liked, false);
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value2 = stateFlow.getValue();
            // RewindItem gets 2 for a like and 1 for a dislike. A mutual like sets DisabledMatch,
            // any other swipe sets Enabled.
            SwipingViewState updated = SwipingViewState.copy((SwipingViewState) value2, null, null, null, false, false, new RewindItem(profile, liked ? 2 : 1), withMessage ? ConsumedStatus.DisabledMatch : ConsumedStatus.Enabled, false, null, 0, 0, null, null, null, false, false, 524095);
            if (stateFlow.compareAndSet(value2, updated)) {
                break;
            }
        }
        long profileId = profile.profileId;
        SwipeRequest request = liked ? new LikeSwipe(profileId) : new DislikeSwipe(profileId);
        // The request is launched only after the local state is updated, so the UI moves on
        // without waiting for the network.
        Coroutines.launch(ScopeExtensions.viewModelScope(this), null, 0, new SwipeRequestCoroutine(this, request, profile, null), 3);
    }

    public final void setOverlay(SwipingOverlay state) {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            SwipingViewState p = SwipingViewState.copy((SwipingViewState) value, null, null, null, false, false, null, null, false, null, 0, 0, null, null, state, false, false, 491519);
            if (stateFlow.compareAndSet(value, p)) {
                return;
            }
        }
    }

    public final void showPromptIfNeeded() {
        UserSessionPreferences prefsImpl = (UserSessionPreferences) this.settingsStore;
        // Nothing is shown until hasDaysPassed(1) holds for the install date, or after the user
        // declined. An earlier acceptance leads to the rate-app overlay, otherwise to the feedback
        // overlay.
        if (AppUtilsKt.hasDaysPassed(1, prefsImpl.getInstallDate3())) {
            DelegatedProperty[] properties = UserSessionPreferences.PROPERTIES;
            if (!(Boolean) prefsImpl.feedbackDialogDeclined.getValue(prefsImpl, properties[18])) {
                boolean alreadyAccepted = (Boolean) prefsImpl.feedbackDialogAlreadyAccepted.getValue(prefsImpl, properties[19]);
                if (alreadyAccepted) {
                    this.analyticsSink.track(RateAppPromptEvent.instance);
                    setOverlay(RateAppOverlay.INSTANCE);
                } else {
                    this.analyticsSink.track(FeedbackPromptEvent.instance);
                    setOverlay(FeedbackOverlay.INSTANCE);
                }
            }
        }
    }

    public final void emitEffect(BaseItem effect) {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            SwipingViewState p = SwipingViewState.copy((SwipingViewState) value, null, null, null, false, false, null, null, false, null, 0, 0, effect, null, null, false, false, 516095);
            if (stateFlow.compareAndSet(value, p)) {
                break;
            }
        }
        // The coroutine starts only after the effect is stored in the state.
        Coroutines.launch(ScopeExtensions.viewModelScope(this), null, 0, new TooltipEffectCoroutine(effect, this, null), 3);
    }

    public final void setAlertVisible(boolean isVisible) {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            SwipingViewState p = SwipingViewState.copy((SwipingViewState) value, null, null, null, false, false, null, null, false, null, 0, 0, null, null, null, isVisible, false, 458751);
            if (stateFlow.compareAndSet(value, p)) {
                return;
            }
        }
    }

    /**
     * Builds relations from the profile's received relation, new flags (liked, true, withMessage)
     * and a mutual value that is true when both sides liked, then sends them to the session as a
     * Swiping update.
     */
    public final void trackProfileView(SwipingProfile profile, boolean liked, boolean withMessage) {
        ProfileRelations relations = new ProfileRelations(profile.receivedRelation, new RelationFlags(liked, true, withMessage), profile.receivedRelation.liked && liked);
        this.session.updateRelations(profile.profileId, relations, SwipingType.Swiping);
    }

    public final void setEmpty() {
        MutableStateFlow stateFlow = this.uiState;
        while (true) {
            Object value = stateFlow.getValue();
            SwipingViewState p = SwipingViewState.copy((SwipingViewState) value, null, null, null, false, true, null, null, false, null, 0, 0, null, null, null, false, false, 524255);
            if (stateFlow.compareAndSet(value, p)) {
                return;
            }
        }
    }
}
