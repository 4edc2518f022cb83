package unnamed;

/**
 * [DefaultProvider] is a scope whose context is always the empty context.
 */
public final class DefaultProvider implements CoroutineScope2 {

    /**
     * The shared instance.
     */
    public static final DefaultProvider INSTANCE =  new DefaultProvider();

    /**
     * @return The empty context.
     */
    @Override
    public final ScopeContext getDefaultComponent() {
        // Every call returns the same shared empty-context instance.
        return EmptyContext.INSTANCE;
    }
}
