/*
 * Immutable holder of a single int exposed as a ValueSpec.
 */
package unnamed;

public final class IntValueHolder implements ValueSpec {

    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
