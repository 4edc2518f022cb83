/*
 * Holds one ComposeGroup, built once at class initialization from a shared lambda and a fixed key.
 */
package unnamed;

public abstract class SharedStateHolder {

    public static final ComposeGroup sharedState = Coroutines.lambdaInstance(ComposableLambdaHost.lambdaInstance2,
                                            false, -2061769325);
}
