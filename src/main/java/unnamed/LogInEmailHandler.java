/*
 * Serves as LogInEmailActivity's one-argument callback in two roles, chosen by kind. Kind 0 reacts
 * to each LoginEvent. Pending shows the pending state. Success may launch an IP quality check,
 * then starts a stack of screens and finishes the login screen. Failure maps each error type to a
 * message, a freeze screen or a log entry. Any other kind follows a Snackbar layout, shifting the
 * primary button and progress bar up by as much as the snackbar rises so both stay above it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.DashboardActivity;
import com.selvevan.zoe.ui.auth.email.LogInEmailActivity;
import com.selvevan.zoe.ui.freeze.FreezeActivity;
import com.selvevan.zoe.ui.notification.AllowNotificationsActivity;
import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity;

import strv.ktools.LogKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LogInEmailHandler extends Lambda implements Function1 {
    public final int kind;
    public final LogInEmailActivity activity;

    public LogInEmailHandler(LogInEmailActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        int kind;
        LogInEmailActivity activity;
        unit = Unit.INSTANCE;
        kind = this.kind;
        activity = this.activity;
        switch (kind) {
            case 0:
                LoginEvent state = (LoginEvent) obj;
                // Events of any other type fall through and are ignored.
                if (state instanceof LoginPending) {
                    ActivityUtils.handlePending(activity);
                }
                else if (state instanceof LoginSuccess) {
                    RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) (DatePickerFactory) activity.preferences.getValue();
                    // The check runs only when the remote flag android_ip_quality_score_enabled is
                    // on, and is launched in the lifecycle scope so navigation below does not wait
                    // for it.
                    if (ContentRendererB.getRemoteValue(remoteConfigRepository.remoteConfig, "android_ip_quality_score_enabled").asBoolean()) {
                        BuildersKt.launch(LifecycleScopes.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanroViaTask(activity, null));
                    }
                    // Intents are added in this order: the welcome screen, the trial offer when
                    // eligible, then the notification prompt when notifications are off;
                    // startActivities then starts them together.
                    IntentStackBuilder intentBuilder = new IntentStackBuilder(activity);
                    int requestCode = DashboardActivity.REQUEST_CODE;
                    intentBuilder.addIntent(WelcomeRouter.createIntent(activity, null, null, 14));
                    if (((SpecialOfferPolicy) ((Dependency) activity.networkMonitor.getValue())).isFreeTrialEligible()) {
                        intentBuilder.addIntent(TrialOfferActivity.Companion.createIntent(activity, null, null));
                    }
                    if (!ContentRendererA.areNotificationsEnabled(activity)) {
                        Intent allowNotificationsIntent = AllowNotificationsActivity.Companion.createIntent(activity);
                        // The parent stack needs a component name, so an implicit intent is
                        // resolved through the package manager. If that also fails, only the
                        // parent stack is skipped and the intent is still added.
                        ComponentName cn = allowNotificationsIntent.getComponent();
                        if (cn == null) {
                            cn = allowNotificationsIntent.resolveActivity(intentBuilder.context.getPackageManager());
                        }
                        if (cn != null) {
                            intentBuilder.addParentStack(cn);
                        }
                        intentBuilder.addIntent(allowNotificationsIntent);
                    }
                    intentBuilder.startActivities();
                    // The login screen finishes after the new screens start, so back does not
                    // return to it.
                    activity.finish();
                }
                else if (state instanceof LoginFailure) {
                    ErrorCause error = ((LoginFailure) state).error;
                    if (error instanceof NoOpPolicy) {
                        // This error type is reported to the user as the network-offline message.
                        String initialErrorMessage = activity.getString(R.string.network_offline);
                        Intrinsics.checkNotNullExpressionValue(initialErrorMessage, "getString(UiResourcesR.string.network_offline)");
                        activity.showError(initialErrorMessage);
                    }
                    else if (error instanceof BlockedUser) {
                        int requestCode = FreezeActivity.REQUEST_CODE;
                        activity.startActivity(IntentFactory.createFreezeIntent(activity, new Blocked(((BlockedUser) error).userId)));
                    }
                    else if (error instanceof ErrorWithFlag) {
                        int requestCode = FreezeActivity.REQUEST_CODE;
                        ErrorWithFlag deactivated = (ErrorWithFlag) error;
                        activity.startActivity(IntentFactory.createFreezeIntent(activity, new UserSnapshot(deactivated.name, deactivated.id)));
                    }
                    else if (error instanceof RestError) {
                        RestError restError = (RestError) error;
                        // A type equal to the view model's suspended-device type gets its own
                        // message, and any other type counts as invalid credentials. Either way
                        // the result is logged as "Rest error type: X, message: Y".
                        if (Intrinsics.areEqual(restError.type, ((LogInEmailViewModel) activity.viewModel5.getValue()).suspendedDeviceErrorType)) {
                            activity.showErrorMessage(R.string.error_suspended_device);
                        }
                        else {
                            String errorMessage = activity.getString(R.string.invalid_credentials);
                            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(UiResourcesR.string.invalid_credentials)");
                            activity.showError(errorMessage);
                        }
                        StringBuilder sb = StringFormatting.startBuilder("Rest error type: ", restError.type, ", message: ");
                        sb.append(restError.message);
                        ((LogDispatcher) activity.analytics.getValue()).logError(sb.toString(), null);
                    }
                    else if (error instanceof UnknownError) {
                        UnknownError unknownError = (UnknownError) error;
                        LogDispatcher logDispatcher = (LogDispatcher) activity.analytics.getValue();
                        StringBuilder sb2 = StringBuilderFinisher.startBuilder("Error code: ", unknownError.code, ", message: ");
                        sb2.append(unknownError.message);
                        logDispatcher.logError(sb2.toString(), null);
                        // The error's own message is shown to the user unchanged.
                        activity.showError(unknownError.message);
                    }
                    else {
                        // Error types that are not expected from the login request.
                        boolean isUnexpected = (((error instanceof OutOfPowerMessagesError ? true : error instanceof ValidationError) ? true : Intrinsics.areEqual(error, NotFoundError.INSTANCE)) ? true : Intrinsics.areEqual(error, ForbiddenError.INSTANCE)) ? true : error instanceof UnsupportedError;
                        // These error types are only logged as unexpected and no message is shown;
                        // any other type is silently ignored.
                        if (isUnexpected ? true : Intrinsics.areEqual(error, DefaultHolder.instance)) {
                            LogKt.logE("This should not happen. Error: " + error);
                        }
                    }
                }
                return unit;

            default:
                // For any kind other than 0, the argument must be a SnackbarLayout or the cast
                // throws.
                View dependency = (Snackbar.SnackbarLayout) obj;
                Intrinsics.checkNotNullParameter(dependency, "dependency");
                // Translation minus height, capped at 0 so the views only move up: height 120 at
                // translation 50 gives -70, and once translation reaches 120 the offset is 0.
                float translationY = Math.min(0.0F, dependency.getTranslationY() - dependency.getHeight());
                ((StateViewBinding) activity.getBinding()).primaryButton.setTranslationY(translationY);
                ((StateViewBinding) activity.getBinding()).progressBar.setTranslationY(translationY);
                return unit;
        }
    }
}
