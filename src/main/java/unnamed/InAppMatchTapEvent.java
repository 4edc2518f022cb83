package unnamed;

/**
 * Analytics event named inapp_match_tap, built with only a name and shared through INSTANCE.
 */
public final class InAppMatchTapEvent extends AnalyticsEventBase {
    public static final InAppMatchTapEvent INSTANCE = new InAppMatchTapEvent();

    public InAppMatchTapEvent() {
        super("inapp_match_tap");
    }
}
