package com.selvevan.zoe.ui.auth;

import android.os.Bundle;

import unnamed.ActivityLazyInit;
import unnamed.CloseUtil;
import unnamed.ComposeHost;
import unnamed.Coroutines;
import unnamed.FacebookRecoveryContent;
import unnamed.LazyDelegate;
import unnamed.ScreenLockActivity;
import unnamed.WelcomeRouter;

/**
 * Screen whose whole UI is set through Compose in onCreate; no layout resource is passed to a base
 * class here.
 */
public final class FacebookRecoveryActivity extends ScreenLockActivity {

    public static final WelcomeRouter Companion = new WelcomeRouter(19, 0);

    public final LazyDelegate viewModel = CloseUtil.lazy(3, new ActivityLazyInit(this, 4));

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set only after super.onCreate so the base activity setup runs first.
        ComposeHost.setContent(this, Coroutines.composableLambda(new FacebookRecoveryContent(this, 1), true, 1348745260));
    }
}
