/*
 * A shared two-argument callback that checks its CardId argument for null and returns Unit.
 */
package unnamed;

public final class NoOpRecordListener extends LambdaBase implements Function2 {
    public static final NoOpRecordListener INSTANCE = new NoOpRecordListener();

    @Override
    public final Object invoke(Object first, Object second) {
        // Both casts run before the null check, so arguments of other types throw
        // ClassCastException.
        CardId cardId = (CardId) first;
        long value = ((TimeValue) second).value;
        AccountScreens.checkNotNullParameter(cardId, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }

    public NoOpRecordListener() {
        super(2);
    }
}
