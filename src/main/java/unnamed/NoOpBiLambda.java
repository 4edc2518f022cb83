/*
 * A two-argument function that only null-checks its CardId and BottomSheetState arguments and
 * returns Unit. Arguments of other types throw ClassCastException at the casts.
 */
package unnamed;

public final class NoOpBiLambda extends LambdaBase implements Function2 {
    public static final NoOpBiLambda INSTANCE = new NoOpBiLambda();

    public NoOpBiLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CardId cardId = (CardId) obj;
        BottomSheetState bottomSheetState = (BottomSheetState) obj2;
        AccountScreens.checkNotNullParameter(cardId, "<anonymous parameter 0>");
        AccountScreens.checkNotNullParameter(bottomSheetState, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}
