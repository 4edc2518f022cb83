/*
 * Routes activity-result and permission-result callbacks to one of several screens, chosen by the
 * integer kind fixed at construction. Target holds the screen, view model holder or callback that
 * this kind expects, and it is cast without checks. onResult casts the raw result to a Boolean, an
 * ActivityResultData or a permission Map and passes it to one of three handlers. Each handler
 * switches on kind again to pick the screen-specific reaction. A kind that does not match its
 * target type fails with ClassCastException when the result arrives, not at construction.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.selvevan.core.media.image.ImagePicker;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.media.VoiceRecorder;
import com.selvevan.zoe.ui.DashboardActivity;
import com.selvevan.zoe.ui.auth.WelcomeActivity;
import com.selvevan.zoe.ui.camera.CameraActivity;
import com.selvevan.zoe.ui.chat.ChatActivity;
import com.selvevan.zoe.ui.location.TravelLocationActivity;
import com.selvevan.zoe.ui.notification.AllowNotificationsActivity;
import com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotosActivity;
import com.selvevan.zoe.ui.preferences.AlbumPhotosActivity;
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity;

import java.util.Map;

import strv.ktools.LogKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityCallback implements ChatMediaResultListener {
   /**
    * Selects both the result type onResult expects and the branch each handler takes. Values 0 to
    * 10 have dedicated cases, and any other value goes to the default branches.
    */
   public final int kind;
   /**
    * Screen or callback that receives the result; its runtime type must match what the branch for
    * kind casts it to, for example a ChatActivity for kind 4.
    */
   public final Object target;

   public ActivityCallback(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Same as the other constructor with the arguments in the opposite order; both only store the
    * two values.
    */
   public ActivityCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onResult(Object result) {
      // Kinds 1, 4, 5, 8, 9, 10 and any kind above 10 expect a Boolean grant flag, 2 and 3 expect
      // an ActivityResultData, and 6 and 7 expect a map from permission name to grant flag.
      switch(this.kind) {
      // The target is a holder whose current value is a one-argument function; it is read at
      // delivery time, so whichever function it holds when the result arrives receives the raw
      // result.
      case 0:
         ((Function1)((StateValueHolder)this.target).getValue()).invoke(result);
         break;
      case 1:
         this.onPermissionResult((Boolean)result);
         break;
      case 2:
         this.onUpdateResult((ActivityResultData)result);
         break;
      // Kind 3 shares this handler with kind 2, but onUpdateResult has no case 3, so its default
      // branch for the welcome screen handles it.
      case 3:
         this.onUpdateResult((ActivityResultData)result);
         break;
      case 4:
         this.onPermissionResult((Boolean)result);
         break;
      case 5:
         this.onPermissionResult((Boolean)result);
         break;
      case 6:
         this.onLocationPermissionResult((Map)result);
         break;
      case 7:
         this.onLocationPermissionResult((Map)result);
         break;
      case 8:
         this.onPermissionResult((Boolean)result);
         break;
      case 9:
         this.onPermissionResult((Boolean)result);
         break;
      case 10:
         this.onPermissionResult((Boolean)result);
         break;
      // Kinds above 10 reach the default branch of onPermissionResult, which handles the profile
      // verification screen.
      default:
         this.onPermissionResult((Boolean)result);
      }

   }

   /**
    * Handles a single grant flag. The flag is unboxed by each if, so checkNotNullExpressionValue
    * runs first and a null fails with a named NullPointerException rather than a bare unboxing
    * one.
    */
   public final void onPermissionResult(Boolean granted) {
      NavigationEntry route21 = NavigationEntry.ROUTE_21;
      NavigationEntry route20 = NavigationEntry.ROUTE_20;
      switch(this.kind) {
      // Location permission fragment: a grant turns on the view model's locationEnabled, and a
      // denial may show the notification permission dialog with the two routes above.
      case 1:
         Intrinsics.checkNotNullExpressionValue(granted, "granted");
         if (granted) {
            LocationPermissionFragment fragment = (LocationPermissionFragment)this.target;
            int flags = LocationPermissionFragment.DEFAULT_FLAGS;
            DiscoveryViewModel viewModel = fragment.getViewModel();
            MutableValueFlow flow;
            Object current;
            // Atomically switches the flag to true
            do {
               flow = viewModel.locationEnabled;
               Object value;
               current = value = flow.getValue();
               ((Boolean)value).booleanValue();
            } while (!flow.compareAndSet(current, Boolean.TRUE));
         } else {
            LocationPermissionFragment fragment = (LocationPermissionFragment)this.target;
            // The dialog appears only when ChatUiSupport.canPostNotifications returns true for
            // this fragment; otherwise a denial has no visible effect.
            if (ChatUiSupport.canPostNotifications(fragment)) {
               int flags = LocationPermissionFragment.DEFAULT_FLAGS;
               ((Navigator2)fragment.getNavigator()).showNotificationPermissionDialog(route20, route21);
            }
         }
         break;
      // Chat voice recording: a grant resets and starts the recorder, and a denial shows the
      // need_more_permissions_recording_info message.
      case 4:
         Intrinsics.checkNotNullExpressionValue(granted, "granted");
         if (granted) {
            ChatActivity activity = (ChatActivity)this.target;
            ActivityHelper.prepare(activity);
            int flags = ChatActivity.DEFAULT_FLAGS;
            LazyValue recorderLazy = activity.voiceRecorder;
            VoiceRecorder recorder = (VoiceRecorder)(Recorder)recorderLazy.getValue();
            // The state is set to RECORD_IDLE and the audio recorder's length is reset before the
            // start attempt below.
            recorder.setState(RecordingState.RECORD_IDLE);
            recorder.audioRecorder.resetLength();
            VoiceRecorder startingRecorder = (VoiceRecorder)(Recorder)recorderLazy.getValue();
            // The start call is wrapped in StartRecordingAction and invoked inside the try below,
            // so its exception is caught there.
            StartRecordingAction startAction = new StartRecordingAction(startingRecorder, 0);
            // A start failure is logged and sets RECORD_ERROR, and the view update and flag change
            // below are skipped.
            try {
               startAction.invoke();
            } catch (Exception e) {
               startingRecorder.setState(RecordingState.RECORD_ERROR);
               LogKt.logE(StringHelper.concat("Recording error ", e.getLocalizedMessage()));
               break;
            }
            // Reached only after a successful start, and the record view is refreshed before the
            // view model's recordingActive flag is set.
            ViewStateHelper.apply(((ChatBinding)activity.getBinding()).recordView, null);
            ChatViewModel viewModel = activity.getViewModel();
            MutableValueFlow flow;
            Object current;
            // Atomically switches the flag to true
            do {
               flow = viewModel.recordingActive;
               Object value;
               current = value = flow.getValue();
               ((Boolean)value).booleanValue();
            } while (!flow.compareAndSet(current, Boolean.TRUE));
         } else {
            ChatActivity activity = (ChatActivity)this.target;
            String message = activity.getString(R.string.need_more_permissions_recording_info);
            Intrinsics.checkNotNullExpressionValue(message, "getString(UiResourcesR.s\u2026rmissions_recording_info)");
            activity.showMessage(message);
         }
         break;
      // Notification compose fragment: a grant enables the ListStateViewModel held in
      // sessionTracker, and a denial follows the same dialog rule as kind 1.
      case 5:
         Intrinsics.checkNotNullExpressionValue(granted, "granted");
         if (granted) {
            NotificationComposeFragment fragment = (NotificationComposeFragment)this.target;
            int state = NotificationComposeFragment.DEFAULT_STATE;
            ((ListStateViewModel)fragment.sessionTracker.getValue()).setEnabled(true);
         } else {
            NotificationComposeFragment fragment = (NotificationComposeFragment)this.target;
            if (ChatUiSupport.canPostNotifications(fragment)) {
               int state = NotificationComposeFragment.DEFAULT_STATE;
               ((Navigator2)fragment.getNavController()).showNotificationPermissionDialog(route20, route21);
            }
         }
         break;
      // Notification permission screen: a grant closes the activity. A denial may show the
      // notification dialog, with ResultListener kinds 1 and 2 bound to the activity as its two
      // callbacks.
      case 8:
         Intrinsics.checkNotNullExpressionValue(granted, "granted");
         if (granted) {
            ((AllowNotificationsActivity)this.target).finish();
         } else {
            AllowNotificationsActivity activity = (AllowNotificationsActivity)this.target;
            if (ChatUiSupport.canPostNotifications(activity)) {
               ActivityNavigator navigator = (ActivityNavigator)activity.navigator.getValue();
               ResultListener onConfirm = new ResultListener(activity, 1);
               ResultListener onDismiss = new ResultListener(activity, 2);
               ((Navigator2)navigator).showNotificationPermissionDialog(onConfirm, onDismiss);
            }
         }
         break;
      // Kinds 9 and 10 open the camera through the screen's ImagePicker on a grant and do nothing
      // on a denial.
      case 9:
         Intrinsics.checkNotNullExpressionValue(granted, "granted");
         if (granted) {
            ImagePicker picker = ((UploadAnotherPhotosActivity)this.target).imagePicker;
            // snapped is cleared and a fresh URI from the picker's listener is stored in
            // cameraUri, and that same URI is then passed to the camera launcher.
            picker.snapped = false;
            Uri uri = picker.cameraUri = picker.listener.newUri();
            ResultListener4 launcher = picker.cameraLauncher;
            // cameraLauncher must be set before a grant arrives. If it is still null, Intrinsics
            // throws UninitializedPropertyAccessException naming takePicture, so the throw null
            // after it is never reached.
            if (launcher != null) {
               launcher.onResult(uri);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("takePicture");
               throw null;
            }
         }
         break;
      case 10:
         Intrinsics.checkNotNullExpressionValue(granted, "granted");
         if (granted) {
            ImagePicker picker = ((AlbumPhotosActivity)this.target).imagePicker;
            picker.snapped = false;
            Uri uri = picker.cameraUri = picker.listener.newUri();
            ResultListener4 launcher = picker.cameraLauncher;
            if (launcher != null) {
               launcher.onResult(uri);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("takePicture");
               throw null;
            }
         }
         break;
      // Profile verification screen, also reached by any kind above 10: a grant opens a camera,
      // and a denial shows the need_more_permissions_photo_info message.
      default:
         Intrinsics.checkNotNullExpressionValue(granted, "granted");
         if (granted) {
            ProfileVerificationActivity activity = (ProfileVerificationActivity)this.target;
            // When the remote config flag android_custom_camera_enabled is true, CameraActivity is
            // started; when it is false, the ImagePicker's camera launcher is used, the same way
            // as in kinds 9 and 10.
            if (RemoteConfigs.get(((RemoteConfigRepository)(ConfigSource)activity.configRepository.getValue()).remoteConfig, "android_custom_camera_enabled").asBoolean()) {
               String photoFile = ((MediaFileHolder)activity.imageManager.getValue()).getMediaFile().toString();
               Intrinsics.checkNotNullExpressionValue(photoFile, "imageManager.mediaFile.toString()");
               String[] permissions = CameraActivity.requiredPermissions;
               String overlayPhoto = (String)activity.getViewModel().overlayPhoto.getValue();
               Intent intent = new Intent(activity, CameraActivity.class);
               // The photo file path and the verification flag are always sent. The overlay photo
               // extra is added only when the view model's overlayPhoto is non-null; otherwise it
               // is absent from the intent.
               intent.putExtra("extra_photo_file", photoFile);
               intent.putExtra("extra_is_from_verification", true);
               if (overlayPhoto != null) {
                  intent.putExtra("extra_overlay_photo", overlayPhoto);
               }
               // The camera's result comes back through ProfileVerificationLambda kind 3, bound to
               // this activity.
               ChatUiSupport.startForResult(activity, intent, new ProfileVerificationLambda(activity, 3));
            } else {
               ImagePicker picker = activity.imagePicker;
               picker.snapped = false;
               Uri uri = picker.cameraUri = picker.listener.newUri();
               ResultListener4 launcher = picker.cameraLauncher;
               if (launcher != null) {
                  launcher.onResult(uri);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                  throw null;
               }
            }
         } else {
            ProfileVerificationActivity activity = (ProfileVerificationActivity)this.target;
            String message = activity.getString(R.string.need_more_permissions_photo_info);
            Intrinsics.checkNotNullExpressionValue(message, "getString(UiResourcesR.s…e_permissions_photo_info)");
            activity.showMessage(message);
         }
      }

   }

   /**
    * Handles an in-app update result. resultCode -1 is Activity.RESULT_OK, so any other code, such
    * as 0 for a canceled flow, is logged as an error.
    */
   public final void onUpdateResult(ActivityResultData data) {
      switch(this.kind) {
      // Kind 2 logs through the dashboard's error logger. The default branch, used by kind 3, logs
      // the same message through the welcome screen's logger.
      case 2:
         if (data.resultCode != -1) {
            ((LogDispatcher)((DashboardActivity)this.target).errorLogger.getValue()).logError("In app update failed or was canceled.", null);
         }
         break;
      default:
         if (data.resultCode != -1) {
            WelcomeActivity activity = (WelcomeActivity)this.target;
            WelcomeActivityCompanion companion = WelcomeActivity.companion;
            ((LogDispatcher)activity.errorLogger.getValue()).logError("In app update failed or was canceled.", null);
         }
      }

   }

   /**
    * The follow-up runs when either fine or coarse location is granted. A key missing from the map
    * reads as null and counts as not granted: {FINE: false, COARSE: true} proceeds, while {FINE:
    * false} does not.
    */
   public final void onLocationPermissionResult(Map permissions) {
      switch(this.kind) {
      // Kind 6: the target itself is the zero-argument callback to run.
      case 6: {
         Object fineLocation = permissions.get("android.permission.ACCESS_FINE_LOCATION");
         Boolean grantedValue = Boolean.TRUE;
         if (Intrinsics.areEqual(fineLocation, grantedValue) || Intrinsics.areEqual(permissions.get("android.permission.ACCESS_COARSE_LOCATION"), grantedValue)) {
            ((Function0)this.target).invoke();
         }
         break;
      }
      // Kind 7 launches FetchLocationTask as a coroutine in the travel location view model's
      // scope, with an empty context and the default start mode.
      default: {
         Object fineLocation = permissions.get("android.permission.ACCESS_FINE_LOCATION");
         Boolean grantedValue = Boolean.TRUE;
         if (Intrinsics.areEqual(fineLocation, grantedValue) || Intrinsics.areEqual(permissions.get("android.permission.ACCESS_COARSE_LOCATION"), grantedValue)) {
            TravelLocationViewModel viewModel = ((TravelLocationActivity)this.target).getViewModel();
            BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchLocationTask(viewModel, null));
         }
      }
      }

   }
}
