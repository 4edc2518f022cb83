/*
 * Adapts a Mapper2 to AsyncMapper by passing the mapper's result through Helpers.wrapNullable.
 */
package unnamed;

public final class MappingFunction implements AsyncMapper {
    public final Mapper2 mapper;

    public MappingFunction(Mapper2 mapper) {
        this.mapper = mapper;
    }

    @Override // unnamed.AsyncMapper
    public final SurfaceRequest apply(Object obj) {
        return Helpers.wrapNullable(this.mapper.apply(obj));
    }
}
