/*
 * Supplies a shared no-argument function whose invoke always returns the shared gg8.a value.
 */
package unnamed;

public final class UnitResultFunction extends d04 implements k63 {
    public static final UnitResultFunction INSTANCE = new UnitResultFunction();

    public UnitResultFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return gg8.a;
    }
}
