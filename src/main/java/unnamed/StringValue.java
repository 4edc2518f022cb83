/*
 * Holds one string value as an OfferTagHolder.
 */
package unnamed;

public final class StringValue implements OfferTagHolder {
    public final String value;

    public StringValue(String str) {
        this.value = str;
    }
}
