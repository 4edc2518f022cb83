/*
 * Mutable holder for a frame's width, height and pixel aspect ratio.
 */
package unnamed;

public final class FrameSize {
    public int width;
    public int height;
    public float pixelAspectRatio;
}
