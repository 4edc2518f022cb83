package com.selvevan.zoe.ui;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.BillingHandler;
import com.selvevan.zoe.ui.auth.WelcomeActivity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

import strv.ktools.LogKt;

import unnamed.ActivityDashboardBinding;
import unnamed.AppPreferences;
import unnamed.Badge;
import unnamed.BadgeProperties;
import unnamed.BadgeStateHolder;
import unnamed.BaseActivity;
import unnamed.BoundAction;
import unnamed.ComposeContentLambda;
import unnamed.CreatorVerification;
import unnamed.DashboardAction;
import unnamed.DashboardCallback;
import unnamed.DashboardComposeContent;
import unnamed.DashboardCreateTask;
import unnamed.DashboardRouter;
import unnamed.DashboardScreen;
import unnamed.DashboardSwitchMaps;
import unnamed.DashboardTab;
import unnamed.DashboardTabView;
import unnamed.DashboardUtils;
import unnamed.DashboardViewModel;
import unnamed.Dates;
import unnamed.DefaultSectionNavigator;
import unnamed.DelegatedProperty;
import unnamed.DynamicLinkPayload;
import unnamed.DynamicLinkRequest;
import unnamed.DynamicLinksImpl;
import unnamed.EventChannelFlow;
import unnamed.EventFlow;
import unnamed.FcmTokenUpdate;
import unnamed.InjectedDependency;
import unnamed.LatestEventCollector;
import unnamed.LazyHolder;
import unnamed.LazyUtils;
import unnamed.LifecycleScopeUtils;
import unnamed.LifecycleState;
import unnamed.LongPreference;
import unnamed.NavigationEventCollector;
import unnamed.NotificationTracker;
import unnamed.NotificationType;
import unnamed.ObserverUtils;
import unnamed.OfferTrigger;
import unnamed.PendingLinkData;
import unnamed.ResultCallback;
import unnamed.ResultLauncher;
import unnamed.ResumedEventCollector;
import unnamed.ResumedFlowCollector;
import unnamed.RouterEventCollector;
import unnamed.RouterStateCollector;
import unnamed.RuntimeUtils;
import unnamed.Section;
import unnamed.SectionItem;
import unnamed.SectionNavigator;
import unnamed.SectionStateCollector;
import unnamed.SectionStateHolder;
import unnamed.SessionUtils;
import unnamed.SharedCompanion;
import unnamed.SharedEventFlow;
import unnamed.SharedStateFlow;
import unnamed.SimpleLazy;
import unnamed.SpecialOfferIntents;
import unnamed.SpecialOfferPolicy;
import unnamed.StartForResultContract;
import unnamed.StateValueFlow;
import unnamed.StringUtils;
import unnamed.SuccessListenerAdapter;
import unnamed.TabBadge;
import unnamed.TabSelectionListener;
import unnamed.ThemeAttributes;
import unnamed.TrackingEvent;
import unnamed.VerificationRequiredDialog;
import unnamed.ViewModelProducer;
import unnamed.ViewModelScopeUtils;
import unnamed.ViewModelStateCollector;

/**
 * Main dashboard screen with section tabs.
 */
public final class DashboardActivity extends BaseActivity<ActivityDashboardBinding, DashboardViewModel> implements DashboardScreen {

    public static final int DEFAULT_FLAGS;

