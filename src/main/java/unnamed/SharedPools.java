/*
 * Two TaggedHolder instances, each built with 8, held in static fields.
 */
package unnamed;

public abstract class SharedPools {
    public static final TaggedHolder primaryPool = new TaggedHolder(8);
    public static final TaggedHolder secondaryPool = new TaggedHolder(8);
}
