/*
 * Immutable holder of a single offer tag string, usable wherever an OfferTagHolder is expected.
 */
package unnamed;

public final class OfferTag implements OfferTagHolder {
    public final String tag;

    public OfferTag(String tag) {
        this.tag = tag;
    }
}
