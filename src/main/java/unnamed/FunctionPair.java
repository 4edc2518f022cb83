package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds two mappers together, kept in the given order.
 */
public final class FunctionPair {
    public final Function1 first;
    public final Function1 second;

    public FunctionPair(Function1 mapper, Function1 mapper2) {
        this.first = mapper;
        this.second = mapper2;
    }
}
