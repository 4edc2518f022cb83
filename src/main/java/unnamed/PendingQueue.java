/*
 * Pairs a RequestDisposer owner with a new empty raw ArrayList of items, which this class never
 * fills.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingQueue {
    public final RequestDisposer owner;
    public final ArrayList items;

    public PendingQueue(RequestDisposer owner) {
        this.owner = owner;
        this.items = new ArrayList();
    }
}
