/*
 * Holds a string with its measured size; the constructor takes width before height.
 */
package unnamed;

public final class MeasuredText {
    public final String text;
    public final float height;
    public final float width;

    public MeasuredText(String str, float f, float f2) {
        this.text = str;
        this.height = f2;
        this.width = f;
    }
}
