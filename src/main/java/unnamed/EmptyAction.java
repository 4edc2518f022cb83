/*
 * An Action with no members of its own, shared through one static instance.
 */
package unnamed;

public final class EmptyAction implements Action {
    public static final EmptyAction instance = new EmptyAction();
}
