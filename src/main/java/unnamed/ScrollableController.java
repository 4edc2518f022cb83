/*
 * Contract for scrollable state: direction checks, a progress flag, prioritised scroll blocks and
 * raw delta dispatch.
 */
package unnamed;

public interface ScrollableController {
    boolean canScrollBackward();
    boolean canScrollForward();
    Object scroll(ScrollPriority scrollPriority, PairFunction block, Continuation2 continuation2);
    boolean isScrollInProgress();
    float dispatchRawDelta(float delta);
}