    public final DashboardAction sectionLauncherCallback = new DashboardAction(this, 5);
    public final LazyHolder viewModelLazy = LazyUtils.lazyValue(3, new ViewModelProducer(this, 3));
    public final LazyHolder preferencesLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, null, 18));
    public final LazyHolder notifierLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, null, 19));
    public final LazyHolder accountLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, null, 20));
    public final LazyHolder analyticsLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, null, 21));
    public final LazyHolder dynamicLinkHandlerLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, null, 22));
    public final LazyHolder specialOfferLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, null, 23));
    public final LazyHolder remoteConfigLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, null, 24));
    public final LazyHolder sessionLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, null, 25));
    public final LazyHolder sectionNavigatorLazy;
    public final LazyHolder sectionStateLazy;
    public final LazyHolder userLazy;
    public final LazyHolder settingsLazy;
    public final LazyHolder billingHandlerLazy;
    public final LazyHolder routerLazy;
    public final ResultLauncher activityResultLauncher;
    public final SimpleLazy layoutListener;

    static {
        DEFAULT_FLAGS = 0;
        new SharedCompanion(18, 0);
    }

    public DashboardActivity() {
        super(R.layout.activity_dashboard, 2);
        DashboardAction sectionLambda = new DashboardAction(this, 2);
        this.sectionNavigatorLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, sectionLambda, 26));
        this.sectionStateLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, null, 13));
        this.userLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, null, 14));
        this.settingsLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, null, 15));
        DashboardAction billingLambda = new DashboardAction(this, 0);
        this.billingHandlerLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, billingLambda, 16));
        DashboardAction routerLambda = new DashboardAction(this, 1);
        this.routerLazy = LazyUtils.lazyValue(1, new InjectedDependency(this, routerLambda, 17));
        // The launcher is registered during construction, because the Activity Result API requires
        // registration before the activity reaches STARTED.
        ResultLauncher launcher = registerForActivityResult(new StartForResultContract(), new ResultCallback(this, 2));
        this.activityResultLauncher = launcher;
        DashboardAction layoutLambda = new DashboardAction(this, 7);
        this.layoutListener = new SimpleLazy(layoutLambda);
    }

    /**
     * Shows or clears the badge on the tab at data.tabIndex; nothing happens when no tab exists at
     * that index. Every property is written to both the overriding and the current badge state so
     * they stay equal.
     */
    public static final void updateAlertStyle(DashboardActivity activity, boolean showBadge, TabBadge data) {
        ActivityDashboardBinding binding = (ActivityDashboardBinding) activity.getBinding();
        int tabIndex = data.tabIndex;
        DashboardTab tab = binding.tabLayout.getTabItem(tabIndex);
        if (tab != null) {
            if (showBadge) {
                Badge badgeDrawable = DashboardTabView.getOrCreateBadge(tab.badge);
                BadgeStateHolder params = badgeDrawable.state;
                // 8388691 = Gravity.BOTTOM | Gravity.START
                if (params.current.gravity.intValue() != 8388691) {
                    Integer gravity = 8388691;
                    params.overriding.gravity = gravity;
                    Integer currentGravity = 8388691;
                    params.current.gravity = currentGravity;
                    badgeDrawable.applyChanges();
                }
                // The same resolved X offset is used whether or not the badge has text; the Y
                // offset below follows the same rule.
                int offsetX = DashboardUtils.resolveDimension(data.offsetX, activity);
                Integer overridingOffsetX = offsetX;
                BadgeStateHolder params1 = badgeDrawable.state;
                params1.overriding.offsetX = overridingOffsetX;
                Integer currentOffsetX = offsetX;
                BadgeProperties current = params1.current;
                current.offsetX = currentOffsetX;
                badgeDrawable.commit();
                Integer overridingOffsetXWithText = offsetX;
                BadgeProperties overriding = params1.overriding;
                overriding.offsetXWithText = overridingOffsetXWithText;
                current.offsetXWithText = offsetX;
                badgeDrawable.commit();
                int offsetY = DashboardUtils.resolveDimension(data.offsetY, activity);
                overriding.offsetY = offsetY;
                current.offsetY = offsetY;
                badgeDrawable.commit();
                overriding.offsetYWithText = offsetY;
                current.offsetYWithText = offsetY;
                badgeDrawable.commit();
                // The badge background follows the theme's colorError attribute, so it changes
                // with the theme.
                int errorColor = ThemeAttributes.resolveThemeAttribute(R.attr.colorError, activity);
                overriding.backgroundColor = errorColor;
                current.backgroundColor = errorColor;
                badgeDrawable.invalidate();
            } else {
                DashboardTabView badge = tab.badge;
                // The badge is detached only if it is anchored. The drawable is then dropped, so a
                // later showBadge call goes through getOrCreateBadge again.
                if (badge.badgeAnchor != null) {
                    badge.removeBadgeFromAnchor();
                }
                badge.badgeDrawable = null;
            }
        }
    }

    @Override
    public final void initViews() {
        // createViewModel returns the same lazily created view model on every call. Collectors
        // given STARTED run only while the activity is at least started, and those given RESUMED
        // only while it is resumed. Events emitted outside those states are not collected until
        // the state is reached again.
        ObserverUtils.observe(this, createViewModel().sectionEvent, new DashboardCallback(this, 5));
        ObserverUtils.observe(this, createViewModel().fullscreenStatus, new DashboardCallback(this, 6));
        ObserverUtils.observe(this, createViewModel().certificates, new DashboardCallback(this, 7));
        StateValueFlow currentSection = ((SectionStateHolder) sectionStateLazy.getValue()).current;
        LifecycleState started = LifecycleState.STARTED;
        RuntimeUtils.launch(LifecycleScopeUtils.lifecycleScope(this), null, 0,
                new SectionStateCollector(this, started, currentSection, null, this), 3);
        EventFlow navigationEvent = createViewModel().navigationEvent;
        RuntimeUtils.launch(LifecycleScopeUtils.lifecycleScope(this), null, 0,
                new NavigationEventCollector(this, started, navigationEvent, null, this), 3);
        EventChannelFlow latestEvent = createViewModel().latestEvent;
        RuntimeUtils.launch(LifecycleScopeUtils.lifecycleScope(this), null, 0,
                new LatestEventCollector(this, started, latestEvent, null, this), 3);
        ObserverUtils.observe(this, createViewModel().dialogEvent, new DashboardCallback(this, 8));
        ObserverUtils.observe(this, createViewModel().failure, new DashboardCallback(this, 9));
        ObserverUtils.observe(this, createViewModel().navigate, new DashboardCallback(this, 10));
        EventFlow resumedEvents = createViewModel().resumedEvents;
        LifecycleState resumed = LifecycleState.RESUMED;
        RuntimeUtils.launch(LifecycleScopeUtils.lifecycleScope(this), null, 0,
                new ResumedEventCollector(this, resumed, resumedEvents, null, this), 3);
        ObserverUtils.observe(this, createViewModel().messageEvent, new DashboardCallback(this, 3));
        ObserverUtils.observe(this, createViewModel().exportResult, new DashboardCallback(this, 4));
        StateValueFlow routerState = getRouter().getState();
        RuntimeUtils.launch(LifecycleScopeUtils.lifecycleScope(this), null, 0,
                new RouterStateCollector(this, started, routerState, null, this), 3);
        SharedStateFlow badgeState = createViewModel().badgeState;
        RuntimeUtils.launch(LifecycleScopeUtils.lifecycleScope(this), null, 0,
                new ViewModelStateCollector(this, started, badgeState, null, this), 3);
        StateValueFlow pendingAction = getRouter().getPendingAction();
        RuntimeUtils.launch(LifecycleScopeUtils.lifecycleScope(this), null, 0,
                new RouterEventCollector(this, started, pendingAction, null, this), 3);
        SharedEventFlow ignored = createViewModel().ignored;
        RuntimeUtils.launch(LifecycleScopeUtils.lifecycleScope(this), null, 0,
                new ResumedFlowCollector(this, resumed, ignored, null, this), 3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LazyHolder sectionState = this.sectionStateLazy;
        LogKt.logD(StringUtils.concatObject("Current section: ",
                ((SectionStateHolder) sectionState.getValue()).current.getValue()), new Object[0]);
        Serializable serializable = getIntent().getSerializableExtra("extra_notification_type");
        NotificationType notificationType = serializable instanceof NotificationType ? (NotificationType) serializable : null;
        // A missing extra or one of another type maps to -1. Only the notification type whose
        // switch case is 1 is tracked as opened.
        if ((notificationType == null ? -1 : DashboardSwitchMaps.$SwitchMap$unnamed$TabBadge[notificationType.ordinal()]) == 1) {
            ((NotificationTracker) this.notifierLazy.getValue()).track(TrackingEvent.NOTIFICATION_OPENED);
        }
        // onNewIntent routes through the same handler, so links arriving while the activity
        // already exists are handled too.
        handleIntent(getIntent());
        BillingHandler billingHandler = (BillingHandler) billingHandlerLazy.getValue();
        // The billing connection is started on every onCreate, including after recreation.
        billingHandler.billingClient.startConnection(billingHandler.connectionListener);
        AppPreferences preferences = getPreferences();
        DelegatedProperty[] properties = AppPreferences.properties;
        // The index into AppPreferences.properties must match the preference being read: 0 for
        // accessToken, 11 for fcmToken, 13 for specialOfferShowDate. A non-null access token means
        // logged in. Without it only the welcome screen is started, and the rest of onCreate still
        // runs.
        if ((String) preferences.accessToken.getValue(preferences, properties[0]) != null) {
            AppPreferences viewModelPreferences = createViewModel().preferences;
            // The token update is launched only when a token is already stored in the view model's
            // preferences.
            if ((String) viewModelPreferences.fcmToken.getValue(viewModelPreferences, properties[11]) != null) {
                DashboardViewModel viewModel = createViewModel();
                String sessionToken = SessionUtils.getSessionToken(this);
                RuntimeUtils.launch(viewModel, null, 0, new FcmTokenUpdate(viewModel, sessionToken, null), 3);
            }
            Intent intent = getIntent();
            BaseBundle extras;
            String navigateTo;
            // A null intent or null extras is treated the same as a missing "extra_section".
            if (intent != null && (extras = intent.getExtras()) != null) {
                navigateTo = extras.getString("extra_section");
            } else {
                navigateTo = null;
            }
            Section value2 = (Section) ((SectionStateHolder) sectionState.getValue()).current.getValue();
            // A name from "extra_section" takes precedence over the stored current section. It is
            // matched against the enum names of DashboardUtils.sectionItems, and a name with no
            // match throws NoSuchElementException out of onCreate.
            if (navigateTo != null) {
                Iterator iterator = ((Iterable) DashboardUtils.sectionItems).iterator();
                SectionItem item;
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    item = (SectionItem) iterator.next();
                } while (!navigateTo.equals(item.section.name()));
                SectionNavigator navigator = getSectionNavigator();
                ((DefaultSectionNavigator) navigator).openSectionFor(item.section);
            } else if (value2 != null) {
                ((DefaultSectionNavigator) getSectionNavigator()).openSectionFor(value2);
            }
        } else {
            startActivity(WelcomeActivity.Companion.createIntent(this));
        }
        // The offer opens only for a logged-in user while the policy is active now. On top of
        // that, either it was never shown, or more than intervalDays have passed since it was last
        // shown. Example: last shown on day-of-year 100 at 09:00 with intervalDays 3 gives day 103
        // at 09:00. At exactly that instant compareTo returns 0 and the offer is not shown.
        SpecialOfferPolicy offerPolicy = (SpecialOfferPolicy) specialOfferLazy.getValue();
        Date date = new Date();
        AppPreferences offerPreferences = offerPolicy.preferences;
        boolean showOffer;
        if ((String) offerPreferences.accessToken.getValue(offerPreferences, properties[0]) != null && offerPolicy.isActive(date)) {
            LongPreference lastShown = offerPreferences.specialOfferShowDate;
            // A stored show time of 0 or less counts as never shown, so the offer opens right
            // away.
            if (((Number) lastShown.getValue(offerPreferences, properties[13])).longValue() > 0L) {
                Date lastShownDate = new Date(((Number) lastShown.getValue(offerPreferences, properties[13])).longValue());
                SimpleLazy calendar = Dates.calendar;
                ((Calendar) calendar.getValue()).setTime(lastShownDate);
                // field 6 is Calendar.DAY_OF_YEAR
                ((Calendar) calendar.getValue()).add(6, offerPolicy.intervalDays);
                Date nextShowDate = ((Calendar) calendar.getValue()).getTime();
                showOffer = date.compareTo(nextShowDate) > 0;
            } else {
                showOffer = true;
            }
        } else {
            showOffer = false;
        }
        if (showOffer) {
            startActivity(SpecialOfferIntents.createIntent(this, OfferTrigger.OnAppOpen, null));
            // The show time is written after launching the offer, so the next interval is measured
            // from this opening in epoch milliseconds.
            AppPreferences showDatePreferences = getPreferences();
            long time = new Date().getTime();
            Long showDate = time;
            showDatePreferences.specialOfferShowDate.setValue(showDatePreferences, properties[13], showDate);
        }
        AppPreferences sessionPreferences = getPreferences();
        // Adding the router to the lifecycle and the callback subscription happen only for a
        // logged-in user.
        if ((String) sessionPreferences.accessToken.getValue(sessionPreferences, properties[0]) != null) {
            getLifecycle().a(getRouter());
            ObserverUtils.subscribe(this, new DashboardCallback(this, 11));
        }
        // A dialog tagged "verification_required" can already exist, for example when the fragment
        // manager restores it. Its actions are plain fields, so they are set again here to point
        // at this activity instance.
        VerificationRequiredDialog verificationFragment = getVerificationFragment();
        if (verificationFragment != null) {
            verificationFragment.primaryAction = new BoundAction(2, verificationFragment, this);
            verificationFragment.secondaryAction = new DashboardAction(this, 4);
        }
        ActivityDashboardBinding binding = (ActivityDashboardBinding) getBinding();
        binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, 1));
        RuntimeUtils.launch(LifecycleScopeUtils.lifecycleScope(this), null, 0, new DashboardCreateTask(this, null), 3);
        ActivityDashboardBinding composeBinding = (ActivityDashboardBinding) getBinding();
        ComposeContentLambda content = RuntimeUtils.rememberComposable(new DashboardComposeContent(this, 1), true, 1897984825);
        composeBinding.composeView.setContent(content);
        DashboardViewModel viewModel = createViewModel();
        String sessionToken = SessionUtils.getSessionToken(this);
        // The verification runs in the view model's scope, so it is not cancelled when the
        // activity is destroyed.
        RuntimeUtils.launch(ViewModelScopeUtils.viewModelScope(viewModel), null, 0,
                new CreatorVerification(viewModel, sessionToken, null), 3);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((ActivityDashboardBinding) getBinding()).content.container.getViewTreeObserver()
                .removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this.layoutListener.getValue());
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ActivityDashboardBinding) getBinding()).content.container.getViewTreeObserver()
                .addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this.layoutListener.getValue());
    }

    public final void handleIntent(Intent intent) {
        DynamicLinksImpl dynamicLink = (DynamicLinksImpl) this.dynamicLinkHandlerLazy.getValue();
        PendingLinkData pendingLinkData = null;
        String str = null;
        if (intent != null) {
            str = intent.getDataString();
        }
        DynamicLinkRequest pendingDynamicLinkData = new DynamicLinkRequest(dynamicLink.link, str);
        // The pending lookup is always issued, with a null data string when there is no intent. If
        // the extras carry link data, the listener is attached to that completed task instead and
        // this lookup's result is not observed.
        Task task = dynamicLink.client.doWrite(pendingDynamicLinkData);
        if (intent != null) {
            // A link delivered in the intent extras takes precedence over the pending lookup
            DynamicLinkPayload linkPayload = SafeParcelableSerializer.deserializeFromIntentExtra(intent,
                    "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", DynamicLinkPayload.CREATOR);
            if (linkPayload != null) {
                pendingLinkData = new PendingLinkData(linkPayload);
            }
            if (pendingLinkData != null) {
                task = Tasks.forResult(pendingLinkData);
            }
        }
        DashboardCallback onLinkResolved = new DashboardCallback(this, 1);
        // The success listener is attached once per call, so both onCreate and every onNewIntent
        // deliver their own resolved link.
        task.addOnSuccessListener(new SuccessListenerAdapter(1, onLinkResolved));
    }

    public final DashboardRouter getRouter() {
        return (DashboardRouter) this.routerLazy.getValue();
    }

    public final SectionNavigator getSectionNavigator() {
        return (SectionNavigator) this.sectionNavigatorLazy.getValue();
    }

    public final AppPreferences getPreferences() {
        return (AppPreferences) this.preferencesLazy.getValue();
    }

    /**
     * Returns null when no fragment has that tag or the tagged fragment is of another type.
     */
    public final VerificationRequiredDialog getVerificationFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("verification_required");
        return fragment instanceof VerificationRequiredDialog ? (VerificationRequiredDialog) fragment : null;
    }

    @Override
    public final DashboardViewModel createViewModel() {
        return (DashboardViewModel) this.viewModelLazy.getValue();
    }
}
