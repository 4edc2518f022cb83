package unnamed;

import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity;

/**
 * One class serves two actions chosen by kind; every kind other than 0 takes the default branch.
 */
public final class VerificationAction extends LambdaBase implements ValueProvider {

    public final ProfileVerificationActivity activity;

    public final int kind;

    public VerificationAction(ProfileVerificationActivity profileVerificationActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = profileVerificationActivity;
    }

    @Override // ValueProvider
    public final Object invoke() {
        int i = this.kind;
        ProfileVerificationActivity profileVerificationActivity = this.activity;
        switch (i) {
            case 0:
                // The list holds the activity followed by a callback created with kind 0.
                Object[] parameters = {profileVerificationActivity, new VerificationCallback(profileVerificationActivity, 0)};
                return new ParameterList(ArrayUtils.toList(parameters));
            default:
                int step = ProfileVerificationActivity.initialStep;
                // Any other kind asks for camera permission and returns the unit value.
                profileVerificationActivity.requestCameraPermission();
                return UnitValue.INSTANCE;
        }
    }
}
