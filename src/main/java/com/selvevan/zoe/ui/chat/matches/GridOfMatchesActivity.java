package com.selvevan.zoe.ui.chat.matches;

import android.os.Bundle;

import unnamed.AvatarComponentsKt;
import unnamed.ComposeHost;
import unnamed.Coroutines;
import unnamed.GridOfMatchesContent;
import unnamed.LazyDelegate;
import unnamed.LazyInitializer;
import unnamed.ScreenLockActivity;
import unnamed.SwitchingCallable;
import unnamed.WelcomeRouter;
import unnamed.WindowUtils;

/**
 * Screen with no layout resource; its whole UI is the composable set in onCreate.
 */
public final class GridOfMatchesActivity extends ScreenLockActivity {
    public static final WelcomeRouter Companion = new WelcomeRouter(24, 0);
    public final LazyDelegate viewModel = AvatarComponentsKt.lazy(1, new LazyInitializer(this, null, 8));
    public final LazyDelegate matchesViewModel;

    public GridOfMatchesActivity() {
        SwitchingCallable callable = new SwitchingCallable(this, 3);
        // Assigned in the constructor, not at the field, because its initializer needs the
        // callable created just above.
        matchesViewModel = AvatarComponentsKt.lazy(1, new LazyInitializer(this, callable, 9));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowUtils.setEdgeToEdge(getWindow(), false);
        ComposeHost.setContent(this, Coroutines.composableLambda(new GridOfMatchesContent(this, 2), true, 1676119143));
    }
}
