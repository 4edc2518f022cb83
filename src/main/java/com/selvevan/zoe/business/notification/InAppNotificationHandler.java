/*
 * Lifecycle observer that records whether its owner is between start and stop, and holds one event
 * channel exposed as a flow. isForeground is set true in onStart and false in onStop. The other
 * callbacks only check their argument or do nothing. The display helper and analytics object
 * passed to the constructor are kept as fields.
 */
package com.selvevan.zoe.business.notification;

import unnamed.AccountScreens;
import unnamed.Analytics;
import unnamed.ChannelFlowWrapper;
import unnamed.DefaultLifecycleObserver;
import unnamed.FlowCollector;
import unnamed.LifecycleOwner;
import unnamed.NotificationHelper2;
import unnamed.TextRangeUtils;

public final class InAppNotificationHandler implements DefaultLifecycleObserver {


    public final ChannelFlowWrapper eventFlow;

    /**
     * Starts false and is true only between onStart and onStop of the observed owner.
     */
    public boolean isForeground;

    public InAppNotificationHandler(NotificationHelper2 notificationDisplay, Analytics notificationsFlow) {
        this.notificationDisplay = notificationDisplay;
        this.notificationsFlow = notificationsFlow;
        // Created once per handler. eventFlow below wraps this same channel, so anything sent to
        // eventChannel is what collectors of eventFlow receive.
        this.eventChannel = TextRangeUtils.createChannel$default(0, 0, null, 7);
        this.eventFlow = new ChannelFlowWrapper(this.eventChannel);
    }

    public final NotificationHelper2 notificationDisplay;

    public final Analytics notificationsFlow;
    public final FlowCollector eventChannel;

    @Override
    public final void onCreate(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        AccountScreens.checkNotNullParameter(owner, "owner");
        // Set on start rather than resume, so the handler still counts as in the foreground while
        // the owner is paused.
        this.isForeground = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.isForeground = false;
    }
}
