/*
 * Builds three composable lambdas with fixed keys at class load; two are kept as fields and the
 * third result is discarded.
 */
package unnamed;

public abstract class TextStyles {
    public static final ComposableLambdaHolder textStyle = RuntimeHelpers.composableLambda(ComposableContents.textStyleContent, false, -1245888047);
    public static final ComposableLambdaHolder labelStyle = RuntimeHelpers.composableLambda(ComposableContents.labelStyleContent, false, 1800180008);

    static {
        RuntimeHelpers.composableLambda(ComposableContents.extraContent, false, -1743117076);
    }
}
