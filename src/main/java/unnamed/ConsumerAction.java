/*
 * Zero-argument action that passes a stored Event to a stored Mapper and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ConsumerAction extends LambdaBase implements ValueProvider {
    public final int kind;
    public final Mapper block;
    /**
     * The event handed to block on every invoke; it is the same object each call.
     */
    public final Event argument;

    @Override
    public final Object invoke() {
        UnitValue result = UnitValue.INSTANCE;
        Mapper block = this.block;
        Event argument = this.argument;
        int kind = this.kind;
        // Every branch of both switches makes the same single block.invoke(argument) call, so any
        // kind, e.g. 0 or 5, gives the same effect and result, and whatever the Mapper returns is
        // dropped.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        block.invoke(argument);
                        break;
                    default:
                        block.invoke(argument);
                        break;
                }
                return result;
            default:
                switch (kind) {
                    case 0:
                        block.invoke(argument);
                        break;
                    default:
                        block.invoke(argument);
                        break;
                }
                return result;
        }
    }

    public ConsumerAction(Mapper mapper, Event event, int i) {
        super(0);
        this.kind = i;
        this.block = mapper;
        this.argument = event;
    }
}
