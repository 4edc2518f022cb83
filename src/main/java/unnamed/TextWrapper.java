/*
 * Holds one fixed string as a TextSource, set at construction.
 */
package unnamed;

public final class TextWrapper implements TextSource {
    public final String text;

    public TextWrapper(String text) {
        this.text = text;
    }
}
