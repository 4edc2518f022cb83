/*
 * An immutable holder that ties an index and a label string to a LabelSource payload.
 */
package unnamed;

public final class LabeledEntry {
    public final int index;
    public final LabelSource payload;
    public final String label;

    public LabeledEntry(int i, LabelSource labelSource, String str) {
        this.index = i;
        this.payload = labelSource;
        this.label = str;
    }
}
