/*
 * Singleton one-argument lambda that only checks its SemanticsScope argument for null and returns
 * unit, setting nothing.
 */
package unnamed;

public final class SemanticsBlock extends LambdaBase implements Mapper {
    public static final SemanticsBlock INSTANCE = new SemanticsBlock();

    public SemanticsBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NullChecks.checkParameter((SemanticsScope) obj, "$this$semantics");
        return UnitValue.INSTANCE;
    }
}
