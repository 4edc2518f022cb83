/*
 * Zero-argument callback bound to a ProfileVerificationActivity. Kind 0 builds a ParameterList of
 * the activity and a VerificationCallback of kind 0. Any other kind asks the activity for camera
 * permission and returns Unit.
 */
package unnamed;

import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class VerificationAction extends Lambda implements Function0 {

    public final ProfileVerificationActivity activity;

    public final int kind;

    /**
     * i becomes kind and selects the branch in invoke; only the value 0 is handled separately.
     */
    public VerificationAction(ProfileVerificationActivity profileVerificationActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = profileVerificationActivity;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        ProfileVerificationActivity profileVerificationActivity = this.activity;
        switch (i) {
            case 0:
                Object[] parameters = {profileVerificationActivity, new VerificationCallback(profileVerificationActivity, 0)};
                return new ParameterList(ArrayUtils.toList(parameters));
            default:
                int step = ProfileVerificationActivity.initialStep;
                profileVerificationActivity.requestCameraPermission();
                return Unit.INSTANCE;
        }
    }
}
