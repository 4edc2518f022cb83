/*
 * Shared stateless mapper: each call checks the incoming StateEvent and returns a new ItemState
 * wrapping ItemStateHolder.INSTANCE, ignoring the event's content.
 */
package unnamed;

public final class ItemStateMapper extends LambdaBase implements Mapper {
    public static final ItemStateMapper INSTANCE = new ItemStateMapper();

    public ItemStateMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        CommonUtils.checkNotNullParameter((StateEvent) it, "it");
        return new ItemState(ItemStateHolder.INSTANCE);
    }
}
