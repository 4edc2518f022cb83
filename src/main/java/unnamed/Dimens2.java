/*
 * Holds one shared float constant, 16.0, named as a default dp size.
 */
package unnamed;

public abstract class Dimens2 {
    public static final float DEFAULT_DP = 16.0f;
}
