/*
 * Context element registered under one shared static ContextKey, carrying a mutable boolean flag.
 */
package unnamed;

public final class SharedContextHolder extends ContextHolderBase {

    public static final ContextKey instance = new ContextKey();

    public boolean flag;

    public SharedContextHolder() {
        super(instance);
    }
}
