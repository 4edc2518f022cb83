/*
 * Builds a child scope from a context and a non-null parent. UNINITIALIZED is a unique sentinel
 * object that can be matched only by identity.
 */
package unnamed;

public abstract class ScopeUtils {
    public static final Object UNINITIALIZED = new Object();

    public static final ChildScope createScope(ScopeContext scopeContext, ScopeParent scopeParent) {
        AccountScreens.checkNotNullParameter(scopeParent, "parent");
        return new ChildScope(scopeParent, scopeContext);
    }
}
