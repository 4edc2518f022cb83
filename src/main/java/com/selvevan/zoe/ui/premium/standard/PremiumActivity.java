/*
 * Runs the standard premium purchase screen, with tabs linked to a pager of plans. The view model
 * and injected helpers come from lazy delegates, and initViews subscribes to the view model's
 * events. onCreate links the tabs to the pager, then either reports that premium is already owned
 * or moves the state to loading and publishes an empty state, and it logs an analytics event with
 * the view model's source. setPremiumType records the chosen plan period for analytics and stores
 * it in the view model, and openCustomTab shows a link in a toolbar-colored Custom Tab.
 */
package com.selvevan.zoe.ui.premium.standard;

import android.content.Intent;
import android.os.Bundle;

import com.selvevan.zoe.R;

import unnamed.ActivityExtensions;
import unnamed.AccountScreens;
import unnamed.CustomTabBuilder;
import unnamed.ViewModelInitializerFactory;
import unnamed.AvatarComponentsKt;
import unnamed.PremiumEventObserver;
import unnamed.InjectionInitializer;
import unnamed.PremiumParametersProvider;
import unnamed.Analytics;
import unnamed.LoadingEvent;
import unnamed.StringResolver;
import unnamed.PlanPeriod;
import unnamed.OpenUrlFallback;
import unnamed.PlanPeriodAnalytics;
import unnamed.PremiumScreenActions;
import unnamed.LazyDelegate;
import unnamed.ItemAdapter;
import unnamed.ScreenBinding;
import unnamed.ChatUiSupport;
import unnamed.ItemMapper;
import unnamed.PurchaseViewModel;
import unnamed.BaseActivity;
import unnamed.AnalyticsEvent;
import unnamed.AlreadyHavePremium;
import unnamed.PremiumEmptyState;

public final class PremiumActivity extends BaseActivity implements PremiumScreenActions {

    public final ItemAdapter lifecycleObserver = new ItemAdapter(this, ItemMapper.DEFAULT);
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 12));
    public final LazyDelegate resourceLazy;
    public final LazyDelegate analyticsTracker;
    public final LazyDelegate sourceLazy;


    public PremiumActivity() {
        super(R.layout.activity_premium, 2);
        PremiumParametersProvider packageName = new PremiumParametersProvider(this, 1);
        this.resourceLazy = AvatarComponentsKt.lazy(1, new InjectionInitializer(this, packageName, 11));
        this.analyticsTracker = AvatarComponentsKt.lazy(1, new InjectionInitializer(this, null, 12));
        PremiumParametersProvider callback = new PremiumParametersProvider(this, 0);
        this.sourceLazy = AvatarComponentsKt.lazy(1, new InjectionInitializer(this, callback, 13));
    }

    public final void openCustomTab(String uri) {
        CustomTabBuilder build = new CustomTabBuilder();
        // The OR with -16777216 (0xFF000000) sets the top byte, so the resolved color always has
        // full alpha. For example, 0x00336699 becomes 0xFF336699.
        Integer color = ChatUiSupport.resolveThemeAttribute(16842801, this) | -16777216;
        build.defaultColorScheme.toolbarColor = color;
        Intent intent = build.intent;
        // Asks Custom Tabs to show the page title in the toolbar.
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // The fallback is built with the same uri as the tab, so both are handed the same link.
        ActivityExtensions.launchCustomTab(this, build.build(), uri, new OpenUrlFallback(0, this, uri));
    }

    @Override
    public final PurchaseViewModel createViewModel() {
        return (PurchaseViewModel) viewModel.getValue();
    }

    @Override
    public final void initViews() {
        ActivityExtensions.observeEvent(this, ((PurchaseViewModel) createViewModel()).events, new PremiumEventObserver(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ScreenBinding) getBinding()).tabLayout.setupWithViewPager(((ScreenBinding) getBinding()).viewPager);
        PurchaseViewModel model = createViewModel();
        // This follows the same branch as the special offer screen: already-premium users get the
        // resolved message, and everyone else gets the loading state plus an empty state.
        if (model.premiumStatus.isPremium()) {
            model.events.publish(new AlreadyHavePremium((String) ((StringResolver) model.resources).provider.getString(R.string.already_have_premium)));
        } else {
            model.state.postValue(LoadingEvent.INSTANCE);
            model.events.publish(PremiumEmptyState.INSTANCE);
        }
        ((Analytics) this.analyticsTracker.getValue()).track(new AnalyticsEvent(createViewModel().analyticsSource));
    }

    public final void setPremiumType(PlanPeriod premiumType) {
        // A null period throws here, before any analytics event is sent or the selection is
        // changed.
        AccountScreens.checkNotNullParameter(premiumType, "premiumType");
        PurchaseViewModel model = createViewModel();
        // The analytics event for the period is tracked before selectedPremiumType is updated, so
        // the event is sent even if the value is already set.
        model.analytics.track(new AnalyticsEvent(PlanPeriodAnalytics.getAnalyticsType(premiumType)));
        model.selectedPremiumType.setValue(premiumType);
    }
}
