/*
 * Holds a latitude and longitude pair, each defaulting to 0.0.
 */
package unnamed

public class GeoPoint(
  public val latitude: Double = 0.0,
  public val longitude: Double =
      0.0
)
