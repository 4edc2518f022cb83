package com.selvevan.zoe.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;

import co.telsaren.core.ads.AdsSdkConfig;
import co.telsaren.core.ads.InterstitialAdProvider;
import co.telsaren.core.deeplinks.DeepLinkHandler;
import co.telsaren.core.deeplinks.DeepLinkParams;
import co.telsaren.feature.paywall.offer.OfferActivity;
import co.telsaren.ui.MainActivity;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.selbevan.ads.consent.AdsConsentManager;
import com.selbevan.featureflags.model.InterstitialAdsConfig;
import com.selbevan.core.billing.BillingLifecycle;
import com.selbevan.core.notifications.InAppNotificationHandler;
import com.selvevan.analytics.AnalyticsEvent;
import com.selvevan.core.ApplicationProperties;
import com.selvevan.core.Navigator;
import com.selvevan.core.model.DashboardCoordinator;
import com.selvevan.core.model.DashboardSectionName;
import com.selvevan.core.presence.PresenceUpdater;
import com.selvevan.zoe.R;
import com.selvevan.zoe.databinding.ActivityDashboardBinding;
import com.selvevan.zoe.extensions.ContextKt;
import com.selvevan.zoe.model.Preferences;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.viewmodel.GetViewModelKt;

import strv.ktools.LogKt;

import unnamed.BaseActivity;
import unnamed.SpecialOfferPolicy;

/**
 * Main dashboard screen with section tabs.
 */
public final class DashboardActivity extends BaseActivity implements DashboardView {

