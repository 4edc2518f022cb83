/*
 * Receiver of frames, each a long plus a float array, with a separate release notice.
 */
package unnamed;

public interface FrameConsumer
{
    void onFrame(final long p0, final float[] p1);

    void onRelease();
}
