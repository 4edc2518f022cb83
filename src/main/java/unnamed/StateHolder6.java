/*
 * Wraps one ContentPaddingValue in a final field set at construction.
 */
package unnamed;

public final class StateHolder6 {
    public final ContentPaddingValue state;

    public StateHolder6(ContentPaddingValue state) {
        this.state = state;
    }
}
