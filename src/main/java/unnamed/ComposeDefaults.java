/*
 * Publishes the DefaultCallbackImpl singleton as a constant after calling wrapFunction(3, …) on
 * it.
 */
package unnamed;

public abstract class ComposeDefaults {
    public static final ThreeArgFunction DEFAULT_CALLBACK;

    static {
        DefaultCallbackImpl callback = DefaultCallbackImpl.INSTANCE;
        CloseUtil.wrapFunction(3, callback);
        DEFAULT_CALLBACK = callback;
    }
}
