/*
 * Singleton mapper that checks its argument is a non-null BaseItem and then always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class UnitFunction extends LambdaBase implements Mapper {

    public static final UnitFunction INSTANCE = new UnitFunction();

    public UnitFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        AccountScreens.checkNotNullParameter((BaseItem) object, "it");
        return UnitValue.INSTANCE;
    }
}
