/*
 * Shared analytics event whose name, swiping_profile_report, is passed to the base class.
 */
package unnamed;

public final class SwipingProfileReport extends AnalyticsEventBase {
    public static final SwipingProfileReport INSTANCE = new SwipingProfileReport();

    public SwipingProfileReport() {
        super("swiping_profile_report");
    }
}
