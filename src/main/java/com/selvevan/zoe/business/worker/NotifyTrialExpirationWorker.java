package com.selvevan.zoe.business.worker;

import android.app.PendingIntent;
import android.content.Context;

import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.DashboardActivity;

import unnamed.AppConfig;
import unnamed.AppCoroutineContext;
import unnamed.AvatarComponentsKt;
import unnamed.CoroutineContextProvider;
import unnamed.Coroutines;
import unnamed.LazyDelegate;
import unnamed.NotificationHelper2;
import unnamed.NotificationType;
import unnamed.NotificationView;
import unnamed.NotifierFactory;
import unnamed.StringResolver;
import unnamed.WelcomeRouter;

/**
 * Worker that posts one trial-expiration notification each time it runs.
 */
public final class NotifyTrialExpirationWorker extends Worker implements CoroutineContextProvider {

	public final Context context;
	public final LazyDelegate notifier;

	public NotifyTrialExpirationWorker(Context context, WorkerParameters workerParams) {
		super(context, workerParams);
		this.context = context;
		this.notifier = AvatarComponentsKt.lazy(1, new NotifierFactory(this, 6));
	}

	@Override
	public final AppCoroutineContext getCoroutineContext() {
		return Coroutines.current();
	}

	@Override
	public final Result doWork() {
		NotificationHelper2 h = (NotificationHelper2) this.notifier.getValue();
		Context context1 = context;
		StringResolver resolver = (StringResolver) h.resourceProvider;
		String title = (String) resolver.strings.get(R.string.trial_offer_notification_expiration_title);
		// The notification carries the background-services key read from the app preferences.
		String clientUuid = ((AppConfig) h.preferences).backgroundServicesKey;
		String subtitle = (String) resolver.strings.get(R.string.trial_offer_notification_expiration_subtitle);
		// The title string is passed twice, and the timestamp is taken when the work runs, not
		// when it was scheduled.
		NotificationView notification = new NotificationView(clientUuid, title, subtitle,
				R.drawable.ic_stat_icn_generic, title,
				System.currentTimeMillis(), true);
		int flags = DashboardActivity.DEFAULT_FLAGS;
		// Tapping the notification launches the WelcomeRouter intent built for
		// NotificationType.TRIAL.
		PendingIntent pendingIntent = NotificationHelper2.createPendingIntent(context1, WelcomeRouter.createIntent(context1, NotificationType.TRIAL, null, 12));
		NotificationHelper2.postNotification(context1, null, 6, NotificationHelper2.buildNotification(context1, notification, pendingIntent, false));
		// A normal return always reports success, so WorkManager never retries it; an exception
		// thrown above fails the work instead.
		return Result.success();
	}
}
