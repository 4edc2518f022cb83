/*
 * Analytics event with no data of its own beyond the fixed name
 * onboarding_add_more_photos_skip_tap, with INSTANCE as a shared ready-made copy.
 */
package unnamed;

public final class OnboardingAddMorePhotosSkipTapEvent extends AnalyticsEventBase {

    public static final OnboardingAddMorePhotosSkipTapEvent INSTANCE = new OnboardingAddMorePhotosSkipTapEvent();

    public OnboardingAddMorePhotosSkipTapEvent() {
        super("onboarding_add_more_photos_skip_tap");
    }
}
