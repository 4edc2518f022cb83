/*
 * Lazily resolves a dependency from Koin for an Android component. Each instance stores an owner,
 * a parameters supplier and a kind number, and invoke maps the kind to one of six types and asks
 * the owner's Koin scope for it. The kind fixes the requested type, the owner fixes the scope, and
 * the stored function is handed to Koin as the parameters definition. Nothing is cached here, so
 * every invoke performs a fresh lookup, and whether the same object comes back depends on how the
 * type was declared in Koin.
 */
package unnamed;

import android.content.ComponentCallbacks;

import com.selbevan.core.logger.remote.RemoteLogger;
import com.selvevan.analytics.EventTracker;
import com.selvevan.core.Navigator;
import com.selvevan.zoe.business.FacebookManager;
import com.selvevan.zoe.business.config.RemoteConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class KoinLazyGet extends Lambda implements Function0 {
    /**
     * Selects the requested type; it is fixed at construction and never changed.
     */
    public final int kind;
    /**
     * The component whose Koin scope serves the lookup; AndroidKoinScopeExtKt.getKoinScope derives
     * that scope from it on every call.
     */
    public final ComponentCallbacks owner;
    /**
     * Despite its name, this is passed as the third argument of Scope.get, which is the parameters
     * definition, not the qualifier; Koin accepts null there when no parameters are needed.
     */
    public final Function0 qualifier;

    /**
     * The return type is Object because Function0 is generic, so callers must cast to the type
     * their kind implies, e.g. Navigator for kind 4.
     */
    @Override
    public final java.lang.Object invoke() {
        // EventTracker: kinds 1, 2, 3, 8, 13, 16, 20, 24, 26. ApiErrorHandler: kinds 0, 5, 9, 10,
        // 12, 14, 18, 19, 21, 22, 23, 25, 28. Navigator: kinds 4, 15, 17, 27. RemoteLogger:
        // kind 6. RemoteConfig: kind 7. FacebookManager: kind 11.
        switch (this.kind) {
            case 0:
                // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that Koin
                // keys its definitions by. The qualifier argument is always null, so every lookup
                // resolves the type's unqualified definition, and Koin throws if none is
                // registered.
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 1:
                // Kinds that share a type, such as 1, 2 and 3, run identical lookups, and invoke
                // cannot tell them apart.
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, this.qualifier);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, this.qualifier);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, this.qualifier);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, this.qualifier);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 6:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(RemoteLogger.class), null, this.qualifier);
            case 7:
                // For example, new KoinLazyGet(activity, params, 7).invoke() converts
                // RemoteConfig.class to a KClass, finds the activity's scope and returns whatever
                // that scope supplies for RemoteConfig, built with params.
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, this.qualifier);
            case 8:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, this.qualifier);
            case 9:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 10:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 11:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(FacebookManager.class), null, this.qualifier);
            case 12:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 13:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, this.qualifier);
            case 14:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 15:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, this.qualifier);
            case 16:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, this.qualifier);
            case 17:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, this.qualifier);
            case 18:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 19:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 20:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, this.qualifier);
            case 21:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 22:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 23:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 24:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, this.qualifier);
            case 25:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            case 26:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, this.qualifier);
            case 27:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(Navigator.class), null, this.qualifier);
            case 28:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(ApiErrorHandler.class), null, this.qualifier);
            // Any unlisted kind, including negatives and anything above 28, resolves EventTracker. A
            // new kind needs its own case, or it silently becomes an EventTracker lookup.
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, this.qualifier);
        }
    }

    /**
     * super(0) declares a zero-argument Kotlin lambda, matching Function0. The constructor takes
     * owner and qualifier before kind, the reverse of the field order.
     */
    public KoinLazyGet(ComponentCallbacks owner, Function0 qualifier, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.qualifier = qualifier;
    }
}
