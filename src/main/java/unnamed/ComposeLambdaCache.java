/*
 * Holds four ComposeGroup values, each built once by Coroutines.createLambda when the class loads
 * and then shared through these static fields.
 */
package unnamed;

public abstract class ComposeLambdaCache {

    public static final ComposeGroup lambda1 = Coroutines.createLambda(LambdaHolder.LAMBDA_25, false, 2069405901);

    public static final ComposeGroup lambda2 = Coroutines.createLambda(LambdaHolder.LAMBDA_26, false, -231850563);

    public static final ComposeGroup lambda3 = Coroutines.createLambda(LayoutKind.kind22, false, -147687984);

    public static final ComposeGroup lambda4 = Coroutines.createLambda(LambdaHolder.LAMBDA_27, false, -900670499);
}
