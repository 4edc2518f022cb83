/*
 * Runs as a WorkManager task that passes the worker's context to a NotificationsHandler resolved
 * from Koin so it can handle the trial-expiration notification, then reports success.
 */
package com.selvevan.zoe.business.worker;

import android.content.Context;

import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selvevan.zoe.business.firebase.notification.NotificationsHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.java.KoinJavaComponent;

public final class NotifyTrialExpirationWorker extends Worker {

	public final Context context;
	public final Lazy notifier;

	public NotifyTrialExpirationWorker(Context context, WorkerParameters workerParams) {
		super(context, workerParams);
		this.context = context;
		// The Koin lookup is put off until doWork first reads the value. SYNCHRONIZED mode makes
		// concurrent first reads share a single resolution.
		this.notifier = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(NotificationsHandler.class));
	}

	@Override
	public final Result doWork() {
		// The timestamp is taken when the work runs, not when it was scheduled.
		((NotificationsHandler) this.notifier.getValue()).handleTrialExpirationNotification(context);
		return Result.success();
	}
}
