/*
 * A single shared DisplayState instance that holds no data of its own.
 */
package unnamed;

public final class EmptyState extends DisplayState {

    public static final EmptyState instance = new EmptyState();
}
