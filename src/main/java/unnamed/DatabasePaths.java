/*
 * Constant path keys, each built once through PathKey.of from a fixed segment name and shared as
 * static fields.
 */
package unnamed;

public abstract class DatabasePaths {
   public static final PathKey INFO = PathKey.of(".info");
   public static final PathKey SERVER_TIME_OFFSET = PathKey.of("serverTimeOffset");
   public static final PathKey AUTHENTICATED = PathKey.of("authenticated");
   public static final PathKey CONNECTED = PathKey.of("connected");
}
