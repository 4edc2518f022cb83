/*
 * Wraps a DelegateSource as a DelegateBase and keeps it in a final field.
 */
package unnamed;

public final class DelegateHolder implements DelegateBase {
    public final DelegateSource delegate;

    public DelegateHolder(DelegateSource delegateSource) {
        this.delegate = delegateSource;
    }
}
