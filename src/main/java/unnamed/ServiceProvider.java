/*
 * Builds one of three objects on each get call, chosen by kind: kind 0 makes a config storage from
 * an app's persistence key and a context, kind 1 has a scheduler's factory create a task wrapping
 * the scheduler and a callback target, and any other kind makes a named storage.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements LazySupplier {
   public final int kind;
   public final Object first;
   public final Object second;

   public ServiceProvider(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Stores the context in second and the name in first so the default branch of get casts them
    * correctly.
    */
   public ServiceProvider(Context context, String name) {
      this.kind = 2;
      this.second = context;
      this.first = name;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0:
         AppInstance app = (AppInstance)first;
         Context context = (Context)second;
         String persistenceKey = app.getPersistenceKey();
         ComponentService service = (ComponentService)app.components.get(ComponentService.class);
         return new CollectionConfigStorage(context, persistenceKey);
      case 1:
         CallbackTarget target = (CallbackTarget)first;
         TaskScheduler scheduler = (TaskScheduler)second;
         return scheduler.factory.create(new ScheduledTask(scheduler, target));
      default:
         return new NamedStorage((Context)second, (String)first);
      }
   }
}
