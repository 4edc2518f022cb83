/*
 * Holds one shared composable group, built once at class load from a fixed content lambda.
 */
package unnamed;

public abstract class Animations {

    public static final ComposeGroup defaultSpec;

    static {
        ComposeGroup spec = Coroutines.composableLambda(ComposableContent.content, false, -1741544742);
        defaultSpec = spec;
    }
}
