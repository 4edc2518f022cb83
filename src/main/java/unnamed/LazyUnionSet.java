/*
 * Merges the value of every supplier passed in into one set, computed on the first get using
 * double-checked locking on the volatile values field. After that the supplier set is dropped.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class LazyUnionSet implements LazySupplier {

    public volatile Set values = null;

    public volatile Set<LazySupplier> providers = Collections.newSetFromMap(new ConcurrentHashMap());

    public LazyUnionSet(Collection collection) {
        this.providers.addAll(collection);
    }

    public final synchronized void populate() {
        Set set = Collections.newSetFromMap(new ConcurrentHashMap());
        for (LazySupplier lazySupplier : this.providers) {
            // The concurrent map behind the set rejects null, so a supplier that returns null
            // makes add throw. Equal values from different suppliers collapse into one element.
            set.add(lazySupplier.get());
        }
        this.values = set;
        // providers is cleared only after values is assigned. The null check in get keeps populate
        // from running again over the cleared set.
        this.providers = null;
    }

    @Override
    public final Object get() {
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    populate();
                }
            }
        }
        // Callers get a read-only view, so the cached set cannot be changed through get.
        return Collections.unmodifiableSet(this.values);
    }
}
