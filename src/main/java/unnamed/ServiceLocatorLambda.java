package unnamed;

import android.content.ComponentCallbacks;

import com.google.android.gms.common.GoogleApiAvailability;
import com.selvevan.zoe.business.FacebookManager;
import com.selvevan.zoe.business.firebase.notification.NotificationInterceptor;

/**
 * Zero-argument provider that resolves one dependency type from the scope of callbacks, chosen by
 * id. Ids are positional, so renumbering changes which type existing callers receive.
 */
public final class ServiceLocatorLambda extends LambdaBase implements ValueProvider {
   public final int id;
   public final ComponentCallbacks callbacks;
   public final ValueProvider parameters;

   /**
    * Argument order (component, parameters, id) differs from the field order.
    */
   public ServiceLocatorLambda(ComponentCallbacks component, ValueProvider parameters, int id) {
      super(0);
      this.id = id;
      this.callbacks = component;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      // Resolution happens on every invoke rather than at construction. Several ids map to the
      // same type: Analytics for 0, 11, 15 and 18; LogDispatcher for 1, 9 and 20;
      // DatePickerFactory for 2, 10 and 14.
      switch(this.id) {
         case 0:
            // parameters is forwarded unchanged to every lookup.
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(Analytics.class), null);
         case 1:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(LogDispatcher.class), null);
         case 2:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(DatePickerFactory.class), null);
         case 3:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(Config.class), null);
         case 4:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(FacebookManager.class), null);
         case 5:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(FeatureFlagProvider.class), null);
         case 6:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(Dependency.class), null);
         case 7:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(SettingsStore.class), null);
         case 8:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(ActivityNavigator.class), null);
         case 9:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(LogDispatcher.class), null);
         case 10:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(DatePickerFactory.class), null);
         case 11:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(Analytics.class), null);
         case 12:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(Dependency.class), null);
         case 13:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(SettingsStore.class), null);
         case 14:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(DatePickerFactory.class), null);
         case 15:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(Analytics.class), null);
         case 16:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(FreezeErrorHandler.class), null);
         case 17:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(SettingsStore.class), null);
         case 18:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(Analytics.class), null);
         case 19:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(PurchaseManager.class), null);
         case 20:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(LogDispatcher.class), null);
         case 21:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(AuthSession.class), null);
         case 22:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(RemoteConfig.class), null);
         case 23:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(FeatureFlagProvider.class), null);
         case 24:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(FreezeErrorHandler.class), null);
         case 25:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(UserStore.class), null);
         case 26:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(ContentMarker.class), null);
         case 27:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(GoogleApiAvailability.class), null);
         case 28:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(NotificationInterceptor.class), null);
         // Id 29 and any id outside 0..28 resolve Analytics.
         default:
            return ContextSwitcher.scopeOf(this.callbacks).get(this.parameters, ClassReferences.of(Analytics.class), null);
      }
   }
}
