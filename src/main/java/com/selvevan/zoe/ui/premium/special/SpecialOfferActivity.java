/*
 * Shows a special premium offer screen whose colors follow the view model's offer theme. The
 * constructor sets up lazy delegates for the view model and three injected helpers, and initViews
 * subscribes to the view model's events. onCreate either announces that the user already has
 * premium, or moves the state to loading and publishes an empty state. It then paints the themed
 * gradient background, records an analytics event with the view model's source, and attaches the
 * countdown listener only when the view model asks for a countdown.
 */
package com.selvevan.zoe.ui.premium.special;

import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;

import com.selvevan.zoe.R;

import unnamed.RainbowOfferTheme;
import unnamed.ClickHandler;
import unnamed.PinkOfferTheme;
import unnamed.ActivityExtensions;
import unnamed.AccountScreens;
import unnamed.OfferTheme;
import unnamed.SpecialOfferBinding;
import unnamed.SpecialOfferEventObserver;
import unnamed.SpecialOfferParametersProvider;
import unnamed.PremiumViewModel;
import unnamed.ViewModelInitializerFactory;
import unnamed.AvatarComponentsKt;
import unnamed.SpecialOfferAlreadyPremium;
import unnamed.InjectionInitializer;
import unnamed.Analytics;
import unnamed.LoadingEvent;
import unnamed.StringResolver;
import unnamed.EmptyState;
import unnamed.Colors;
import unnamed.LazyDelegate;
import unnamed.BaseActivity;
import unnamed.Coroutines;
import unnamed.AnalyticsEvent;

public final class SpecialOfferActivity extends BaseActivity {
    public final LazyDelegate viewModel;
    public final LazyDelegate offerTimer;
    public final LazyDelegate analyticsTracker;
    public final LazyDelegate countdownLazy;

    @Override
    public final PremiumViewModel createViewModel() {
        // Each call reads the same lazy delegate, so once the view model exists every
        // createViewModel() cast in this class works on that single instance.
        return (PremiumViewModel) viewModel.getValue();
    }

    public SpecialOfferActivity() {
        super(R.layout.activity_special_offer, 3);
        this.viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializerFactory(this, 11));
        // The provider is built before the initializer that backs offerTimer so it can be passed
        // in; analyticsTracker's initializer gets null in that slot instead.
        SpecialOfferParametersProvider offerTimerCallback = new SpecialOfferParametersProvider(this, 1);
        this.offerTimer = AvatarComponentsKt.lazy(1, new InjectionInitializer(this, offerTimerCallback, 8));
        this.analyticsTracker = AvatarComponentsKt.lazy(1, new InjectionInitializer(this, null, 9));
        SpecialOfferParametersProvider callback = new SpecialOfferParametersProvider(this, 0);
        this.countdownLazy = AvatarComponentsKt.lazy(1, new InjectionInitializer(this, callback, 10));
    }

    @Override
    public final void initViews() {
        ActivityExtensions.observeEvent(this, ((PremiumViewModel) createViewModel()).events, new SpecialOfferEventObserver(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PremiumViewModel model = (PremiumViewModel) createViewModel();
        // A user who already has premium gets a message resolved from
        // R.string.already_have_premium, and the loading state and empty state are not sent.
        if (model.premiumStatus.isPremium()) {
            model.events.publish(new SpecialOfferAlreadyPremium((String) ((StringResolver) model.resources).provider.getString(R.string.already_have_premium)));
        } else {
            model.state.postValue(LoadingEvent.INSTANCE);
            model.events.publish(EmptyState.INSTANCE);
        }
        RippleDrawable drawable;
        OfferTheme premium = ((PremiumViewModel) createViewModel()).offerTheme;
        // PinkOfferTheme gives a two-stop gradient and RainbowOfferTheme a six-stop one. Any other
        // theme, including one equal to neither, falls through to the three-stop gradient below.
        if (AccountScreens.areEqual(premium, PinkOfferTheme.INSTANCE)) {
            drawable = Coroutines.getGradientDrawable(this, new int[]{Colors.getColor(this, R.color.carnation_2), Colors.getColor(this, R.color.deep_blush)});
        } else if (AccountScreens.areEqual(premium, RainbowOfferTheme.INSTANCE)) {
            drawable = Coroutines.getGradientDrawable(this, new int[]{Colors.getColor(this, R.color.rainbow_1), Colors.getColor(this, R.color.rainbow_2), Colors.getColor(this, R.color.rainbow_3), Colors.getColor(this, R.color.rainbow_4), Colors.getColor(this, R.color.rainbow_5), Colors.getColor(this, R.color.rainbow_6)});
        } else {
            drawable = Coroutines.getGradientDrawable(this, new int[]{Colors.getColor(this, R.color.anzac_start), Colors.getColor(this, R.color.rajah), Colors.getColor(this, R.color.anzac_end)});
        }
        ((SpecialOfferBinding) getBinding()).gradientBackground.setBackground(drawable);
        ((Analytics) this.analyticsTracker.getValue()).track(new AnalyticsEvent(((PremiumViewModel) createViewModel()).analyticsSource));
        // The countdown listener is attached only when showCountdown is true; otherwise this
        // method leaves countdownView without a listener.
        if (((PremiumViewModel) createViewModel()).showCountdown) {
            ((SpecialOfferBinding) getBinding()).countdownView.setListener(new ClickHandler(this, 13));
        }
    }
}
