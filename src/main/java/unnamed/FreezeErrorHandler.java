package unnamed;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.freeze.FreezeActivity;

import java.util.concurrent.ExecutorService;

/**
 * Turns an ErrorCause into a new screen, a toast or a snackbar on the activity, and logs the
 * causes that have no fixed message.
 */
public final class FreezeErrorHandler {

    public final BaseActivity activity;

    public final LogDispatcher logger;

    public FreezeErrorHandler(BaseActivity activity, LogDispatcher logDispatcher) {
        AccountScreens.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.logger = logDispatcher;
    }


    /**
     * useToast picks a toast over a snackbar, except for out-of-power messages, which always use a
     * toast. SilentError and SilentFailure show and log nothing. Any cause not listed here throws
     * NoWhenBranchError.
     */
    public final void handleError(ErrorCause errorCause, boolean useToast) {
       AccountScreens.checkNotNullParameter(errorCause, "error");
       if (errorCause instanceof BlockedUser) {
           BaseActivity baseActivity = this.activity;
           int stable = FreezeActivity.stable;
          // Blocked and flagged users open a new screen instead of getting a message.
          baseActivity.startActivity(IntentFactory.createIntent(baseActivity, new Blocked(((BlockedUser) errorCause).userId)));
       } else if (errorCause instanceof ErrorWithFlag) {
           BaseActivity baseActivity2 = this.activity;
           int stable = FreezeActivity.stable;
          baseActivity2.startActivity(IntentFactory.createIntent(baseActivity2, new UserSnapshot(((ErrorWithFlag) errorCause).id,((ErrorWithFlag) errorCause).flag)));
       } else if (errorCause instanceof NoOpPolicy) {
          showMessage(R.string.network_offline, useToast);
       } else if (errorCause instanceof DefaultHolder) {
          showMessage(R.string.network_timeout, useToast);
       } else if (errorCause instanceof UnknownError) {
           UnknownError unknownError = (UnknownError) errorCause;
           int code = unknownError.code;
           String message = unknownError.message;
          // The server's own message text is shown unchanged, after its code and message are
          // logged.
          logger.logError("Error code: " + code + ", message: " + message, null);
           if (useToast) {
              activity.showToast(message);
           } else {
              activity.showSnackbar(message);
           }
       } else if (!(errorCause instanceof SilentError) && !(errorCause instanceof SilentFailure)) {
           if (errorCause instanceof ApiErrorCode) {
               ApiErrorCode apiErrorCode = (ApiErrorCode) errorCause;
               String type = apiErrorCode.type;
               switch (type) {
                   case "E_INSTAGRAM_PRIVATE_PROFILE":
                      showMessage(R.string.error_instagram_private_profile, useToast);
                       break;
                   case "E_SUSPENDED_DEVICE":
                      showMessage(R.string.error_suspended_device, useToast);
                       break;
                   case "E_LOVE_KEYS_LIMIT":
                      // Always a toast, whatever useToast says.
                      showMessage(R.string.out_of_power_messages, true);
                       break;
                   case "E_EMAIL_ALREADY_EXISTS":
                      showMessage(R.string.email_exists, useToast);
                       break;
                   case "E_NOT_FOUND":
                      showMessage(R.string.email_not_found, useToast);
                       break;
                   case "E_UNAUTHORIZED":
                      showMessage(R.string.sorry_you_were_not_authorized, useToast);
                       break;
                   case "E_USER_UNDERAGE":
                      showMessage(R.string.sorry_you_need_to_be_18_years_old, useToast);
                       break;
                   case "E_FB_PERMISSION":
                      showMessage(R.string.email_and_birthday_are_required_for_facebook_connect, useToast);
                       break;
                   // An unrecognised type is logged with its message, and the user sees only the
                   // generic error text.
                   default:
                       LogDispatcher logDispatcher = logger;
                       logDispatcher.logError(MiscHelpers.concatThreeStringsBuilder("Error type: ", type, ", message: ").append(apiErrorCode.message).toString(), null);
                      showMessage(R.string.error_message, useToast);
                       break;
               }
           } else if (errorCause instanceof OutOfPowerMessagesError) {
              // Always a toast, whatever useToast says.
              showMessage(R.string.out_of_power_messages, true);
           } else if (errorCause instanceof LocationDisabledError) {
              // Logged only; the user sees nothing.
              logger.logError("Location disabled, this should not happen here.", null);
           } else {
               if (!(errorCause instanceof MissingPhotoError)) {
                   // Any other cause type ends here and throws instead of being ignored.
                   throw new NoWhenBranchError((Object) null);
               }
              // Logged only; the user sees nothing.
              logger.logError("Missing photo, this should not happen here.", null);
           }
       }
       // Reads the shared executor, which loads its holder class.
       ExecutorService executor = ExecutorHolder.executor;
    }


    public final void showMessage(int messageRes, boolean useToast) {
        if (useToast) {
            activity.showToast(messageRes);
        } else {
            activity.showSnackbar(messageRes);
        }
    }


}
