/*
 * Single-method callback that receives a Timeline.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(Timeline timeline);
}
