/*
 * FrameProcessor callback that receives a single long value through onValue.
 */
package unnamed;

public interface LongListener extends FrameProcessor {
    void onValue(long value);
}
