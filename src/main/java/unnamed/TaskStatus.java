/*
 * Four shared constant instances; the class itself declares no fields or methods.
 */
package unnamed;

public final class TaskStatus extends StatusBase {
   public static final TaskStatus FIRST = new TaskStatus();
   public static final TaskStatus SECOND = new TaskStatus();
   public static final TaskStatus THIRD = new TaskStatus();
   public static final TaskStatus FOURTH = new TaskStatus();
}
