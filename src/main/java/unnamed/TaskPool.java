/*
 * Holds a HandlerList queue built over a 16-slot Interval array.
 */
package unnamed;

public final class TaskPool {
    public final HandlerList queue = new HandlerList(new Interval[16]);
}
