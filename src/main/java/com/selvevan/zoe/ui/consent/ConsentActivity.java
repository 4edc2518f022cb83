package com.selvevan.zoe.ui.consent;

import android.os.Bundle;

import unnamed.LazyInitializer;
import unnamed.ComposeUtils;
import unnamed.ConsentContentLambda;
import unnamed.Coroutines;
import unnamed.IntentHelper;
import unnamed.AvatarComponentsKt;
import unnamed.Analytics;
import unnamed.LazyDelegate;
import unnamed.ScreenLockActivity;
import unnamed.WindowUtils;

public final class ConsentActivity extends ScreenLockActivity {

    public static final IntentHelper Companion;

    static {
        Companion = new IntentHelper(27, 0);
    }

    public final LazyDelegate navigator$delegate = AvatarComponentsKt.lazy(1, new LazyInitializer(this, null, 13));

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen tracking is gated on savedInstanceState, so only the first creation is tracked. A
        // recreated activity receives a non-null saved state and skips it.
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
        ComposeUtils.setContent(this, Coroutines.composableLambda(new ConsentContentLambda(this, 2), true, 610864056));
        if (savedInstanceState == null) {
            ((Analytics) navigator$delegate.getValue()).trackScreen(67);
        }
    }
}
