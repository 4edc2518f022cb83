/*
 * Routes results from the welcome screen to actions on the bound activity, chosen by kind. Kind 0
 * reacts to a boolean by launching a start task, and kind 1 turns an authentication result into
 * navigation, messages or logging. Kind 2 starts a view-model login from a Facebook login result,
 * kind 3 shows a given error message, and any other kind logs an unavailability event with the
 * given result code. All branches return the unit value.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.auth.WelcomeActivity;
import com.selvevan.zoe.ui.auth.email.SignUpEmailActivity;
import com.selvevan.zoe.ui.freeze.FreezeActivity;

import java.util.HashSet;

import strv.ktools.LogKt;

public final class WelcomeResultHandler extends LambdaBase implements UnaryFunction {
   public final int kind;
   public final WelcomeActivity activity;

   public WelcomeResultHandler(WelcomeActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      UnitValue unit = UnitValue.INSTANCE;
      WelcomeActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         // Unboxes the value, so a null input throws NullPointerException; false does nothing.
         if((Boolean)value) {
            ActivityCompanion companion = WelcomeActivity.companion;
            // The task runs in the coroutine scope obtained from the activity's lifecycle.
            CoroutineUtils.launch(LifecycleUtils.getLifecycleScope(activity), null, 0, new WelcomeStartTask(activity, null), 3);
         }

         return unit;
      case 1: {
         AuthResult result = (AuthResult)value;
         boolean matched = true;
         // Errors are checked in a fixed order, and the first matching type wins.
         if(result instanceof AuthError) {
            LoginError error = ((AuthError)result).error;
            ActivityCompanion companion = WelcomeActivity.companion;
            // Blocked and flagged users are sent to the freeze screen, carrying either the user id
            // or the user together with its flag.
            if(error instanceof BlockedUser) {
               int freezeCompanion = FreezeActivity.companionId;
               activity.startActivity(FreezeIntents.createIntent(activity, new Blocked(((BlockedUser)error).userId)));
            } else if(error instanceof ErrorWithFlag) {
               int freezeCompanion = FreezeActivity.companionId;
               ErrorWithFlag flagged = (ErrorWithFlag)error;
               activity.startActivity(FreezeIntents.createIntent(activity, new UserSnapshot(flagged.user, flagged.flag)));
            } else if(error instanceof NoOpPolicy) {
               String message = activity.getString(R.string.network_offline);
               Checks.checkNotNullExpressionValue(message, "getString(UiResourcesR.string.network_offline)");
               activity.showMessage(message);
            } else if(error instanceof FacebookLoginError) {
               FacebookLoginError facebookError = (FacebookLoginError)error;
               String type = facebookError.type;
               // The Facebook error type is compared with the view model's codes in turn:
               // underage, unauthorized, missing permission, then suspended device. Anything else
               // is logged with its type and message and shown as a generic login failure.
               if(Checks.areEqual(type, activity.getViewModel().underageErrorCode)) {
                  // The underage message is formatted with the minimum age read from the remote
                  // configuration source held in preferences.
                  String message = activity.getString(R.string.underage_title,
                          Long.valueOf(((SessionWrapper)(RemoteConfigSource)activity.preferences.getValue()).getMinimumAge()));
                  Checks.checkNotNullExpressionValue(message, "getString(UiResourcesR.s\u2026 remoteConfig.minimumAge)");
                  activity.showMessage(message);
               } else if(Checks.areEqual(type, activity.getViewModel().unauthorizedErrorCode)) {
                  String message = activity.getString(R.string.sorry_you_were_not_authorized);
                  Checks.checkNotNullExpressionValue(message, "getString(UiResourcesR.s\u2026_you_were_not_authorized)");
                  activity.showMessage(message);
               } else if(Checks.areEqual(type, activity.getViewModel().facebookPermissionErrorCode)) {
                  String message = activity.getString(R.string.email_and_birthday_are_required_for_facebook_connect);
                  Checks.checkNotNullExpressionValue(message, "getString(UiResourcesR.s\u2026red_for_facebook_connect)");
                  activity.showMessage(message);
               } else if(Checks.areEqual(type, activity.getViewModel().suspendedDeviceErrorCode)) {
                  activity.showMessageResource(R.string.error_suspended_device);
               } else {
                  ((LogDispatcher)activity.sessionStore.getValue()).logError("Facebook login error: type=" + facebookError.type + ", message=" + facebookError.message, null);
                  String message = activity.getString(R.string.login_failed);
                  Checks.checkNotNullExpressionValue(message, "getString(UiResourcesR.string.login_failed)");
                  activity.showMessage(message);
               }
            } else if(error instanceof PageErrorMessage) {
               activity.showMessage(((PageErrorMessage)error).message);
            } else if(!(!(error instanceof ServerError) && !(error instanceof OutOfPowerMessagesError) && !Checks.areEqual(error, ForbiddenError.INSTANCE) && !Checks.areEqual(error, ConflictError.INSTANCE) && !(error instanceof ConnectionError)) ? matched : Checks.areEqual(error, DefaultHolder.instance)) {
               LogKt.logE("This should not happen. Error: " + error);
            }
         } else if(result instanceof OpenUrl) {
            String url = ((OpenUrl)result).url;
            ActivityCompanion companion = WelcomeActivity.companion;
            TabsBuilder builder = new TabsBuilder();
            // Opaque theme background colour for the custom tab toolbar
            Integer toolbarColor = ChatUiSupport.resolveThemeAttribute(android.R.attr.colorBackground, activity) | 0xff000000;
            builder.defaultColors.toolbarColor = toolbarColor;
            builder.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            // Opens the URL in a custom tab with the colours set above; a FontLoaderTask built
            // from the same activity and URL is passed along with it.
            TabLauncher.open(activity, builder.build(), url, new FontLoaderTask(22, activity, url));
         } else if(result instanceof NavigateNext) {
            ActivityCompanion companion = WelcomeActivity.companion;
            activity.navigateToNextScreen();
         } else if(result instanceof OpenSignUp) {
            ActivityCompanion signUpCompanion = SignUpEmailActivity.companion;
            HashSet fields = ((OpenSignUp)result).fields;
            Checks.checkNotNullParameter(activity, "context");
            Checks.checkNotNullParameter(fields, "fields");
            // The fields set travels as a serializable extra, and 534 is the request code under
            // which the result comes back to this activity.
            Intent intent = new Intent(new Intent(activity, SignUpEmailActivity.class));
            intent.putExtra("extra_sign_up_fields", fields);
            activity.startActivityForResult(intent, 534);
         }

         return unit;
      }
      case 2: {
         com.facebook.login.f0 loginResult = (com.facebook.login.f0)value;
         Checks.checkNotNullParameter(loginResult, "result");
         FacebookSignUpViewModel viewModel = activity.getViewModel();
         // The access token, the device id and Build.MODEL go to a FacebookLoginTask launched on
         // the view model's scope; a null token fails the check before the launch.
         String accessToken = loginResult.a.e;
         String androidId = ChatUiSupport.getAndroidId(activity);
         String model = Build.MODEL;
         Checks.checkNotNullExpressionValue(model, "MODEL");
         Checks.checkNotNullParameter(accessToken, "facebookAccessToken");
         CoroutineUtils.launch(viewModel, null, 0, new FacebookLoginTask(viewModel, accessToken, androidId, model, null), 3);
         return unit;
      }
      case 3: {
         String errorMessage = (String)value;
         Checks.checkNotNullParameter(errorMessage, "errorMessage");
         activity.showMessage(errorMessage);
         return unit;
      }
      default: {
         // The result code is only reported: an analytics event is logged, and an error line
         // includes the code.
         int resultCode = ((Number)value).intValue();
         ActivityCompanion companion = WelcomeActivity.companion;
         ((Analytics)activity.analytics.getValue()).logEvent(NoPlayServicesState.INSTANCE);
         ((LogDispatcher)activity.sessionStore.getValue()).logError("Google play services not available, result: " + resultCode + ".", null);
         return unit;
      }
      }
   }
}
