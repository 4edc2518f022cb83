/*
 * Holds a single ObservableValue, created by StateFactory2.create from null.
 */
package unnamed;

public final class StateHolder5 implements SectionStore {
    public final ObservableValue state = StateFactory2.create(null);
}
