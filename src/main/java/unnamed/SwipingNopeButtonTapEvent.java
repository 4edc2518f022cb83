/*
 * Single shared analytics event whose name is the fixed string "swiping_nope_button_tap".
 */
package unnamed;

public final class SwipingNopeButtonTapEvent extends AnalyticsEventBase {
    public static final SwipingNopeButtonTapEvent INSTANCE = new SwipingNopeButtonTapEvent();

    public SwipingNopeButtonTapEvent() {
        super("swiping_nope_button_tap");
    }
}
