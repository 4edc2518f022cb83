/*
 * Handles Firebase Cloud Messaging callbacks: it turns data payloads into PushNotification objects
 * and sends refreshed tokens to the account repository. A payload is read by turning the data map
 * into a JSONObject, then a JSON string, then passing it through the Moshi adapter for
 * FirebaseNotification. A payload that fails with JsonDataException makes the service delete the
 * current FCM token and log the error remotely. Every dependency is a synchronized Koin lazy, so
 * nothing is looked up until the first getValue call.
 */
package com.selvevan.zoe.business.firebase.notification;

import android.provider.Settings;
import android.view.ContextThemeWrapper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selbevan.core.data.AccountRepository;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.logger.RemoteLogger;
import com.selvevan.zoe.business.notification.ZoeInAppNotificationHandler;
import com.selvevan.zoe.model.Preferences;
import com.selvevan.zoe.model.entity.firebase.fcm.FirebaseNotification;
import com.selvevan.zoe.model.entity.firebase.fcm.PushNotification;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.JobKt;

import org.json.JSONObject;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import strv.ktools.LogKt;

/**
 * FCM service. A message is shown in-app while the app is in the foreground, otherwise through the
 * notification helper. Coroutines run in a job that is cancelled in onDestroy, except the token update.
 */
public final class NotificationsService extends FirebaseMessagingService implements CoroutineScope {

    public static final int DEFAULT_FLAGS;

    static {
        // Assigned only in this static block, and its value is always 0.
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parent of every coroutine launched through this service's own scope. onDestroy cancels it,
     * and getCoroutineContext adds the main dispatcher to it.
     */
    public final CompletableJob job = JobKt.Job(null);

    public final Lazy notificationsHandler;

    public final Lazy accountRepository;
    public final Lazy firebaseMessaging;

    public final Lazy moshi;

    public final Lazy errorLogger;

    public final Lazy preferences;

    public final Lazy inAppHandler;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        LogKt.logD("From: " + remoteMessage.getFrom());
        Map data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // A message with an empty data map, such as one carrying only a notification block, is
        // logged by sender and then dropped.
        if (!data.isEmpty()) {
            LogKt.logD("Message data payload: " + remoteMessage.getData());

            try {
                Map notificationData = remoteMessage.getData();
                Intrinsics.checkNotNullExpressionValue(notificationData, "remoteMessage.data");
                // Only JsonDataException is caught below. Any other failure from
                // parseNotification, including the IllegalArgumentException for a null parse
                // result, leaves onMessageReceived.
                PushNotification notification = parseNotification(notificationData);
                // active is set by ZoeInAppNotificationHandler in onStart and onStop.
                ZoeInAppNotificationHandler inAppHandler = (ZoeInAppNotificationHandler) this.inAppHandler.getValue();
                if (inAppHandler.getActive()) {

                    // The launch runs in this service's scope on the main thread, so destroying
                    // the service cancels a send that has not finished. The return right after it
                    // keeps the same message from also going to the regular notification handler.
                    BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> inAppHandler.sendNotification(notification, new ContextThemeWrapper(this, R.style.Theme_Zoe), null, continuation));
                    return;
                }
               ((NotificationsHandler)this.notificationsHandler.getValue()).handleNotification(new ContextThemeWrapper(this, R.style.Theme_Zoe), notification, null);
                return;
            } catch (JsonDataException exception) {

                // A payload the app cannot read: the token is dropped, so FCM hands out a new one (onNewToken registers it).
                ((FirebaseMessaging) this.firebaseMessaging.getValue()).deleteToken();

                ((RemoteLogger)this.errorLogger.getValue()).log("Wrong notification payload", exception);
                return;
            }
        }

    }

    @Override
    public final void onNewToken(String token) {
        {
            Intrinsics.checkNotNullParameter(token, "token");
            LogKt.logD("Refreshed FCM token");
            Preferences preferences = ((Preferences)this.preferences.getValue());

            // With no access token, the refreshed token is logged but not sent to the server.
            if (preferences.getAccessToken() == null) {
                return;
            }

        }

        // The update runs outside the service scope so it completes even if the service is destroyed.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ((AccountRepository) this.accountRepository.getValue()).addNotificationToken(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), token, continuation));
    }

    /**
     * Converts an FCM data map into a PushNotification. For example, the map {type=chat} becomes
     * the string {"type":"chat"}, which is read as a FirebaseNotification and cast. A null parse
     * result is turned into an IllegalArgumentException.
     */
    public final PushNotification parseNotification(Map pushData) {
        try {
            Object notification = ((Moshi) this.moshi.getValue()).adapter(FirebaseNotification.class).fromJson((new JSONObject(pushData)).toString());
            if (notification == null) {
                throw new IllegalArgumentException("PushNotification can not be null");
            }
            return (PushNotification) notification;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged. sneakyThrow never returns, and
            // the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // The job is cancelled before super.onDestroy, so in-app sends still running stop along
        // with the service.
        job.cancel((java.util.concurrent.CancellationException) null);
        super.onDestroy();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Each call builds a new context from the same job, so every launch shares one
        // cancellation parent.
        return Dispatchers.getMain().plus(job);
    }

    public NotificationsService() {
        super();
        // Each lazy resolves from this service's Koin scope under a lock, so concurrent first
        // calls get one instance.
        this.notificationsHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(NotificationsHandler.class), null, null));

        this.accountRepository = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null));

        this.firebaseMessaging = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(FirebaseMessaging.class), null, null));


        this.moshi = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));

        this.errorLogger = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(RemoteLogger.class), null, null));

        this.preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Preferences.class), null, null));

        this.inAppHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ZoeInAppNotificationHandler.class), null, null));
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T is never checked at runtime, so the original throwable escapes
        // without a ClassCastException.
        throw (T) thrown;
    }
}
