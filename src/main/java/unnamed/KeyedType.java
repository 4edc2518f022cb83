/*
 * Exposes a key mapper and a type mapper for an implementing type.
 */
package unnamed;

public interface KeyedType {

    Mapper getKey();

    Mapper getType();
}
