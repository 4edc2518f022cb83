/*
 * Holds collaborators for one of two unrelated setups in the same untyped fields, so each field's
 * meaning depends on which constructor ran. The first stores work-scheduling pieces, and the
 * second builds a ConfigStream and keeps the configuration collaborators. startIfListening works
 * only on instances from the second constructor: the first leaves pendingSet null and puts a
 * processor, not a ConfigStream, in worker.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class WorkManagerFactory {
   public final Object scheduler;
   public final Object tracker;
   public final Object clock;
   public final Object executor;
   public final Context context;
   public final Object listeners;
   public LinkedHashSet pendingSet;
   public Object tag;
   public Object workSpec;
   public final Object worker;

   public WorkManagerFactory(Context context, WorkConfiguration configuration, TaskExecutor taskExecutor, ForegroundProcessor processor, WorkDatabase database, WorkSpecData spec, ArrayList tags) {
      super();
      this.workSpec = new RuntimeExtras(29, 0);
      // The application context is stored, not the context passed in.
      this.context = context.getApplicationContext();
      this.clock = taskExecutor;
      this.worker = processor;
      this.scheduler = configuration;
      this.tracker = database;
      this.executor = spec;
      this.listeners = tags;
   }

   public WorkManagerFactory(ConfigApp app, ConfigInstallations installations, ConfigFetcher fetcher, ConfigCache cache, Context context, ConfigMetadata metadata, ScheduledExecutorService executorService) {
      super();
      this.pendingSet = new LinkedHashSet();
      // The same pendingSet object is handed to the stream, so entries changed through either side
      // are seen by startIfListening.
      this.worker = new ConfigStream(app, installations, fetcher, cache, context, this.pendingSet, metadata, executorService);
      this.scheduler = app;
      this.clock = fetcher;
      this.tracker = installations;
      this.executor = cache;
      this.context = context;
      this.tag = "firebase";
      this.listeners = metadata;
      this.workSpec = executorService;
   }

   /**
    * Synchronized, so the emptiness check and the retry with zero delay run as one step for each
    * caller.
    */
   public final synchronized void startIfListening() {
      if(!this.pendingSet.isEmpty()) {
         ((ConfigStream)this.worker).retry(0L);
      }
   }
}
