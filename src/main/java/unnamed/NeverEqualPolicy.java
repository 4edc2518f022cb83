/*
 * Mutation policy whose equivalent check returns false for any pair, even the same object twice;
 * prepare does nothing.
 */
package unnamed;

public final class NeverEqualPolicy implements MutationPolicy {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    @Override
    public final void prepare() {}

    @Override
    public final boolean equivalent(Object obj, Object obj2) {
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NeverEqualPolicy";
    }
}
