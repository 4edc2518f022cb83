/*
 * Single shared TargetBase instance with no members of its own.
 */
package unnamed;

public final class EmptyTarget extends TargetBase {
    public static final EmptyTarget INSTANCE = new EmptyTarget();
}
