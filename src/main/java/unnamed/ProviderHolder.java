/*
 * Holds one DataProvider reference that cannot be reassigned.
 */
package unnamed;

public final class ProviderHolder {
    public final DataProvider provider;

    public ProviderHolder(DataProvider provider) {
        this.provider = provider;
    }
}
