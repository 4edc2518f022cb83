/*
 * Returns the given chain unchanged, so applying it is a no-op.
 */
package unnamed;

public final class IdentityTransform implements ChainTransform {
    @Override
    public final Chain transform(final Chain chain) {
        return chain;
    }
}
