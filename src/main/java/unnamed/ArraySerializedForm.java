/*
 * Keeps an array as the serialized form of an ImmutableArray; on deserialization, readResolve
 * rebuilds it with ImmutableArray.copyOf.
 */
package unnamed;

import java.io.Serializable;

public final class ArraySerializedForm implements Serializable {
    public final Object[] elements;
    private static final long serialVersionUID = 0L;

    public ArraySerializedForm(Object[] objectArray) {
        this.elements = objectArray;
    }

    public Object readResolve() {
        return ImmutableArray.copyOf(this.elements);
    }
}
