package unnamed;

import android.content.ComponentCallbacks;

import com.selvevan.zoe.business.FacebookManager;

/**
 * Resolves one dependency type from the owner's scope using qualifier; kind selects which type.
 */
public final class KoinLazyGet extends LambdaBase implements ValueProvider {
    public final int kind;
    public final ComponentCallbacks owner;
    public final ValueProvider qualifier;

    @Override
    public final java.lang.Object invoke() {
        // Analytics: kinds 1, 2, 3, 8, 13, 16, 20, 24, 26. FreezeErrorHandler: kinds 0, 5, 9, 10,
        // 12, 14, 18, 19, 21, 22, 23, 25, 28. ScreenNavigator: kinds 4, 15, 17, 27. LogDispatcher:
        // kind 6. DatePickerFactory: kind 7. FacebookManager: kind 11.
        switch (this.kind) {
            case 0:
                // The scope is looked up again on every invoke, and nothing is cached in this
                // class. The third argument to get is always null.
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 1:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(Analytics.class), null);
            case 2:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(Analytics.class), null);
            case 3:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(Analytics.class), null);
            case 4:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(ScreenNavigator.class), null);
            case 5:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 6:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(LogDispatcher.class), null);
            case 7:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(DatePickerFactory.class), null);
            case 8:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(Analytics.class), null);
            case 9:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 10:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 11:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FacebookManager.class), null);
            case 12:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 13:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(Analytics.class), null);
            case 14:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 15:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(ScreenNavigator.class), null);
            case 16:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(Analytics.class), null);
            case 17:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(ScreenNavigator.class), null);
            case 18:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 19:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 20:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(Analytics.class), null);
            case 21:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 22:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 23:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 24:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(Analytics.class), null);
            case 25:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            case 26:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(Analytics.class), null);
            case 27:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(ScreenNavigator.class), null);
            case 28:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(FreezeErrorHandler.class), null);
            // Any unlisted kind, including negatives and anything above 28, resolves Analytics. A
            // new kind needs its own case, or it silently becomes an Analytics lookup.
            default:
                return ContextSwitcher.resolveScope(this.owner).get(this.qualifier, TypeRefs.of(Analytics.class), null);
        }
    }

    /**
     * kind is fixed per instance, so each instance always resolves the same type.
     */
    public KoinLazyGet(ComponentCallbacks componentCallbacks, ValueProvider qualifier, int kind) {
        super(0);
        this.kind = kind;
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
    }
}
