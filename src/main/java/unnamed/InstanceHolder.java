/*
 * A single shared ComposeScope instance with no members of its own.
 */
package unnamed;

public final class InstanceHolder implements ComposeScope {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
