/*
 * Exposes integer max as a shared two-argument function object. Both arguments are read as Numbers
 * and truncated to int, and the larger one is returned, so 3.9 and 2 give 3.
 */
package unnamed;

public final class MaxIntFunction extends FunctionReference implements Function2
{
    public static final MaxIntFunction INSTANCE;
    
    static {
        INSTANCE = new MaxIntFunction();
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return Math.max(((Number)o).intValue(), ((Number)o2).intValue());
    }
    
    public MaxIntFunction() {
        super(2, MathFunctions.class, "max", "max(II)I", 1);
    }
}
