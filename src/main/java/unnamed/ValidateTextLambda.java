/*
 * Singleton one-argument function that only checks that its WordBoundaries argument, named "it",
 * is non-null, then returns Unit. An argument of another type makes the cast throw.
 */
package unnamed;

public final class ValidateTextLambda extends LambdaBase implements Mapper {
    public static final ValidateTextLambda INSTANCE = new ValidateTextLambda();

    public ValidateTextLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        AccountScreens.checkNotNullParameter((WordBoundaries) o, "it");
        return UnitValue.INSTANCE;
    }
}
