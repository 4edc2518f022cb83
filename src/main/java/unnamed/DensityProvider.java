/*
 * Supplies the size, Density and layout direction that DensityDelegate reads from.
 */
package unnamed;

public interface DensityProvider {
    long getSize();
    Density getDensity();
    ContentDirection getLayoutDirection();
}
