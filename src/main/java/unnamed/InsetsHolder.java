/*
 * Wraps a single InsetsTarget reference that is fixed at construction.
 */
package unnamed;

public final class InsetsHolder {
    public final InsetsTarget state;

    public InsetsHolder(InsetsTarget state) {
        this.state = state;
    }
}
