package com.selvevan.zoe.business.firebase.notification;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle observer whose only state change is a reset on pause.
 */
public final class NotificationInterceptor implements DefaultLifecycleObserver {
    public long lastEventTime = -1;
    public boolean active;

    /**
     * Observes the lifecycle, so the interception ends on pause. With interceptAll every chat
     * notification is held back while the screen is shown.
     */
    public final void init(Lifecycle lifecycle, boolean interceptAll) {
        lifecycle.addObserver(this);
        this.active = interceptAll;
        this.lastEventTime = -1;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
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
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }
}
