/*
 * Immutable pairing of a PairKey with a PairValue, both set at construction and possibly null.
 */
package unnamed;

public final class ValuePair {

    public final PairKey first;

    public final PairValue second;

    public ValuePair(PairKey first, PairValue second) {
        this.first = first;
        this.second = second;
    }

}
