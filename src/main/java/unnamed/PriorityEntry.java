/*
 * Pairs an integer priority with an error payload; both are fixed at construction.
 */
package unnamed;

public final class PriorityEntry {
    public final ErrorPayload value;
    public final int priority;

    public PriorityEntry(int i, ErrorPayload errorPayload) {
        SharedHelpers.checkNotNullNamed(i, "priority");
        this.priority = i;
        this.value = errorPayload;
    }
}
