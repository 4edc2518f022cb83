/*
 * A single shared analytics event instance whose name is filter_bubble_dismiss.
 */
package unnamed;

public final class FilterBubbleDismissEvent extends AnalyticsEventBase {

    public static final FilterBubbleDismissEvent instance = new FilterBubbleDismissEvent();

    public FilterBubbleDismissEvent() {
        super("filter_bubble_dismiss");
    }
}
