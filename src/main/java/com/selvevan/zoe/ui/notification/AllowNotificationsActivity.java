/*
 * Hosts a screen that asks for notification permission. onCreate tracks the screen through the
 * object in navigator$delegate, cast to Analytics, draws edge to edge and sets Compose content.
 * onResume starts a permission-state collector. The three lazy delegates are resolved on first
 * use, and permissionCollectorStarted carries over between resume passes.
 */
package com.selvevan.zoe.ui.notification;

import android.os.Bundle;

import unnamed.AllowNotificationsContent;
import unnamed.Analytics;
import unnamed.AvatarComponentsKt;
import unnamed.ComposeUtils;
import unnamed.Coroutines;
import unnamed.FlagHolder;
import unnamed.IntentFactory;
import unnamed.KoinLazyGet;
import unnamed.LazyDelegate;
import unnamed.PermissionStateCollector;
import unnamed.ScreenLockActivity;
import unnamed.StoreOwnerProvider;
import unnamed.ViewModelInitializer;
import unnamed.WindowUtils;

public final class AllowNotificationsActivity extends ScreenLockActivity {

    public static final IntentFactory Companion;

    static {
        Companion = new IntentFactory(3, 0);
    }

    public final LazyDelegate navigator$delegate = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, null, 3));
    public final LazyDelegate viewModel$delegate = AvatarComponentsKt.lazy(1, new KoinLazyGet(this, new StoreOwnerProvider(this, 0), 4));
    public final LazyDelegate permissionState$delegate = AvatarComponentsKt.lazy(3, new ViewModelInitializer(this, 19));
    /**
     * This field starts false for each new activity instance and is never reset. A recreated
     * activity can therefore launch its own collector again.
     */
    private boolean permissionCollectorStarted;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Analytics) navigator$delegate.getValue()).trackScreen(30);
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
        ComposeUtils.setContent(this, Coroutines.composableLambda(new AllowNotificationsContent(this, 2), true, 1969756041));
    }

    @Override
    public final void onResume() {
        // onResume runs each time the screen comes back to the foreground. Each pass with enabled
        // true launches a PermissionStateCollector in the activity's lifecycle scope, once only.
        super.onResume();
        // When enabled is false, a resume does nothing, and the check is repeated on the next
        // resume.
        if (((FlagHolder) permissionState$delegate.getValue()).enabled && !permissionCollectorStarted) {
            // The flag is set before the launch, so a later resume cannot start a second
            // collector, even if the first coroutine has not run yet.
            permissionCollectorStarted = true;
            Coroutines.launch(WindowUtils.getLifecycleScope(this), null, 0, new PermissionStateCollector(this, null), 3);
        }
    }
}
