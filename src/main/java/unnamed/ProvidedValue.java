/*
 * Pairs a non-null key with a value, which may be null, and a flag saying whether it can be
 * overridden.
 */
package unnamed;

public final class ProvidedValue {
    public final boolean canOverride;
    public final LocalKey compositionLocal;
    public final Object value;

    public ProvidedValue(LocalKey compositionLocal, Object value, boolean canOverride) {
        AccountScreens.checkNotNullParameter(compositionLocal, "compositionLocal");
        this.compositionLocal = compositionLocal;
        this.value = value;
        this.canOverride = canOverride;
    }
}
