package unnamed;

/**
 * Holds two mappers together, kept in the given order.
 */
public final class FunctionPair {
    public final Mapper first;
    public final Mapper second;

    public FunctionPair(Mapper mapper, Mapper mapper2) {
        this.first = mapper;
        this.second = mapper2;
    }
}
