/*
 * Immutable pair of a key and a value, compared field by field through AccountScreens.areEqual and
 * hashed from both fields. Its text form wraps the key as Interest(value=...) inside UiChip(...);
 * for example, key a and value b print as UiChip(key=Interest(value=a), value=b).
 */
package unnamed;

public final class UiChip {

    public final String key;

    public final String value;

    public UiChip(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiChip)) {
            return false;
        }
        UiChip uiChip = (UiChip) obj;
        return AccountScreens.areEqual(this.key, uiChip.key) && AccountScreens.areEqual(this.value, uiChip.value);
    }

    @Override
    public final int hashCode() {
        // The key's hash is multiplied by 31 before the value's hash is added, so swapping key and
        // value usually changes the result.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // the key is printed in the form of its Interest wrapper
        String keyText = StringConcat.concat(new StringBuilder("Interest(value="), this.key, ")");
        return StringConcat.concat(StringBuilders.builderOf("UiChip(key=", keyText, ", value="), this.value, ")");
    }
}
