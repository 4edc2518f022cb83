/*
 * Declares getTask, through which implementers supply a RequestSource.
 */
package unnamed;

public interface TaskProvider {
    RequestSource getTask();
}
