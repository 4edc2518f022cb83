/*
 * No-argument value provider whose invoke always returns the boxed Integer 200; a shared INSTANCE
 * is provided.
 */
package unnamed;

public final class ConstantTwoHundredLambda extends LambdaBase implements ValueProvider {

    public static final ConstantTwoHundredLambda INSTANCE = new ConstantTwoHundredLambda();

    public ConstantTwoHundredLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return 200;
    }
}
