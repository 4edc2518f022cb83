package com.selvevan.zoe.business.firebase.notification;

import android.view.ContextThemeWrapper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.notification.InAppNotificationHandler;
import com.selvevan.zoe.model.entity.firebase.fcm.FirebaseNotification;

import java.util.Map;

import org.json.JSONObject;

import strv.ktools.LogKt;

import unnamed.AccountScreens;
import unnamed.CompletableJob;
import unnamed.ComposableHelpersKt;
import unnamed.CoroutineContext;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineScope;
import unnamed.Coroutines;
import unnamed.DataSource;
import unnamed.Dispatchers;
import unnamed.FcmTokenRefresher;
import unnamed.FcmTokenUpdater;
import unnamed.FeatureMarker;
import unnamed.InAppNotificationPresenter;
import unnamed.Lazies;
import unnamed.LazyDelegate;
import unnamed.LazyFactory;
import unnamed.LogDispatcher;
import unnamed.MainDispatcherLoader;
import unnamed.MapWrapper;
import unnamed.MiscHelpers;
import unnamed.NotificationHelper2;
import unnamed.NotificationPayload;
import unnamed.ProcessException;
import unnamed.RemoteMessage;
import unnamed.UserPreferences;

/**
 * FCM service. A message is shown in-app while the app is in the foreground, otherwise through the
 * notification helper. Coroutines run in a job that is cancelled in onDestroy.
 */
public final class NotificationsService extends FirebaseMessagingService implements CoroutineScope {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final CompletableJob scope = ComposableHelpersKt.createEmpty();

    public final LazyDelegate inAppDisplay$delegate;

    public final LazyDelegate injectedService$delegate;
    public final LazyDelegate injectedStore$delegate;

    public final LazyDelegate jsonAdapter$delegate;

    public final LazyDelegate errorLogger$delegate;

    public final LazyDelegate premiumStore$delegate;

    public final LazyDelegate inAppHandler$delegate;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        LogKt.logD(MiscHelpers.concatStrings("From: ", remoteMessage.bundle.getString("from")));
        Map data = remoteMessage.getData();
        AccountScreens.checkNotNullExpressionValue(data, "remoteMessage.data");
        // Messages with an empty data payload are only logged and are otherwise dropped.
        if (!((MapWrapper) data).isEmpty()) {
            LogKt.logD("Message data payload: " + remoteMessage.getData());

            try {
                Map notificationData = remoteMessage.getData();
                AccountScreens.checkNotNullExpressionValue(notificationData, "remoteMessage.data");
                NotificationPayload notification = parseNotification(notificationData);
                // isForeground is set by InAppNotificationHandler in onStart and onStop.
                if (((InAppNotificationHandler) this.inAppHandler$delegate.getValue()).isForeground) {

                    // Runs on the main dispatcher in this service's scope, so it is cancelled if
                    // the service is destroyed first.
                    Coroutines.launch(this, null, 0, new InAppNotificationPresenter(this, notification, null), 3);
                    return;
                }
               ((NotificationHelper2)inAppDisplay$delegate.getValue()).handleNotification(new ContextThemeWrapper(this, R.style.Theme_Lesbos), notification);
                return;
            } catch (ProcessException exception) {

                Coroutines.launch(this, Dispatchers.IO, 0, new FcmTokenRefresher(this, null), 2);

                ((LogDispatcher)this.errorLogger$delegate.getValue()).logError("Wrong notification payload", exception);
                return;
            }
        }

    }

    @Override
    public final void onNewToken(String token) {
        {
            AccountScreens.checkNotNullParameter(token, "token");
            LogKt.logD("Refreshed FCM token");
            UserPreferences preferences = ((UserPreferences)premiumStore$delegate.getValue());

            FeatureMarker property = UserPreferences.delegates[0];
            // Without a stored access token the refreshed token is not forwarded.
            if (preferences.accessToken.getValue(preferences, property) == null) {
                return;
            }

        }

        // The update runs in the service scope and stops if the service is destroyed.
        Coroutines.launch(this, null, 0, new FcmTokenUpdater(this, token, null), 3);
    }

    /**
     * Turns the data map into a JSON string and parses it with the adapter. A null result throws
     * IllegalArgumentException. Every throwable, checked or not, is rethrown unchanged.
     */
    public final NotificationPayload parseNotification(Map pushData) {
        try {
            Object notification = ((DataSource) jsonAdapter$delegate.getValue()).adapter(FirebaseNotification.class).fromJson((new JSONObject(pushData)).toString());
            if (notification == null) {
                throw new IllegalArgumentException("PushNotification can not be null");
            }
            return (NotificationPayload) notification;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // The scope is cancelled before the superclass teardown so that running coroutines stop.
        scope.cancel(null);
        super.onDestroy();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        // Main dispatcher combined with this service's job, so every launch is tied to the service
        // lifetime.
        return MainDispatcherLoader.dispatcher.plus(scope);
    }

    /**
     * Each delegate is built on its first getValue call, not in the constructor.
     */
    public NotificationsService() {
        super();
        inAppDisplay$delegate = Lazies.lazyDelegate(1, new LazyFactory(this, null, 6));

        injectedService$delegate = Lazies.lazyDelegate(1, new LazyFactory(this, null, 7));

        injectedStore$delegate = Lazies.lazyDelegate(1, new LazyFactory(this, null, 8));


        jsonAdapter$delegate = Lazies.lazyDelegate(1, new LazyFactory(this, null, 9));

        errorLogger$delegate = Lazies.lazyDelegate(1, new LazyFactory(this, null, 10));

        premiumStore$delegate = Lazies.lazyDelegate(1, new LazyFactory(this, null, 11));

        inAppHandler$delegate = Lazies.lazyDelegate(1, new LazyFactory(this, null, 12));
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
