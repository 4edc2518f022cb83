/*
 * Maps each kind of ZoeApiError to one user-facing outcome on a single BaseActivity. Blocked and
 * frozen accounts launch FreezeActivity, connectivity and REST errors show a string resource, and
 * unknown errors show the server's own message. handleError does the branching and hands resource
 * messages to showMessage, which picks between the activity's toast and snackbar. The RemoteLogger
 * is written to only for unknown errors and for REST types with no matching case. No state changes
 * after construction.
 */
package unnamed;

import com.selbevan.core.logger.remote.RemoteLogger;
import com.selvevan.zoe.R;
import com.selvevan.zoe.model.entity.api.PremiumResponse;
import com.selvevan.zoe.model.entity.api.ZoeApiError;
import com.selvevan.zoe.model.enums.FreezeState;
import com.selvevan.zoe.ui.freeze.FreezeActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a ZoeApiError into a new screen, a toast or a snackbar on the activity, and logs the
 * causes that have no fixed message.
 */
public final class ApiErrorHandler {

    /**
     * Target of every screen launch, toast and snackbar; the constructor rejects a null activity.
     */
    public final BaseActivity activity;

    /**
     * Written to only by the UnknownError branch and the default REST-type case.
     */
    public final RemoteLogger logger;

    public ApiErrorHandler(BaseActivity activity, RemoteLogger logger) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.logger = logger;
    }


    /**
     * useToast picks a toast over a snackbar, except for out-of-power messages, which always use a
     * toast. Spotify and Instagram errors show and log nothing.
     */
    public final void handleError(ZoeApiError errorCause, boolean useToast) {
       Intrinsics.checkNotNullParameter(errorCause, "error");
       if (errorCause instanceof ZoeApiError.BlockedUser) {
           BaseActivity baseActivity = this.activity;
          // Blocked and frozen users open a new screen instead of getting a message.
          baseActivity.startActivity(FreezeActivity.newIntent(baseActivity, FreezeState.Blocked.INSTANCE));
       } else if (errorCause instanceof ZoeApiError.FrozenUser) {
           BaseActivity baseActivity = this.activity;
           PremiumResponse premium = ((ZoeApiError.FrozenUser) errorCause).getPremium();
          // A null premium object gives FreezeState.Frozen a null flag rather than false, so the
          // frozen screen can tell three cases apart: premium, not premium, or unknown.
          baseActivity.startActivity(FreezeActivity.newIntent(baseActivity, new FreezeState.Frozen(premium != null ? premium.isPremium() : null)));
       } else if (errorCause instanceof ZoeApiError.NetworkOffline) {
          showMessage(R.string.network_offline, useToast);
       } else if (errorCause instanceof ZoeApiError.TimeOut) {
          showMessage(R.string.network_timeout, useToast);
       } else if (errorCause instanceof ZoeApiError.UnknownError) {
           ZoeApiError.UnknownError unknownError = (ZoeApiError.UnknownError) errorCause;
           int code = unknownError.getCode();
           String message = unknownError.getMessage();
          // For example, code 500 with message "oops" logs "Error code: 500, message: oops"; the
          // second argument is passed as null.
          logger.log("Error code: " + code + ", message: " + message, null);
           if (useToast) {
              // Unknown errors show the server's message text directly, not a string resource, so
              // they do not go through showMessage.
              activity.showToast(message);
           } else {
              activity.showSnackbar(message);
           }
       } else if (!(errorCause instanceof ZoeApiError.SpotifyError) && !(errorCause instanceof ZoeApiError.InstagramError)) {
           if (errorCause instanceof ZoeApiError.RestError) {
               ZoeApiError.RestError restError = (ZoeApiError.RestError) errorCause;
               String type = restError.getType();
               // Matching is exact and case-sensitive on the type string, so a type such as
               // "e_not_found" lands in default.
               switch (type) {
                   case "E_INSTAGRAM_PRIVATE_PROFILE":
                      showMessage(R.string.error_instagram_private_profile, useToast);
                       break;
                   case "E_SUSPENDED_DEVICE":
                      showMessage(R.string.error_suspended_device, useToast);
                       break;
                   case "E_LOVE_KEYS_LIMIT":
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
                   default:
                       // Only unrecognized types reach the log; the user then sees the generic
                       // error_message string.
                       logger.log("Error type: " + type + ", message: " + restError.getMessage(), null);
                      showMessage(R.string.error_message, useToast);
                       break;
               }
           } else {
               // ZoeApiError is sealed and every subclass is handled above.
               throw new NoWhenBranchMatchedException();
           }
       }
    }


    /**
     * Public, so callers can show a plain string resource through the same toast-or-snackbar
     * choice without building a ZoeApiError.
     */
    public final void showMessage(int messageRes, boolean useToast) {
        if (useToast) {
            activity.showToast(messageRes);
        } else {
            activity.showSnackbar(messageRes);
        }
    }


}
