package com.selvevan.zoe.ui.premium.tutorial;

import android.os.Bundle;

import unnamed.ScreenLockActivity;
import unnamed.AvatarComponentsKt;
import unnamed.InjectionInitializer;
import unnamed.IntentFactory;
import unnamed.Analytics;
import unnamed.LazyDelegate;
import unnamed.AndroidExtensions;
import unnamed.TutorialParametersProvider;
import unnamed.Coroutines;
import unnamed.PremiumTutorialContent;
import unnamed.PremiumTutorialCoroutine;
import unnamed.ComposeContent;

/**
 * Premium tutorial screen rendered with Compose. It starts a coroutine in the lifecycle scope and
 * tracks a screen view when created.
 */
public final class PremiumTutorialActivity extends ScreenLockActivity {
    public static final IntentFactory Companion = new IntentFactory(16, 0);
    public final LazyDelegate analyticsTracker = AvatarComponentsKt.lazy(1, new InjectionInitializer(this, null, 19));
    public final LazyDelegate viewModelLazy;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidExtensions.setDecorFitsSystemWindows(getWindow(), false);
        ComposeContent.setContent(this, Coroutines.composableLambda(new PremiumTutorialContent(this, 2), true, 1986025889));
        // Because it runs in the lifecycle scope, this coroutine is cancelled when the activity is
        // destroyed.
        Coroutines.launch(AndroidExtensions.getLifecycleScope(this), null, 0, new PremiumTutorialCoroutine(this, null), 3);
        ((Analytics) this.analyticsTracker.getValue()).trackScreen(40);
    }

    public PremiumTutorialActivity() {
        TutorialParametersProvider callback = new TutorialParametersProvider(this, 2);
        this.viewModelLazy = AvatarComponentsKt.lazy(1, new InjectionInitializer(this, callback, 20));
    }
}
