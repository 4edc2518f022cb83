/*
 * Turns the photo verification result passed through saved state into three display ids: an icon,
 * a title and a description. A missing argument throws IllegalArgumentException, so the screen
 * must be opened with it.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.selvevan.zoe.R;

public final class PhotoVerificationViewModel extends BaseViewModel {
   public final int descriptionRes;
   public final int iconRes;
   public final int titleRes;

   public PhotoVerificationViewModel(SavedStateHandle savedStateHandle) {
      SharedHelpers.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      Object value = savedStateHandle.get("arg_photo_verification");
      if (value != null) {
         PhotoVerification photoVerification = (PhotoVerification)value;
         int resId;
         // Only the NONE reason gets the check icon and the required title; every other reason
         // gets the cross icon and the rejected title.
         if (photoVerification.getReason() == FaceCheckError.NONE) {
            resId = R.drawable.ic_verification_check;
         } else {
            resId = R.drawable.ic_verification_cross;
         }

         this.iconRes = resId;
         if (photoVerification.getReason() == FaceCheckError.NONE) {
            resId = R.string.verification_required;
         } else {
            resId = R.string.verification_rejected;
         }

         this.titleRes = resId;
         // Four reasons map to their own rejection text, and any other value, NONE included, falls
         // to the default text; for example WRONG_GESTURE yields the cross icon, the rejected
         // title and the wrong-gesture text.
         switch (photoVerification.getReason()) {
            case PHOTOS_NO_MATCH:
               resId = R.string.photo_verification_rejected_photos_not_matching;
               break;
            case GESTURE_FACE_MISSING:
               resId = R.string.photo_verification_rejected_gesture_or_face_missing;
               break;
            case WRONG_GESTURE:
               resId = R.string.photo_verification_rejected_wrong_gesture;
               break;
            case NO_FACE:
               resId = R.string.photo_verification_rejected_no_face;
               break;
            default:
               resId = R.string.welcome_instagram_description;
         }

         this.descriptionRes = resId;
      } else {
         throw new IllegalArgumentException("Required value was null.".toString());
      }
   }
}
