package com.selvevan.zoe.ui.match;

import android.os.Bundle;

import unnamed.Analytics;
import unnamed.AvatarComponentsKt;
import unnamed.ComposeUtils;
import unnamed.Coroutines;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.MatchContent;
import unnamed.ScreenLockActivity;
import unnamed.ViewModelInitializer;
import unnamed.WindowUtils;

public final class MatchActivity extends ScreenLockActivity {

    public static final int DEFAULT_FLAGS = 0;

    public final LazyDelegate navigator$delegate = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 2));
    public final LazyDelegate viewModel$delegate = AvatarComponentsKt.lazy(3, new ViewModelInitializer(this, 18));

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
        ComposeUtils.setContent(this, Coroutines.composableLambda(new MatchContent(this, 2), true, -967462269));
        // As in the other screens, tracking runs only when savedInstanceState is null. Recreation
        // after a configuration change therefore does not log the screen twice.
        if (savedInstanceState == null) {
            ((Analytics) navigator$delegate.getValue()).trackScreen(66);
        }
    }
}
