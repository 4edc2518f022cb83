/*
 * One callback object whose behaviour is chosen by the id given at construction. Id 0 configures
 * and starts the dependency container for the application, and id 1 loads remote config when it
 * gets true. Every other id records a session URL as a Crashlytics custom key. All three branches
 * share the application reference and return Unit.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.selvevan.zoe.ZoeApplication;

import java.util.ArrayList;
import java.util.Map;

public final class ApplicationSetup extends LambdaBase implements Mapper {
   public final int id;
   public final ZoeApplication application;

   public ApplicationSetup(ZoeApplication application, int id) {
      super(1);
      this.id = id;
      this.application = application;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch(this.id) {
      case 0:
         KoinApplication koinApplication = (KoinApplication)value;
         AccountScreens.checkNotNullParameter(koinApplication, "$this$startKoin");
         KoinAndroidLogger androidLogger = new KoinAndroidLogger(2);
         Koin koin = koinApplication.koin;
         koin.logger = androidLogger;
         ZoeApplication androidContext = this.application;
         AccountScreens.checkNotNullParameter(androidContext, "androidContext");
         Logger logger;
         // The level check comes before logging, so the message is only built when level 2 is
         // enabled.
         if (((Logger)koin.logger).isAt(2)) {
            logger = (Logger)koin.logger;
            if (logger.isAt(2)) {
               logger.log(2, "[init] declare Android Context");
            }
         }

         ContextModuleInit contextModuleInit = new ContextModuleInit(androidContext, 1);
         ModuleBuilder moduleBuilder = new ModuleBuilder(false);
         contextModuleInit.invoke(moduleBuilder);
         // The context module must be loaded before the Context lookup below, because that lookup
         // resolves Context from the root scope and needs this definition in place.
         koin.loadModules(AccountScreens.singletonListOf(moduleBuilder), true);
         ModuleSet moduleSet = new ModuleSet();
         ModuleEntry moduleEntry = new ModuleEntry();
         moduleSet.entries.add(moduleEntry);
         DataHolder dataHolder = new DataHolder();
         dataHolder.data = moduleSet;
         ContextLoader contextLoader = new ContextLoader(dataHolder);
         ModuleLoader.register((Context)((ScopeHolder)koin.scopeHolder).rootScope.resolve(null, Reflection.getOrCreateKotlinClass(Context.class), null), contextLoader);
         Qualifier qualifier = Qualifiers.DEFAULT;
         // This is the application's module list with the DEFAULT qualifier appended. It is loaded
         // with the createdAtStart setting taken from the KoinApplication.
         ArrayList modules = CollectionsKt.plus((Iterable)AppModules.ALL, qualifier);
         boolean timed = ((Logger)koin.logger).isAt(2);
         boolean createdAtStart = koinApplication.createdAtStart;
         if (timed) {
            long start = System.nanoTime();
            koin.loadModules(modules, createdAtStart);
            // Dividing elapsed nanoseconds by 1,000,000 gives milliseconds, so 2,500,000 ns logs
            // as 2.5 ms.
            double elapsed = (double)(System.nanoTime() - start) / 1000000.0D;
            // This counts every registered definition after loading, including those from the
            // context module, not only the ones added by this call.
            int count = ((Map)((InstanceRegistry)koin.instanceRegistry).definitions).size();
            ((Logger)koin.logger).log(2, "loaded " + count + " definitions in " + elapsed + " ms");
         } else {
            koin.loadModules(modules, createdAtStart);
         }

         return unit;
      case 1:
         // Unboxing the argument means a null or non-Boolean value throws rather than being
         // treated as false.
         if ((Boolean)value) {
            this.application.loadRemoteConfig();
         }

         return unit;
      default:
         String sessionUrl = (String)value;
         AccountScreens.checkNotNullParameter(sessionUrl, "sessionUrl");
         CrashlyticsController controller = ((CrashReporterHolder)this.application.crashReporter.getValue()).crashlytics.controller;

         // Only IllegalArgumentException is caught here; any other exception propagates to the
         // caller of invoke.
         try {
            ((KeyValueStore)controller.metadata.customKeys).setCustomKey("BelvaDexSession", sessionUrl);
         } catch (IllegalArgumentException e) {
            Context context = controller.context;
            // debuggable builds rethrow, others only log
            if (context != null && (2 & context.getApplicationInfo().flags) != 0) {
               throw e;
            }

            Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
         }

         return unit;
      }
   }
}
