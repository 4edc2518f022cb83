/*
 * Serves two roles chosen by k. With k 0 it is the date-picker callback that posts the picked date
 * into the view model's birthDate; with any other k it handles the sign-up screen's events.
 * Showing the picker creates a k 0 handler, so a chosen date lands in birthDate, where a later
 * submit reads and formats it. Submit validates the inputs, builds a signature and launches the
 * sign-up task. Completion opens the profile-photo upload screen and finishes this activity, and
 * an event that matches no branch throws UnmatchedBranchException.
 */
package unnamed;

import android.content.Intent;

import com.selvevan.zoe.model.entity.api.auth.EmailSignUpRequest;
import com.selvevan.zoe.ui.auth.email.SignUpEmailActivity;
import com.selvevan.zoe.ui.photos.upload.UploadProfilePhotoActivity;

import j$.util.DesugarTimeZone;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SignUpEmailEventHandler extends Lambda implements Function1 {
    public final int k;
    public final SignUpEmailActivity activity;

    public SignUpEmailEventHandler(SignUpEmailActivity activity, int k) {
        super(1);
        this.k = k;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int k = this.k;
        SignUpEmailActivity activity = this.activity;
        switch (k) {
            case 0:
                {
                    Date date = (Date) o;
                    // A null date throws here, before anything is posted.
                    Intrinsics.checkNotNullParameter(date, "date");
                    SignUpEmailViewModel viewModel = (SignUpEmailViewModel) activity.viewModel.getValue();
                    viewModel.birthDate.postValue(date);
                    return unit;
                }
            default:
                {
                    SignUpEmailEvent event = (SignUpEmailEvent) o;
                    // PROCEED and CLOSE are matched by equality as fixed actions, while the other
                    // events are matched by type and carry data.
                    if (Intrinsics.areEqual(event, SignUpEmailAction.PROCEED)) {
                        ((SignUpEmailViewModel) activity.viewModel.getValue()).proceed();
                    } else if (event instanceof ShowDatePickerEvent) {
                        Date date = ((ShowDatePickerEvent) event).date;
                        SignUpEmailCompanion companion = SignUpEmailActivity.Companion;
                        // The dialog is shown under the fragment tag date_picker with the remote
                        // picker config, and its result comes back through the new k 0 handler.
                        AccountScreens.createDatePicker(date,
                                ((RemoteConfigRepository) activity.remoteConfig.getValue()).pickerConfig(),
                                new SignUpEmailEventHandler(activity, 0))
                                .show(activity.getSupportFragmentManager(), "date_picker");
                    } else if (event instanceof SubmitSignUpEvent) {
                        SignUpEmailViewModel viewModel = (SignUpEmailViewModel) activity.viewModel.getValue();
                        String clientId = AppUtils.readClientId(activity);
                        StateValue emailState = viewModel.email;
                        String email = (String) emailState.getValue();
                        StateValue nameState = viewModel.name;
                        String name = (String) nameState.getValue();
                        StateValue passwordState = viewModel.password;
                        String password = (String) passwordState.getValue();
                        Date birthDate = (Date) viewModel.birthDate.getValue();
                        String formattedBirthDate;
                        if (birthDate != null) {
                            Locale locale = Locale.US;
                            // Locale.US keeps the digits ASCII whatever the device locale, and the
                            // UTC zone makes the quoted literal Z match the time written; a null
                            // birthDate sends null instead.
                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
                            format.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
                            formattedBirthDate = format.format(birthDate);
                        } else {
                            formattedBirthDate = null;
                        }
                        ExecutorService executor = AppExecutors.background;
                        String language = Locale.getDefault().getLanguage();
                        String appVersion = ((AppInfo) viewModel.appInfo).appVersion;
                        // The request fields come from getValue, while validation and the
                        // signature below use AppUtils.snapshotValue reads of the same states.
                        String currentName = (String) AppUtils.snapshotValue(nameState);
                        String currentEmail = (String) AppUtils.snapshotValue(emailState);
                        String currentPassword = (String) AppUtils.snapshotValue(passwordState);
                        boolean nameBlank = StringExtensions.isBlank(currentName);
                        // The non-short-circuit | runs every validator; invalid is true when the
                        // name is blank or the email fails validation.
                        boolean invalid = nameBlank | !Validators.isValidEmail(currentEmail);
                        String signature;
                        // A signature is built only when the password is valid and nothing else is
                        // invalid. Otherwise it stays null, and the request is still sent.
                        if (!(!Validators.isValidPassword(currentPassword) | invalid)) {
                            // Signature from name, email, two password characters and a salt.
                            try {
                                // Password characters are taken at index 2, then index 1, so
                                // "abcdef" contributes "cb". Any exception here, including one
                                // from a password shorter than three characters, leaves signature
                                // null instead of stopping the submit.
                                signature = CommonUtils.hash(currentName + "-" + currentEmail + "-" + currentPassword.charAt(2)
                                        + currentPassword.charAt(1) + "-SIGNUP_SALT_PLACEHOLDER");
                            } catch (Exception e) {
                                e.printStackTrace();
                                signature = null;
                            }
                        } else {
                            signature = null;
                        }
                        EmailSignUpRequest request = new EmailSignUpRequest(email, name, password, formattedBirthDate,
                                language, appVersion, clientId, signature);
                        CommonUtils.launch(viewModel, null, 0, new EmailSignUpTask(viewModel, request, clientId, null), 3);
                    } else if (event instanceof SignUpCompletedEvent) {
                        SignUpEmailCompanion companion = SignUpEmailActivity.Companion;
                        // The remote flag gates an extra task launched in the activity's lifecycle
                        // scope; the navigation below runs in either case.
                        if (RemoteFlags.get(((RemoteConfigRepository) activity.remoteConfig.getValue()).config,
                                "android_ip_quality_score_enabled").asBoolean()) {
                            CommonUtils.launch(LifecycleUtils.getLifecycleScope(activity), null, 0,
                                    new LanroViaTask(activity, null), 3);
                        }
                        int uploadCompanion = UploadProfilePhotoActivity.Companion;
                        Intrinsics.checkNotNullParameter(activity, "context");
                        Intent intent = new Intent(activity, UploadProfilePhotoActivity.class);
                        intent.putExtra("extra-upload-profile-photo-extra-verification", false);
                        intent.putExtra("extra_verification_origin_filter", false);
                        activity.startActivity(intent);
                        // -1 is Activity.RESULT_OK, so the caller sees success, and this screen
                        // finishes right after the upload screen is started.
                        activity.setResult(-1);
                        activity.finish();
                    } else if (event instanceof ShowMessageEvent) {
                        ((MessagePresenter) activity.messagePresenter.getValue()).show(((ShowMessageEvent) event).message, false);
                    } else if (Intrinsics.areEqual(event, SignUpEmailAction.CLOSE)) {
                        // Closing also reports RESULT_OK, the same result as a completed sign-up.
                        activity.setResult(-1);
                        activity.finish();
                    } else {
                        // An event that matches no branch above and is not a ShowErrorEvent
                        // throws, so each new event type needs its own branch.
                        if (!(event instanceof ShowErrorEvent)) {
                            throw new UnmatchedBranchException((Object) null);
                        }
                        ((MessagePresenter) activity.messagePresenter.getValue()).show(((ShowErrorEvent) event).error, false);
                    }
                    ExecutorService executor = AppExecutors.background;
                    return unit;
                }
        }
    }
}
