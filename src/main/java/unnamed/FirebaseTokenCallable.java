/*
 * Builds a TopicSubscriber from the captured context, executor, messaging, metadata and client,
 * after obtaining the TopicStore that all such calls share. The store is held only through a weak
 * reference in TopicStore.instanceRef, so it is rebuilt from shared preferences once nothing else
 * keeps it. Each call returns a new subscriber even when the store is reused.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class FirebaseTokenCallable implements Callable {
   public final Context context;
   public final ScheduledExecutorService executor;
   public final FirebaseMessaging messaging;
   public final AppMetadata installer;
   public final RpcClient registry;

   public FirebaseTokenCallable(Context context, AppMetadata installer, RpcClient registry, FirebaseMessaging messaging, ScheduledThreadPoolExecutor executor) {
      this.context = context;
      this.executor = executor;
      this.messaging = messaging;
      this.installer = installer;
      this.registry = registry;
   }

   @Override
   public Object call() {
      Context context = this.context;
      ScheduledExecutorService executor = this.executor;
      FirebaseMessaging messaging = this.messaging;
      AppMetadata installer = this.installer;
      RpcClient registry = this.registry;
      TopicStore store;
      // Reuses the shared store while it is still referenced elsewhere.
      synchronized (TopicStore.class) {
         Reference storeRef = TopicStore.instanceRef;
         if (storeRef != null) {
            store = (TopicStore)storeRef.get();
         } else {
            store = null;
         }

         if (store == null) {
            SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
            store = new TopicStore(preferences, executor);
            // initialize runs before the store is placed in instanceRef, so no later caller inside
            // this block gets an uninitialized store.
            store.initialize();
            TopicStore.instanceRef = new WeakReference<>(store);
         }
      }

      return new TopicSubscriber(messaging, installer, store, registry, context, executor);
   }
}
