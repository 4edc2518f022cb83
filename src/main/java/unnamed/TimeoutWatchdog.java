/*
 * Takes the next expired node from a queue that starts at a shared head node, and waits on a
 * shared Condition while nothing has expired yet.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog {
    /**
     * The caller must hold the lock that the Condition belongs to, as Condition.await requires. A
     * null result means nothing was taken and the caller should check again; the head itself is
     * returned when the queue stayed empty for the whole idle timeout. For example, if the first
     * node has 5 ms left, this waits up to 5 ms and returns null.
     */
    public static WatchdogNode awaitExpired() throws InterruptedException {
        WatchdogNode head = WatchdogNode.access$getHead$cp();
        AccountScreens.throwIfNull(head);
        WatchdogNode watchdogNode = WatchdogNode.access$getNext$p(head);
        if (watchdogNode == null) {
            long nanoTime = System.nanoTime();
            WatchdogNode.access$getCondition$cp().await(WatchdogNode.access$getIDLE_TIMEOUT_MILLIS$cp(), TimeUnit.MILLISECONDS);
            WatchdogNode head2 = WatchdogNode.access$getHead$cp();
            AccountScreens.throwIfNull(head2);
            // The call ends with null if a node was added during the wait or if the wake-up came
            // before the idle timeout had passed.
            if (WatchdogNode.access$getNext$p(head2) != null || System.nanoTime() - nanoTime < WatchdogNode.access$getIDLE_TIMEOUT_NANOS$cp()) {
                return null;
            }
            return WatchdogNode.access$getHead$cp();
        }
        long remainingNanos = WatchdogNode._access$remainingNanos(watchdogNode, System.nanoTime());
        if (remainingNanos > 0) {
            WatchdogNode.access$getCondition$cp().await(remainingNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        WatchdogNode head3 = WatchdogNode.access$getHead$cp();
        AccountScreens.throwIfNull(head3);
        // An expired first node is unlinked by pointing head past it and then clearing the node's
        // own next link.
        WatchdogNode.access$setNext$p(head3, WatchdogNode.access$getNext$p(watchdogNode));
        WatchdogNode.access$setNext$p(watchdogNode, null);
        return watchdogNode;
    }
}
