/*
 * Immutable holder of two ints and a flag. The two constructors take the same three values in
 * different argument orders but assign them to the same fields.
 */
package unnamed;

public final class ConfigTriple {
    public final int first;
    public final boolean enabled;
    public final int last;

    public ConfigTriple(boolean enabled, int config, int lenient)
    {
        this.enabled = enabled;
        this.first = config;
        this.last = lenient;
    }
    public ConfigTriple(int config, boolean enabled, int lenient)
    {
        this.first = config;
        this.enabled = enabled;
        this.last = lenient;
    }
}
