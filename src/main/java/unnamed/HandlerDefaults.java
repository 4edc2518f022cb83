package unnamed;

/* Instance of default handler */
public abstract class HandlerDefaults {
    /**
     * A single shared instance, created when the class loads.
     */
    public static final NoOpHandler DEFAULT_HANDLER = new NoOpHandler();
}
