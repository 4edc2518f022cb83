/*
 * A SizeProvider that also reports integer width and height.
 */
package unnamed;

public interface DimensionProvider extends SizeProvider {
    int getHeight();

    int getWidth();
}