    public static final int DEFAULT_FLAGS;

    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DashboardViewModel.class),
            getViewModelStore(), null, getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(this), null));
    public final Lazy preferencesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null));
    public final Lazy dynamicLinkHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FirebaseDynamicLinks.class), null, null));
    public final Lazy specialOfferLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SpecialOfferPolicy.class), null, null));
    public final Lazy deepLinkHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DeepLinkHandler.class), null, null));
    public final Lazy sectionNavigatorLazy;
    public final Lazy sectionStateLazy;
    public final Lazy billingHandlerLazy;
    public final Lazy inAppNotificationHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(InAppNotificationHandler.class), null, null));
    public final Lazy presenceUpdaterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(PresenceUpdater.class), null, () -> ParametersHolderKt.parametersOf(this)));
    public final Lazy adsConsentManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AdsConsentManager.class), null, null));
    public final Lazy interstitialAdProviderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(InterstitialAdProvider.class), null, () -> ParametersHolderKt.parametersOf(this)));

    static {
        DEFAULT_FLAGS = 0;
    }

    public DashboardActivity() {
        super(R.layout.activity_dashboard, 2);
        this.sectionNavigatorLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, () -> ParametersHolderKt.parametersOf(this)));
        this.sectionStateLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DashboardCoordinator.class), null, null));
        this.billingHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(BillingLifecycle.class), null, null));
    }

    /**
     * The dashboard with no "extra_section": it opens on its current section.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DashboardActivity.class);
    }

    /**
     * The dashboard opened on the given section: onCreate reads its name from "extra_section".
     */
    public static Intent newIntent(Context context, Section currentSection) {
        return new Intent(context, DashboardActivity.class).putExtra("extra_section", currentSection.getName().name());
    }

    /**
     * Shows or clears the badge on the tab at data.value; nothing happens when no tab exists at
     * that index. The offsets are in dp, the same with and without text.
     */
    public static final void updateAlertStyle(DashboardActivity activity, boolean showBadge, Tabs data) {
        ActivityDashboardBinding binding = (ActivityDashboardBinding) activity.getBinding();
        int tabIndex = data.getValue();
        TabLayout.Tab tab = binding.tabs.getTabAt(tabIndex);
        if (tab != null) {
            if (showBadge) {
                BadgeDrawable badgeDrawable = tab.getOrCreateBadge();
                badgeDrawable.setBadgeGravity(BadgeDrawable.BOTTOM_START);
                int offsetX = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, data.getHorizontalOffset(), activity.getResources().getDisplayMetrics()));
                badgeDrawable.setHorizontalOffsetWithoutText(offsetX);
                badgeDrawable.setHorizontalOffsetWithText(offsetX);
                int offsetY = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, data.getVerticalOffset(), activity.getResources().getDisplayMetrics()));
                badgeDrawable.setVerticalOffsetWithoutText(offsetY);
                badgeDrawable.setVerticalOffsetWithText(offsetY);
                // The badge background follows the theme's colorError attribute, so it changes
                // with the theme.
                badgeDrawable.setBackgroundColor(MaterialColors.getColor(activity, R.attr.colorError, "colorError"));
            } else {
                // The drawable is dropped, so a later showBadge call creates it again.
                tab.removeBadge();
            }
        }
    }

    @Override
    public final void initViews() {
        // LiveData delivers only while the activity is at least started, as the section
        // collector was started for STARTED.
        FlowLiveDataConversions.asLiveData(getSectionState().getCurrentSection()).observe(this, this::showSection);
        // A count above zero shows the badge on the likes tab, zero clears it.
        FlowLiveDataConversions.asLiveData(createViewModel().getLikesCount()).observe(this, count -> updateAlertStyle(this, count > 0, Tabs.HISTORY));
    }

    /**
     * Puts the section's fragment in the container (kept when it already shows this section),
     * selects its tab and shows the likes switch over the likes sections.
     */
    public final void showSection(DashboardSectionName name) {
        Section section = sectionFor(name);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (current == null || !name.name().equals(current.getTag())) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, section.getFragmentFactory().invoke(), name.name())
                    .commit();
        }
        TabLayout tabs = ((ActivityDashboardBinding) getBinding()).tabs;
        TabLayout.Tab tab = tabs.getTabAt(section.getTab().getValue());
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
        createViewModel().onSectionShown(name);
    }

    /**
     * Throws NoSuchElementException when no Section in sections carries this name.
     */
    public static Section sectionFor(DashboardSectionName name) {
        Iterator iterator = SectionKt.getSections().iterator();
        Section item;
        do {
            if (!iterator.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            item = (Section) iterator.next();
        } while (item.getName() != name);
        return item;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DashboardCoordinator sectionState = getSectionState();
        LogKt.logD("Current section: " + sectionState.getCurrentSection().getValue(), new Object[0]);
        // onNewIntent routes through the same handler, so links arriving while the activity
        // already exists are handled too.
        handleIntent(getIntent());
        // The billing connection is started when the first owner is created, including after
        // recreation.
        getLifecycle().addObserver((BillingLifecycle) billingHandlerLazy.getValue());
        // While the dashboard is started, pushes become in-app banners shown over it; otherwise
        // they are posted as system notifications.
        InAppNotificationHandler inAppNotificationHandler = (InAppNotificationHandler) inAppNotificationHandlerLazy.getValue();
        getLifecycle().addObserver(inAppNotificationHandler);
        InAppNotificationContainerKt.showInAppNotifications((ComposeView) findViewById(R.id.in_app_notification), inAppNotificationHandler, getSectionNavigator());
        Preferences preferences = getPreferences();
        // A non-null access token means logged in. Without it only the welcome screen is
        // started, and the rest of onCreate still runs.
        if (preferences.getAccessToken() != null) {
            // The token update is sent only when a token is already stored in the view model's
            // preferences.
            if (createViewModel().preferences.getFcmToken() != null) {
                createViewModel().updateFcmToken(ContextKt.deviceId(this));
            }
            // The signed-in user shows as online to others while the dashboard is started.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ((PresenceUpdater) presenceUpdaterLazy.getValue()).startUpdatingPresence(continuation));
            // The ads consent is asked for once the signed-in user's dashboard opens (unpaid users only,
            // when the remote flag is on); the interstitial ad follows this activity from onCreate.
            ((AdsConsentManager) adsConsentManagerLazy.getValue()).gatherConsent(this, error -> {
                if (error != null) {
                    LogKt.logW("Ads consent: " + error.getMessage(), new Object[0]);
                }
                return Unit.INSTANCE;
            });
            // The ads SDK is initialised first: the provider loads its ad as soon as it observes onCreate.
            AdsSdkConfig.INSTANCE.init(this, ((ApplicationProperties) AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ApplicationProperties.class), null, null)).getApplovinSdkKey(), () -> Unit.INSTANCE);
            interstitialAdProviderLazy.getValue();
            Intent intent = getIntent();
            BaseBundle extras;
            String navigateTo;
            // A null intent or null extras is treated the same as a missing "extra_section".
            if (intent != null && (extras = intent.getExtras()) != null) {
                navigateTo = extras.getString("extra_section");
            } else {
                navigateTo = null;
            }
            // A name from "extra_section" takes precedence over the stored current section. It is
            // matched against the enum names of the sections, and a name with no match throws
            // NoSuchElementException out of onCreate.
            if (navigateTo != null) {
                Iterator iterator = SectionKt.getSections().iterator();
                Section item;
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    item = (Section) iterator.next();
                } while (!navigateTo.equals(item.getName().name()));
                getSectionNavigator().navigateToDashboardSection(item.getName());
            } else {
                getSectionNavigator().navigateToDashboardSection(sectionState.getCurrentSection().getValue());
            }
        } else {
            startActivity(MainActivity.Companion.newIntent(this));
        }
        // The offer opens only for a logged-in user while the policy is active now. On top of
        // that, either it was never shown, or more than popupFrequencyDays have passed since it
        // was last shown. Example: last shown on day-of-year 100 at 09:00 with 3 days gives day 103
        // at 09:00. At exactly that instant compareTo returns 0 and the offer is not shown.
        SpecialOfferPolicy offerPolicy = (SpecialOfferPolicy) specialOfferLazy.getValue();
        Date date = new Date();
        boolean showOffer;
        if (preferences.getAccessToken() != null && offerPolicy.isWithinOfferWindow(date)) {
            // A stored show time of 0 or less counts as never shown, so the offer opens right
            // away.
            if (preferences.getSpecialOfferShowDate() > 0L) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(preferences.getSpecialOfferShowDate()));
                calendar.add(Calendar.DAY_OF_YEAR, offerPolicy.popupFrequencyDays);
                showOffer = date.compareTo(calendar.getTime()) > 0;
            } else {
                showOffer = true;
            }
        } else {
            showOffer = false;
        }
        if (showOffer) {
            startActivity(OfferActivity.Companion.newIntent(this, AnalyticsEvent.PremiumScreenSpecialOffer.Origin.OnAppOpen));
            // The show time is written after launching the offer, so the next interval is measured
            // from this opening in epoch milliseconds.
            preferences.setSpecialOfferShowDate(new Date().getTime());
        }
        ActivityDashboardBinding binding = (ActivityDashboardBinding) getBinding();
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            /**
             * A tab picked by the user opens the first section on it; a tab selected for the
             * section already shown does nothing.
             */
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (sectionFor(getSectionState().getCurrentSection().getValue()).getTab().getValue() == tab.getPosition()) {
                    return;
                }
                // Switching the main tabs may show an interstitial ad first (rules in InterstitialAdProvider).
                ((InterstitialAdProvider) interstitialAdProviderLazy.getValue()).showInterstitialAd(InterstitialAdsConfig.Trigger.MAIN_TABS);
                for (Section section : SectionKt.getSections()) {
                    if (section.getTab().getValue() == tab.getPosition()) {
                        getSectionNavigator().navigateToDashboardSection(section.getName());
                        return;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * getDynamicLink reads a link delivered in the intent extras first and only then asks for a
     * pending one. The success listener is attached once per call, so both onCreate and every
     * onNewIntent deliver their own resolved link.
     */
    public final void handleIntent(Intent intent) {
        FirebaseDynamicLinks dynamicLink = (FirebaseDynamicLinks) this.dynamicLinkHandlerLazy.getValue();
        dynamicLink.getDynamicLink(intent).addOnSuccessListener(this, data -> {
            // Each query parameter is read from the link. A null result or link leaves all three
            // null, and the handler then does nothing.
            Uri link = data != null ? data.getLink() : null;
            String userId = link != null ? link.getQueryParameter("user_id") : null;
            DeepLinkParams deepLink = new DeepLinkParams(
                    link != null ? link.getQueryParameter("target_screen") : null,
                    link != null ? link.getQueryParameter("android_sku") : null,
                    // A user_id that does not parse as a long becomes null.
                    userId != null ? StringsKt.toLongOrNull(userId) : null);
            ((DeepLinkHandler) deepLinkHandlerLazy.getValue()).handleDeepLink(getSectionNavigator(), deepLink, null, null);
        });
    }

    public final DashboardCoordinator getSectionState() {
        return (DashboardCoordinator) this.sectionStateLazy.getValue();
    }

    public final Navigator getSectionNavigator() {
        return (Navigator) this.sectionNavigatorLazy.getValue();
    }

    public final Preferences getPreferences() {
        return (Preferences) this.preferencesLazy.getValue();
    }

    @Override
    public final DashboardViewModel createViewModel() {
        return (DashboardViewModel) this.viewModelLazy.getValue();
    }
}
