/*
 * A one-argument mapper that returns its argument unchanged; INSTANCE is a ready-made shared copy.
 */
package unnamed;

public final class IdentityLambda extends ArityFunction implements Mapper {
    public static final IdentityLambda INSTANCE = new IdentityLambda();

    public IdentityLambda() {
        super(1);
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        return obj;
    }
}
