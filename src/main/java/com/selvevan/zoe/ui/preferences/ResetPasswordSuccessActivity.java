package com.selvevan.zoe.ui.preferences;

import android.os.Bundle;

import unnamed.ActivityContent;
import unnamed.AvatarComponentsKt;
import unnamed.Coroutines;
import unnamed.IntentFactory;
import unnamed.KoinLazyInject;
import unnamed.LazyDelegate;
import unnamed.ResetPasswordSuccessContent;
import unnamed.ScreenLockActivity;
import unnamed.SwitchingCallable;
import unnamed.UiExtensions;

/**
 * Confirmation screen shown after a password reset. It is built entirely in Compose on top of
 * ScreenLockActivity.
 */
public final class ResetPasswordSuccessActivity extends ScreenLockActivity {

    public static final IntentFactory Companion = new IntentFactory(12, 0);
    public final LazyDelegate resetViewModel;
    public final LazyDelegate navigationViewModel;

    public ResetPasswordSuccessActivity() {
        SwitchingCallable switchingCallable = new SwitchingCallable(this, 20);
        this.resetViewModel = AvatarComponentsKt.lazy(1, new KoinLazyInject(this, switchingCallable, 5));
        this.navigationViewModel = AvatarComponentsKt.lazy(1, new KoinLazyInject(this, null, 6));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With decor fitting turned off, content draws behind the status and navigation bars, so
        // the Compose content must apply window insets itself.
        UiExtensions.setDecorFitsSystemWindows(getWindow(), false);
        ActivityContent.setContent(this, Coroutines.composableLambda(new ResetPasswordSuccessContent(this, 2), true, 890897070));
    }
}
