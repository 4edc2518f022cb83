/*
 * A one-argument function shared through INSTANCE that rejects a null argument and otherwise
 * returns Boolean.TRUE for every input.
 */
package unnamed;

public final class AlwaysTrueLambda extends Lambda implements Function1 {
    public static final AlwaysTrueLambda INSTANCE = new AlwaysTrueLambda();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return Boolean.TRUE;
    }

    public AlwaysTrueLambda() {
        super(1);
    }
}
