package com.selvevan.zoe.business.firebase.notification;

import unnamed.AccountScreens;
import unnamed.DefaultLifecycleObserver;
import unnamed.LifecycleOwner;

/**
 * Lifecycle observer whose only state change is a reset on pause.
 */
public final class NotificationInterceptor implements DefaultLifecycleObserver {
    public long lastEventTime = -1;
    public boolean active;

    @Override
    public final void onCreate(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // Marks it inactive and puts lastEventTime back to -1, its initial value.
        this.active = false;
        this.lastEventTime = -1L;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
