/*
 * Base for suspend lambdas that records its arity for ArityFunction. When it has no completion,
 * toString renders it as a lambda; otherwise it uses the inherited continuation form.
 */
package unnamed;

public abstract class SuspendLambda extends ContinuationImpl implements ArityFunction {
    private final int arity;

    public SuspendLambda(int i, Continuation2 continuation2) {
        super(continuation2);
        this.arity = i;
    }

    @Override // unnamed.ArityFunction
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String str;
        if (getCompletion() == null) {
            // getClass() only makes a null factory throw before rendering.
            Reflection.factory.getClass();
            str = LambdaRenderer.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(str, "renderLambdaToString(this)");
        } else {
            str = super.toString();
        }
        return str;
    }
}
