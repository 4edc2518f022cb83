/*
 * Resolves one dependency from the Koin scope of a ComponentCallbacks, picked by the id given at
 * construction. Each invoke fetches the scope again and asks it for the class chosen by id, with
 * no qualifier and the stored parameters function. Several ids ask for the same type: Analytics at
 * 0, 11, 15 and 18; LogDispatcher at 1, 9 and 20; DatePickerFactory at 2, 10 and 14; SettingsStore
 * at 7, 13 and 17; Dependency at 6 and 12; FeatureFlagProvider at 5 and 23; ApiErrorHandler at 16
 * and 24. Ids 3, 4, 8, 19, 21, 22 and 25 to 28 each name a type no other id uses.
 */
package unnamed;

import android.content.ComponentCallbacks;

import com.google.android.gms.common.GoogleApiAvailability;
import com.selvevan.zoe.business.FacebookManager;
import com.selvevan.zoe.business.firebase.notification.NotificationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ServiceLocatorLambda extends Lambda implements Function0 {
   /**
    * Only 0 to 28 have their own branch; any other value falls to the default.
    */
   public final int id;
   /**
    * Source of the Koin scope, looked up on every invoke rather than cached.
    */
   public final ComponentCallbacks callbacks;
   /**
    * Passed unchanged to each get call, so whatever it supplies reaches the resolved definition.
    */
   public final Function0 parameters;

   /**
    * The id comes last in the argument list, after the component and parameters.
    */
   public ServiceLocatorLambda(ComponentCallbacks component, Function0 parameters, int id) {
      // Arity 0, since invoke takes no arguments.
      super(0);
      this.id = id;
      this.callbacks = component;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0:
            // Every branch has this shape and differs only in the class: a null qualifier asks for
            // the definition registered for that class without a qualifier.
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, this.parameters);
         case 1:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(LogDispatcher.class), null, this.parameters);
         case 2:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(DatePickerFactory.class), null, this.parameters);
         case 3:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Config.class), null, this.parameters);
         case 4:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(FacebookManager.class), null, this.parameters);
         case 5:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(FeatureFlagProvider.class), null, this.parameters);
         case 6:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Dependency.class), null, this.parameters);
         case 7:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, this.parameters);
         case 8:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ActivityNavigator.class), null, this.parameters);
         case 9:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(LogDispatcher.class), null, this.parameters);
         case 10:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(DatePickerFactory.class), null, this.parameters);
         case 11:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, this.parameters);
         case 12:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Dependency.class), null, this.parameters);
         case 13:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, this.parameters);
         case 14:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(DatePickerFactory.class), null, this.parameters);
         case 15:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, this.parameters);
         case 16:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.parameters);
         case 17:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, this.parameters);
         case 18:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, this.parameters);
         case 19:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(PurchaseManager.class), null, this.parameters);
         case 20:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(LogDispatcher.class), null, this.parameters);
         case 21:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(AuthSession.class), null, this.parameters);
         case 22:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, this.parameters);
         case 23:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(FeatureFlagProvider.class), null, this.parameters);
         case 24:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.parameters);
         case 25:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(UserStore.class), null, this.parameters);
         case 26:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(ContentMarker.class), null, this.parameters);
         case 27:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(GoogleApiAvailability.class), null, this.parameters);
         case 28:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(NotificationInterceptor.class), null, this.parameters);
         // Any id outside 0 to 28 resolves Analytics, the same as ids 0, 11, 15 and 18.
         default:
            return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(Analytics.class), null, this.parameters);
      }
   }
}
