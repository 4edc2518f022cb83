/*
 * Singleton two-argument function reference to MathFunctions.min on ints.
 */
package unnamed;

public final class MinIntFunction extends CallableRef implements BinaryFunction {
    public static final MinIntFunction INSTANCE = new MinIntFunction();

    public MinIntFunction() {
        super(2, MathFunctions.class, "min", "min(II)I", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are unboxed with intValue, so (3, 7) gives 3, and a non-Number argument
        // throws ClassCastException.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
