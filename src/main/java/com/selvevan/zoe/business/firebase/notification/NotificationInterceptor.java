package com.selvevan.zoe.business.firebase.notification;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle observer whose only state change is a reset on pause. While a screen holds it, chat
 * notifications are held back: all of them with interceptAll, else those from chatUserId.
 */
public final class NotificationInterceptor implements DefaultLifecycleObserver {
    public long chatUserId = -1;
    public boolean interceptAll;

    /**
     * Observes the lifecycle, so the interception ends on pause. With interceptAll every chat
     * notification is held back while the screen is shown.
     */
    public final void init(Lifecycle lifecycle, boolean interceptAll) {
        lifecycle.addObserver(this);
        this.interceptAll = interceptAll;
        this.chatUserId = -1;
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
        // Marks it inactive and puts chatUserId back to -1, its initial value.
        this.interceptAll = false;
        this.chatUserId = -1L;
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
