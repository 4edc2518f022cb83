/*
 * Function that combines two float values into one, given a Density.
 */
package unnamed;

public interface FloatInterpolator {
   float interpolate(Density density, float first, float second);
}
