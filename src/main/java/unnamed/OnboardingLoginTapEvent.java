/*
 * A single shared analytics event instance whose name is onboarding_login_tap.
 */
package unnamed;

public final class OnboardingLoginTapEvent extends AnalyticsEventBase {

    public static final OnboardingLoginTapEvent instance = new OnboardingLoginTapEvent();

    public OnboardingLoginTapEvent() {
        super("onboarding_login_tap");
    }
}
